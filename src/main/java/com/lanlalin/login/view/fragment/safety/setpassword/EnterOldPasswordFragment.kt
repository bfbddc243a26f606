/*
 * Screen that collects the old password for a password change. The layout is bound to
 * EnterOldPasswordVM, and the fragment observes that model's password event. newInstance builds
 * the arguments by copying the NavInfo bundle and then adding the NAV_PAGE number.
 */
package com.lanlalin.login.view.fragment.safety.setpassword

import android.os.Bundle
import com.lanlalin.center.extension.getVMFromProvider
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.login.R
import com.lanlalin.login.databinding.FragmentEnterOldPasswordBinding
import com.lanlalin.login.entity.NavInfo

class EnterOldPasswordFragment : MvvmBaseFragment<EnterOldPasswordVM, FragmentEnterOldPasswordBinding>() {

    /**
     * 获取布局文件
     */
    override fun getLayoutId(): Int = R.layout.fragment_enter_old_password

    override fun getViewModel() = getVMFromProvider(EnterOldPasswordVM::class.java)

    override fun bindViewModel(binding: FragmentEnterOldPasswordBinding?, viewModel: EnterOldPasswordVM) {
        // The binding is nullable, so when it is null no view model is attached.
        binding?.setViewModel(viewModel)
    }

    override fun initViewObservable() {
        initView()

        // A non-empty entered password moves on to page 11 with the password as argument
        viewModel?.uiEvent?.passwordEvent?.observe(this) { password: String ->
            if (password.isNotEmpty()) {
                val bundle = Bundle().apply {
                    putString("account_password", password)
                }
                NavInfo.forwardTo(11, bundle)
            }
        }
    }

    private fun initView() {
    }

    companion object {

        fun newInstance(navInfo: NavInfo): EnterOldPasswordFragment {
            val fragment = EnterOldPasswordFragment()
            val bundle = Bundle()
            val navBundle = navInfo.bundle
            if (navBundle != null) {
                bundle.putAll(navBundle)
            }
            // Put after putAll, so it overrides any NAV_PAGE copied in: if navBundle holds
            // NAV_PAGE 3 and navPage is 5, the fragment gets 5.
            bundle.putInt("NAV_PAGE", navInfo.navPage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
