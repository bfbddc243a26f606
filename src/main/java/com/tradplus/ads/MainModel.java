/*
 * Keeps the home page's account text in step with the shared AccountCenter. The constructor
 * subscribes one callback to nickName and diamonds, every change reformats the text, and detaching
 * the page's root view unsubscribes it. refreshData shows the current values first and then asks
 * for new account info.
 */
package com.tradplus.ads;

import android.app.Activity;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.indiegame.skywar.R;

/**
 * View model of the home page: the signed-in account's name with its diamonds.
 */
public class MainModel {
    public final ObservableField<String> account = new ObservableField<>("");
    private final Activity activity;

    public MainModel(Activity activity, FragmentMainBinding binding) {
        this.activity = activity;
        // One callback instance serves both fields, so the same object can be removed from each of
        // them on detach.
        Observable.OnPropertyChangedCallback follow = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showAccount();
            }
        };
        AccountCenter center = AccountCenter.newInstance();
        center.nickName.addOnPropertyChangedCallback(follow);
        center.diamonds.addOnPropertyChangedCallback(follow);
        // The page's view goes when the page is destroyed; the page stops following then.
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                center.nickName.removeOnPropertyChangedCallback(follow);
                center.diamonds.removeOnPropertyChangedCallback(follow);
            }
        });
        // The text is set once here because the callbacks fire only on later changes.
        showAccount();
    }

    private void showAccount() {
        AccountCenter center = AccountCenter.newInstance();
        account.set(activity.getString(R.string.home_account, center.nickName.get(), center.diamonds.get()));
    }

    /**
     * Fetches the account again; the page follows when it arrives.
     */
    public void refreshData() {
        // Showing the current values first keeps the text filled while the request is out; any
        // later change of nickName or diamonds reruns showAccount through the callback.
        showAccount();
        AccountCenter.getAccountInfo();
    }
}
