/*
 * Base page that builds its binding through Bindings.inflate, with B as type argument 1, and keeps
 * the view model from getViewModel in viewModel. It binds the two, then calls initViewObservable
 * in onViewCreated, so observers are added only once the view exists and is bound.
 */
package com.lanlalin.common.base.app.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lanlalin.common.base.app.Bindings;

/**
 * A page with a view model: inflates getLayoutId() into its binding (of the class given as B),
 * binds the view model from getViewModel(), then lets the page observe it.
 */
public abstract class MvvmBaseFragment<VM, B extends ViewDataBinding> extends Fragment {
    protected B binding;
    protected VM viewModel;

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    public abstract void bindViewModel(B binding, VM viewModel);

    /**
     * Where a page starts observing its view model; nothing to observe by default.
     */
    public void initViewObservable() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = Bindings.inflate(this, MvvmBaseFragment.class, 1, inflater, getLayoutId(), container);
        // getViewModel runs on every view creation, so after a view is recreated, viewModel holds
        // whatever it returns then.
        viewModel = getViewModel();
        bindViewModel(binding, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewObservable();
    }
}
