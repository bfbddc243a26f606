/*
 * Home screen fragment. It builds a MainModel over its binding and binds it into the layout. It
 * asks that model to refresh its data each time the fragment is shown again. On each resume it may
 * run the set-password check, and it always reports an "enter_homepage" event.
 */
package com.lanlalin.indiegame.view.fragment.main;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.skywar.R;
import com.tradplus.ads.FragmentMainBinding;
import com.tradplus.ads.MainModel;
import com.tradplus.ads.SetPasswordCheck;

public class MainFragment extends TemplateFragment<MainModel, FragmentMainBinding> {


    private MainModel viewModel;

    @Override
    protected void bindViewModel(FragmentMainBinding binding, MainModel viewModel) {
        binding.setViewModel(viewModel);
    }

    /**
     * The new model is kept in the field so that onHiddenChanged can reach it. The field stays
     * null until this method runs.
     */
    @Override
    protected MainModel getViewModel() {
        viewModel = new MainModel(getActivity(), binding);
        return viewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a refresh; hiding does nothing. The null check covers a
        // change that arrives before getViewModel has run.
        if (!hidden) {
            if (viewModel != null) {
                viewModel.refreshData();
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume. The check runs only when it has not run yet and an account is
        // logged in.
        if (!SetPasswordCheck.isChecked() && AccountCenter.newInstance().login.get()) {
            SetPasswordCheck.check(activity);
        }
        ReportDataAdapter.onEvent(context, "enter_homepage");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }
}
