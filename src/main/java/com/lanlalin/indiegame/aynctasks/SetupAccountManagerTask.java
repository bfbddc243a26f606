package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.n6;

import java.util.Collections;
import java.util.List;

/**
 * Restores the access token the API client signs with.
 */
public class SetupAccountManagerTask extends n6 {
    @Override
    public List<Class<? extends n6>> getDependsTaskList() {
        return Collections.singletonList(InitMMKVTask.class);
    }

    @Override
    public void run() {
        BaseApplication.getApp().restoreAccessToken();
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
