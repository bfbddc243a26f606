/*
 * Turns sandbox logging on or off in the game process to match the debug flag, on the main thread,
 * with no prerequisites.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.tradplus.ads.AppStartTask;

public class GameProcessLogger extends AppStartTask {
    @Override
    public void run() {
        SandboxLogUtils.setEnable(BaseModuleApp.isIsDebug());
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}
