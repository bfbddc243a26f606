package com.lanlalin.indiegame.view.fragment.propaganda;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.skywar.R;
import com.tradplus.ads.cs2;
import com.tradplus.ads.sl4;

/**
 * Fragment for the sandbox page. It holds no state of its own and creates a new view model each
 * time one is requested.
 */
public class PropagandaFragment extends TemplateFragment<sl4, cs2> {

    @Override
    protected void bindViewModel(cs2 binding, sl4 viewModel) {
        binding.a(viewModel);
    }

    @Override
    protected sl4 getViewModel() {
        return new sl4(context, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume of this page.
        ReportDataAdapter.onEvent(context, "enter_sandbox_page");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_propaganda;
    }
}
