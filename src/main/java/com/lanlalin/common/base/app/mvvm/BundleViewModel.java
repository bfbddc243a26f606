/*
 * Android view model that keeps the page arguments it was built with in bundle, for subclasses to
 * read, and offers initMessenger as an empty hook.
 */
package com.lanlalin.common.base.app.mvvm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

/**
 * A view model made with the arguments of its page.
 */
public class BundleViewModel<M extends BaseModel> extends AndroidViewModel {
    protected final Bundle bundle;

    public BundleViewModel(Application application, Bundle bundle) {
        super(application);
        this.bundle = bundle;
    }

    /**
     * Where a view model registers for the messages it answers; none by default.
     */
    public void initMessenger() {
    }
}
