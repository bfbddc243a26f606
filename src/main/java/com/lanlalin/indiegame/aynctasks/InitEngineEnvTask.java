package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.tradplus.ads.n6;

/**
 * Declares no dependencies. InitARouterModuleTask waits on this task.
 */
public class InitEngineEnvTask extends n6 {
    @Override
    public void run() {
        EngineEnv.init();
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
