/*
 * Hosts the start screen: it creates a StartModel from the activity and binding, binds it into the
 * layout and reports the start-page event, then logs and reports page entry on each resume. When
 * the hidden state changes in either direction, the model is reset to show the start view with
 * loading hidden.
 */
package com.lanlalin.indiegame.view.fragment.start

import android.util.Log

import com.lanlalin.center.router.manager.IGEventReportManager
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.indiegame.skywar.R
import com.tradplus.ads.FragmentStartBinding
import com.tradplus.ads.StartModel

class StartFragment : TemplateFragment<StartModel, FragmentStartBinding>() {


    private lateinit var startViewModel: StartModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_start
    }

    override fun getViewModel(): StartModel {
        // Kept in a field because onHiddenChanged reads it, so getViewModel must have run before
        // then or the lateinit access throws.
        startViewModel = StartModel(activity, binding)
        return startViewModel
    }
    override fun bindViewModel(binding: FragmentStartBinding?, viewModel: StartModel) {
        binding?.apply {
            setViewModel(viewModel)
        }
        IGEventReportManager.reportStartPageStart()
    }
    override fun onResume() {
        super.onResume()
        Log.d("indieGame_time", "startFragment start = " + System.currentTimeMillis())
        ReportDataAdapter.onEvent(context, "enter_blockmango_page")
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        startViewModel.showStart.set(true)
        startViewModel.showLoading.set(false)
    }
}
