/*
 * Asks the application to restore its access token, off the main thread. It declares InitMMKVTask
 * as its dependency, and AppStatusTask and InitUnimportantTask both declare this task.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.AppStartTask;

import java.util.Collections;
import java.util.List;

/**
 * Restores the access token the API client signs with.
 */
public class SetupAccountManagerTask extends AppStartTask {
    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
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
