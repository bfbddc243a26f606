/*
 * Stand-in for the billing service (the store's in-app billing, not rebuilt), started as a module
 * of the app. Each billing request of a game is answered unpaid (pay failed, code 402) on the
 * billing-result broadcast, and each game purchase sent through the intent utils (the super
 * player) on the bed-war recharge-failed broadcast; only a test's own call to setAnswerPaid makes
 * it answer paid (202, recharge success).
 */
package com.lanlalin.googlepay;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;

import com.lanlalin.center.router.manager.GamePayCode;
import com.lanlalin.center.router.moduleApplication.IModuleInit;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.messager.MessageMediator;

public class BillingStandIn implements IModuleInit {
    private static volatile boolean answerPaid;

    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    @Override
    public void onCreate(Application application) {
        MessageMediator.INSTANCE.unRegisterMsg(BillingStandIn.class);
        MessageMediator.INSTANCE.registerMsg1(BillingStandIn.class, RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING, request -> {
            Message result = Message.obtain();
            Bundle data = new Bundle();
            data.putString("ProductId", request.getData().getString("ProductId"));
            data.putString("RechargeParams", "code=" + (answerPaid ? GamePayCode.RECHARGE_SUCCESS : GamePayCode.PAY_FAILED));
            result.setData(data);
            MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT, result);
        });
        MessageMediator.INSTANCE.registerMsg1(BillingStandIn.class, RechargeBroadcastType.NAME_INTENT_UTILS, request -> {
            Message result = Message.obtain();
            Bundle data = new Bundle();
            data.putString("productId", request.getData().getString("ProductId"));
            result.setData(data);
            MessageMediator.INSTANCE.sendMsg1(answerPaid ? RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_SUCCESS
                    : RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_FAILED, result);
        });
    }

    @Override
    public void onDestroy(Application application) {
        MessageMediator.INSTANCE.unRegisterMsg(BillingStandIn.class);
    }
}
