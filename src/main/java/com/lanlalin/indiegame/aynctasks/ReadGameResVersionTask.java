package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.n6;

import java.util.Collections;
import java.util.List;

/**
 * Reads the kept games with their installed resource versions.
 */
public class ReadGameResVersionTask extends n6 {
    @Override
    public List<Class<? extends n6>> getDependsTaskList() {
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
