package com.tradplus.ads;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lanlalin.center.entity.AccountCenter;

/**
 * View model of the start-game page. A change of the account's money shows the "money updated"
 * note (f); while the page is hidden it is kept pending (e) until the page shows.
 */
public class gh5 {
    public final ObservableBoolean e = new ObservableBoolean(false);
    public final ObservableBoolean f = new ObservableBoolean(false);

    public gh5(Activity activity, Fragment page) {
        Observable.OnPropertyChangedCallback follow = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (page.isHidden()) {
                    e.set(true);
                } else {
                    f.set(true);
                }
            }
        };
        AccountCenter.newInstance().diamonds.addOnPropertyChangedCallback(follow);
        page.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                AccountCenter.newInstance().diamonds.removeOnPropertyChangedCallback(follow);
            }
        });
    }
}
