package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.n6;

import java.util.Collections;
import java.util.List;

/**
 * Restores the signed-in account kept by an earlier start.
 */
public class InitAccountCenterTask extends n6 {
    @Override
    public List<Class<? extends n6>> getDependsTaskList() {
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
