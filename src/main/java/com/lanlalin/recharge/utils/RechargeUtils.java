/*
 * Sends the ENTER_RECHARGE_PAGE_GAME broadcast, with no data, through MessageMediator. Only
 * handlers registered for it with registerMsg0 run, and when none are registered nothing happens.
 */
package com.lanlalin.recharge.utils;

import android.app.Activity;

import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.messager.MessageMediator;

/**
 * Recharge from a game: the app opens its recharge page (the pay module's) for the game.
 */
public class RechargeUtils {
    public static void startRecharge(Activity activity, String gameId, String params) {
        MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.ENTER_RECHARGE_PAGE_GAME);
    }
}
