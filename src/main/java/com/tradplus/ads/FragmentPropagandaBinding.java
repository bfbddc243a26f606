/*
 * Holds the sandbox page's title TextView, found once from the root view, and fills it from the
 * model's title field through Bindings.text whenever setViewModel is called.
 */
package com.tradplus.ads;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.app.Bindings;
import com.lanlalin.indiegame.skywar.R;

/**
 * Binding of fragment_propaganda.
 */
public class FragmentPropagandaBinding extends ViewDataBinding {
    private final TextView title;

    public FragmentPropagandaBinding(View root) {
        super(root);
        title = root.findViewById(R.id.propaganda_title);
    }

    public void setViewModel(PropagandaModel viewModel) {
        Bindings.text(title, viewModel.title);
    }
}
