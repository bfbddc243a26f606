/*
 * Holds the signed-in account as one Info snapshot plus observable copies of its shown fields for
 * data binding. getAccountInfo fetches the account and hands it to update on the shared instance.
 * update compares the new account with the current snapshot, applies it, stores it as JSON, and
 * broadcasts only when it differs. load restores the stored JSON at start through apply alone, so
 * it neither rewrites the store nor broadcasts. Fields that are not observable, such as the
 * register times and client IP, are read from the snapshot through getters.
 */
package com.lanlalin.center.entity;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.web.retrofit.ApiClient;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.MessageMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in account, observable for the pages. Kept in the app store between starts.
 */
public class AccountCenter {
    public static final String INFO_PATH = "/user/api/v1/user/details/info/get";
    private static final String KEY_ACCOUNT = "account.info";
    /**
     * Created eagerly with the class; newInstance always returns this one object, so every page
     * binds to the same observables.
     */
    private static final AccountCenter INSTANCE = new AccountCenter();

    public static class ThirdPartyInfo {
        public String platform;
    }

    /**
     * The account as the server sends it and the store keeps it.
     */
    public static class Info {
        public long userId;
        public String nickName;
        public String country;
        public int vipLv;
        public int picType;
        public String decorationPicUrl;
        public long diamonds;
        public long gDiamonds;
        public long golds;
        public boolean hasPassword;
        public boolean garenaUser;
        public Long registerTime;
        public Long deviceRegisterTime;
        public String clientIp;
        public List<ThirdPartyInfo> thirdPartyInfoList;
    }

    public final ObservableField<Long> userId = new ObservableField<>(0L);
    public final ObservableField<Integer> picType = new ObservableField<>(0);
    public final ObservableField<String> decorationPicUrl = new ObservableField<>("");
    public final ObservableBoolean login = new ObservableBoolean(false);
    public final ObservableField<Long> gDiamonds = new ObservableField<>(0L);
    public final ObservableField<Long> diamonds = new ObservableField<>(0L);
    public final ObservableField<Long> golds = new ObservableField<>(0L);
    public final ObservableField<String> country = new ObservableField<>("");
    public final ObservableField<Integer> vipLv = new ObservableField<>(0);
    public final ObservableField<String> nickName = new ObservableField<>("");
    public final ObservableField<Boolean> hasPassword = new ObservableField<>(false);

    /**
     * Replaced whole and never edited in place; volatile so a getter on another thread sees the
     * latest snapshot. It starts as an empty Info, so before load or update the getters return
     * defaults or null.
     */
    private volatile Info info = new Info();

    public static AccountCenter newInstance() {
        return INSTANCE;
    }

    /**
     * Fetches the account from the server into the account centre.
     */
    public static void getAccountInfo() {
        ApiClient.get(INFO_PATH, Info.class, new OnResponseListener<Info>() {
            @Override
            public void onSuccess(Info data) {
                // A null body is dropped and the current account stays; the error callbacks below
                // leave it in place too.
                if (data != null) {
                    INSTANCE.update(data, BaseApplication.getContext());
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }

    /**
     * Restores the account kept by an earlier start.
     */
    public void load(Context context) {
        String json = SharedUtils.getString(context, KEY_ACCOUNT);
        // A first start has nothing stored, so the observables keep their defaults and login stays
        // false.
        if (!TextUtils.isEmpty(json)) {
            apply(new Gson().fromJson(json, Info.class));
        }
    }

    /**
     * Takes the account the server sent and keeps it; when its values changed, the account-change
     * broadcast goes out.
     */
    public void update(Info info, Context context) {
        Gson gson = new Gson();
        String json = gson.toJson(info);
        // Must be computed before apply, which replaces this.info. Equal field values give equal
        // JSON, so a repeated fetch with nothing new sends no broadcast; one changed balance, say
        // golds going from 10 to 12, makes the texts differ.
        boolean changed = !json.equals(gson.toJson(this.info));
        apply(info);
        // The store always gets the new JSON, whether it changed or not.
        SharedUtils.putString(context, KEY_ACCOUNT, json);
        if (changed) {
            MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_ACCOUNT_INFO_CHANGE);
        }
    }

    private void apply(Info info) {
        this.info = info;
        userId.set(info.userId);
        // Logged in means a positive user id: an Info with userId 0, as the empty default has,
        // reads as logged out.
        login.set(info.userId > 0);
        // Null strings become empty so bound views never receive null.
        nickName.set(info.nickName == null ? "" : info.nickName);
        country.set(info.country == null ? "" : info.country);
        vipLv.set(info.vipLv);
        picType.set(info.picType);
        decorationPicUrl.set(info.decorationPicUrl == null ? "" : info.decorationPicUrl);
        diamonds.set(info.diamonds);
        gDiamonds.set(info.gDiamonds);
        golds.set(info.golds);
        hasPassword.set(info.hasPassword);
    }

    public boolean isGarenaUser() {
        return info.garenaUser;
    }

    public String getCountry() {
        return country.get();
    }

    public Long getRegisterTime() {
        return info.registerTime;
    }

    public Long getDeviceRegisterTime() {
        return info.deviceRegisterTime;
    }

    public String getClientIp() {
        return info.clientIp;
    }

    public List<ThirdPartyInfo> getThirdPartyInfoList() {
        // On null a new empty list is returned on each call, so items added to it are not kept;
        // otherwise the snapshot's own list is returned.
        return info.thirdPartyInfoList == null ? new ArrayList<>() : info.thirdPartyInfoList;
    }
}
