/*
 * Gives the app's current version code to GameDetailManager, which resets the kept resource
 * versions after an update. It declares ReadGameResVersionTask, the task that reads the stored
 * games, as its dependency.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.utils.SystemHelper;
import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.AppStartTask;

import java.util.Collections;
import java.util.List;

/**
 * After an update of the app, resets the kept game resource versions.
 */
public class ResetGameResVersionTask extends AppStartTask {
    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        return Collections.singletonList(ReadGameResVersionTask.class);
    }

    @Override
    public void run() {
        // appVersionCode comes from SystemHelper's device info for the running install.
        long appVersionCode = SystemHelper.getDeviceInfo(BaseApplication.getContext()).appVersionCode;
        GameDetailManager.resetResVersionsOnAppUpdate(BaseApplication.getContext(), appVersionCode);
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
