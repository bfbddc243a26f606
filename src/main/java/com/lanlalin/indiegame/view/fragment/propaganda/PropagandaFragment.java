/*
 * Fragment that binds a PropagandaModel, built from the context and this fragment, into its
 * layout. It reports an "enter_sandbox_page" event each time it resumes.
 */
package com.lanlalin.indiegame.view.fragment.propaganda;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.skywar.R;
import com.tradplus.ads.FragmentPropagandaBinding;
import com.tradplus.ads.PropagandaModel;

public class PropagandaFragment extends TemplateFragment<PropagandaModel, FragmentPropagandaBinding> {

    @Override
    protected void bindViewModel(FragmentPropagandaBinding binding, PropagandaModel viewModel) {
        binding.setViewModel(viewModel);
    }

    /**
     * A new model is made on each call and no reference is kept, so nothing in this class calls
     * back into it.
     */
    @Override
    protected PropagandaModel getViewModel() {
        return new PropagandaModel(context, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ReportDataAdapter.onEvent(context, "enter_sandbox_page");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_propaganda;
    }
}
