/*
 * Watches the shared account's diamonds for the start-game page. Each change sets showMoneyUpdate
 * when the page is visible, or moneyUpdatePending when it is hidden. The subscription ends when
 * the page's lifecycle reaches ON_DESTROY. Nothing in this class clears either flag.
 */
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
 * note; while the page is hidden it is kept pending until the page shows.
 */
public class StartGameModel {
    public final ObservableBoolean moneyUpdatePending = new ObservableBoolean(false);
    public final ObservableBoolean showMoneyUpdate = new ObservableBoolean(false);

    public StartGameModel(Activity activity, Fragment page) {
        Observable.OnPropertyChangedCallback follow = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Fragment.isHidden reflects only show and hide transactions, so a page that is
                // off screen for any other reason still sets showMoneyUpdate.
                if (page.isHidden()) {
                    moneyUpdatePending.set(true);
                } else {
                    showMoneyUpdate.set(true);
                }
            }
        };
        AccountCenter.newInstance().diamonds.addOnPropertyChangedCallback(follow);
        // The fragment's own lifecycle bounds the subscription, not its view's, so the
        // subscription outlives a recreated view for as long as the page is kept.
        page.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                AccountCenter.newInstance().diamonds.removeOnPropertyChangedCallback(follow);
            }
        });
    }
}
