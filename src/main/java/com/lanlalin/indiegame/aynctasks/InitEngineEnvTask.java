/*
 * Initializes the engine environment on a background thread; it has no prerequisites, and
 * InitARouterModuleTask waits for it.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.tradplus.ads.AppStartTask;

public class InitEngineEnvTask extends AppStartTask {
    @Override
    public void run() {
        EngineEnv.init();
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
