/*
 * Loads the games GameDetailManager keeps, using the application context, off the main thread. It
 * declares InitMMKVTask as its dependency, and ResetGameResVersionTask in turn declares this task.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.AppStartTask;

import java.util.Collections;
import java.util.List;

/**
 * Reads the kept games with their installed resource versions.
 */
public class ReadGameResVersionTask extends AppStartTask {
    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        return Collections.singletonList(InitMMKVTask.class);
    }

    @Override
    public void run() {
        GameDetailManager.readStoredGames(BaseApplication.getContext());
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
