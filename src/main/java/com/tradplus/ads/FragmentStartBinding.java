/*
 * Holds the start page's start button and loading views, found once from the root, and ties each
 * one's visibility to the matching ObservableBoolean of a StartModel through Bindings.visible.
 */
package com.tradplus.ads;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.app.Bindings;
import com.lanlalin.indiegame.skywar.R;

/**
 * Binding of fragment_start.
 */
public class FragmentStartBinding extends ViewDataBinding {
    private final View startButton;
    private final View loading;

    public FragmentStartBinding(View root) {
        super(root);
        startButton = root.findViewById(R.id.start_button);
        loading = root.findViewById(R.id.start_loading);
    }

    public void setViewModel(StartModel viewModel) {
        Bindings.visible(startButton, viewModel.getShowStart());
        Bindings.visible(loading, viewModel.getShowLoading());
    }
}
