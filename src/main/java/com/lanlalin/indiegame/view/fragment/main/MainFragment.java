package com.lanlalin.indiegame.view.fragment.main;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.skywar.R;
import com.tradplus.ads.qy3;
import com.tradplus.ads.vr2;
import com.tradplus.ads.wy4;

/**
 * Fragment for the main page. It keeps its view model so it can refresh the page when it is shown
 * again.
 */
public class MainFragment extends TemplateFragment<qy3, vr2> {


    private qy3 viewModel;

    @Override
    protected void bindViewModel(vr2 binding, qy3 viewModel) {
        binding.a(viewModel);
    }

    @Override
    protected qy3 getViewModel() {
        // Stored in a field so onHiddenChanged can reach it. The field stays null until this runs.
        viewModel = new qy3(getActivity(), binding);
        return viewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (viewModel != null) {
                viewModel.refreshData();
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume. wy4.a runs only when wy4.b() is false and an account is logged
        // in.
        if (!wy4.b() && AccountCenter.newInstance().login.get()) {
            wy4.a(activity);
        }
        // Reported on every resume, not just the first one.
        ReportDataAdapter.onEvent(context, "enter_homepage");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }
}
