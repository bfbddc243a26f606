/*
 * Holds the home page's account TextView, found once in the constructor, and copies the model's
 * account field into it through Bindings.text whenever a model is set.
 */
package com.tradplus.ads;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.app.Bindings;
import com.lanlalin.indiegame.skywar.R;

/**
 * Binding of fragment_main.
 */
public class FragmentMainBinding extends ViewDataBinding {
    private final TextView account;

    public FragmentMainBinding(View root) {
        super(root);
        account = root.findViewById(R.id.main_account);
    }

    public void setViewModel(MainModel viewModel) {
        Bindings.text(account, viewModel.account);
    }
}
