/*
 * Wires two app-wide listeners at startup. Messenger's token.refresh.money message calls
 * AccountCenter.getAccountInfo, and MessageMediator's account change broadcast calls
 * MobClickManager.updateSuperProperties.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.MobClickManager;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.messager.MessageMediator;
import com.tradplus.ads.AppStartTask;

import java.util.Collections;
import java.util.List;

/**
 * App-wide answers to common messages: a money refresh fetches the account again, and a changed
 * account updates the reporting super properties.
 */
public class InitCommonMsgEventTask extends AppStartTask {
    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        return Collections.singletonList(InitARouterModuleTask.class);
    }

    @Override
    public void run() {
        Messenger.getDefault().register(BaseApplication.getApp(), "token.refresh.money", AccountCenter::getAccountInfo);
        // The handler is keyed by this class, so
        // MessageMediator.unRegisterMsg(InitCommonMsgEventTask.class) removes it. Running run
        // twice would register it twice and call it twice per broadcast.
        MessageMediator.INSTANCE.registerMsg0(InitCommonMsgEventTask.class,
                GameBroadcastType.BROADCAST_ACCOUNT_INFO_CHANGE, MobClickManager::updateSuperProperties);
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
