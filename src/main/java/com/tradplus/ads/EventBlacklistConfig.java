/*
 * Single shared loader for the event blacklist: load issues a GET on BLACKLIST_PATH and hands the
 * parsed list of BlackListItem to the listener.
 */
package com.tradplus.ads;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.web.retrofit.ApiClient;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.repository.event.entity.BlackListItem;

import java.util.List;

/**
 * The event blacklist config.
 */
public final class EventBlacklistConfig {
    public static final String BLACKLIST_PATH = "/config/files/event/blacklist";
    public static final EventBlacklistConfig INSTANCE = new EventBlacklistConfig();

    private EventBlacklistConfig() {
    }

    public void load(Context context, OnResponseListener<List<BlackListItem>> listener) {
        // The anonymous TypeToken subclass keeps the generic List<BlackListItem> type at runtime,
        // so the client can parse a JSON array; the context argument is not used.
        ApiClient.get(BLACKLIST_PATH, new TypeToken<List<BlackListItem>>() {
        }.getType(), listener);
    }
}
