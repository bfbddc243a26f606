/*
 * Initializes the channel manager with the application on a background thread, after
 * InitARouterModuleTask, so the routed managers have loaded first.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.router.manager.ChannelManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.AppStartTask;

import java.util.ArrayList;
import java.util.List;

public class InitChannelManagerTask extends AppStartTask {

    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        List<Class<? extends AppStartTask>> classes = new ArrayList<>();
        classes.add(InitARouterModuleTask.class);
        return classes;
    }

    @Override
    public void run() {
        ChannelManager.init(BaseApplication.getApp());
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
