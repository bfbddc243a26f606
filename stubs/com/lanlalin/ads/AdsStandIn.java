/*
 * Stand-in for the ad service (not rebuilt), started as a module of the app. Each ad a game asks
 * to show is answered on the ad-result broadcast as not shown, since no ad network is here.
 */
package com.lanlalin.ads;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;

import com.lanlalin.center.router.moduleApplication.IModuleInit;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.messager.MessageMediator;

public class AdsStandIn implements IModuleInit {

    @Override
    public void onCreate(Application application) {
        MessageMediator.INSTANCE.unRegisterMsg(AdsStandIn.class);
        MessageMediator.INSTANCE.registerMsg1(AdsStandIn.class, GameBroadcastType.BROADCAST_VIEW_ENGINE1_ADS, request -> {
            Message result = Message.obtain();
            Bundle data = new Bundle();
            data.putInt("game.ads.type", request.getData().getInt("game.ads.type"));
            data.putString("game.ads.params", request.getData().getString("game.ads.params"));
            data.putBoolean("game.ads.is.success", false);
            result.setData(data);
            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_ENGINE1_ADS_RESULT, result);
        });
    }

    @Override
    public void onDestroy(Application application) {
        MessageMediator.INSTANCE.unRegisterMsg(AdsStandIn.class);
    }
}
