/*
 * Loads AccountCenter's saved state with the application context, off the main thread. It declares
 * InitMMKVTask, which initialises SharedUtils, as its only dependency.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.AppStartTask;

import java.util.Collections;
import java.util.List;

/**
 * Restores the signed-in account kept by an earlier start.
 */
public class InitAccountCenterTask extends AppStartTask {
    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        return Collections.singletonList(InitMMKVTask.class);
    }

    @Override
    public void run() {
        AccountCenter.newInstance().load(BaseApplication.getContext());
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
