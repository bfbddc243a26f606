/*
 * Calls ABTestManager.load off the main thread. Its only declared dependency is InitMetaDataTask,
 * which sets up BaseModuleApp's settings.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.router.manager.ABTestManager;
import com.tradplus.ads.AppStartTask;

import java.util.Collections;
import java.util.List;

/**
 * Loads the A/B test configuration of this device.
 */
public class LoadTestConfigTask extends AppStartTask {
    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        return Collections.singletonList(InitMetaDataTask.class);
    }

    @Override
    public void run() {
        ABTestManager.load();
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
