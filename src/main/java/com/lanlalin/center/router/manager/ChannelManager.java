package com.lanlalin.center.router.manager;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.utils.SharedUtils;

/**
 * The channel (app market) this install came from: the build's channel, kept from the first start
 * on so that an update from another market does not change it.
 */
public class ChannelManager {
    private static final String KEY_CHANNEL = "install.channel";
    private static volatile String channel;

    /**
     * Needs BaseModuleApp.init first, since a first start stores the build's channel. An empty
     * build channel is stored as empty, so later starts read the build again until one is
     * non-empty.
     */
    public static void init(Application application) {
        String stored = SharedUtils.getString(application, KEY_CHANNEL);
        if (TextUtils.isEmpty(stored)) {
            stored = BaseModuleApp.getChannel();
            SharedUtils.putString(application, KEY_CHANNEL, stored);
        }
        channel = stored;
    }

    public static String getChannel(Context context) {
        // Before init, this falls back to the build's channel without storing it.
        return channel != null ? channel : BaseModuleApp.getChannel();
    }
}
