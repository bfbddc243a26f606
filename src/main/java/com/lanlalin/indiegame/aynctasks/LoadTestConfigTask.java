package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.router.manager.ABTestManager;
import com.tradplus.ads.n6;

import java.util.Collections;
import java.util.List;

/**
 * Loads the A/B test configuration of this device.
 */
public class LoadTestConfigTask extends n6 {
    @Override
    public List<Class<? extends n6>> getDependsTaskList() {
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
