package com.lanlalin.indiegame.view.fragment.start

import android.util.Log

import com.lanlalin.center.router.manager.IGEventReportManager
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.indiegame.skywar.R
import com.tradplus.ads.qh5
import com.tradplus.ads.us2

class StartFragment : TemplateFragment<qh5, us2>() {


    private lateinit var startViewModel: qh5

    override fun getLayoutId(): Int {
        return R.layout.fragment_start
    }

    override fun getViewModel(): qh5 {
        // This also assigns the field that onHiddenChanged reads, so that method throws if it runs
        // before this one.
        startViewModel = qh5(activity, binding)
        return startViewModel
    }
    override fun bindViewModel(binding: us2?, viewModel: qh5) {
        binding?.apply {
            a(viewModel)
        }
        // This reports on every bind, not once per fragment instance.
        IGEventReportManager.reportStartPageStart()
    }
    override fun onResume() {
        super.onResume()
        Log.d("indieGame_time", "startFragment start = " + System.currentTimeMillis())
        ReportDataAdapter.onEvent(context, "enter_blockmango_page")
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The same two values are set whether the fragment is being hidden or shown.
        startViewModel.y().set(true)
        startViewModel.z().set(false)
    }
}
