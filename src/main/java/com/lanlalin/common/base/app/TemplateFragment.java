/*
 * Base page: onAttach keeps the context and host activity for subclasses. onCreateView builds the
 * binding through Bindings.inflate (type argument 1 is B), binds a freshly fetched view model and
 * returns the binding root.
 */
package com.lanlalin.common.base.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A page: inflates getLayoutId() into its binding (of the class given as B), then binds the view
 * model from getViewModel().
 */
public abstract class TemplateFragment<VM, B extends ViewDataBinding> extends Fragment {
    protected B binding;
    protected FragmentActivity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract VM getViewModel();

    protected abstract void bindViewModel(B binding, VM viewModel);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity throws when there is no host activity; during onAttach there is one.
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = Bindings.inflate(this, TemplateFragment.class, 1, inflater, getLayoutId(), container);
        bindViewModel(binding, getViewModel());
        return binding.getRoot();
    }
}
