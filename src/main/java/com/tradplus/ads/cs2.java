package com.tradplus.ads;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.app.Bindings;
import com.lanlalin.indiegame.skywar.R;

/**
 * Binding of fragment_propaganda.
 */
public class cs2 extends ViewDataBinding {
    private final TextView title;

    public cs2(View root) {
        super(root);
        title = root.findViewById(R.id.propaganda_title);
    }

    public void a(sl4 viewModel) {
        Bindings.text(title, viewModel.title);
    }
}
