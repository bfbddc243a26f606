package com.tradplus.ads;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.indiegame.skywar.R;

/**
 * View model of the home page: the signed-in account with its diamonds.
 */
public class qy3 {
    public final ObservableField<String> account = new ObservableField<>("");
    private final Activity activity;

    public qy3(Activity activity, vr2 binding) {
        this.activity = activity;
        AccountCenter.newInstance().diamonds.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showAccount();
            }
        });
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
        showAccount();
        AccountCenter.getAccountInfo();
    }
}
