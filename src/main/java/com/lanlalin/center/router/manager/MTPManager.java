/*
 * Wraps MtpSdk: init with the game id and key, set the player, and pause or resume. addReceiver
 * ties pausing to the close-game broadcast; resuming is left to callers of onAppResume.
 */
package com.lanlalin.center.router.manager;

import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.mtp.sdk.MtpSdk;

/**
 * The game protection (MTP) of the game screen.
 */
public class MTPManager {

    public interface Callback {
        void call();
    }

    /**
     * Protection follows the game: when the game closes, it pauses.
     */
    public static void addReceiver() {
        // Dropping any earlier registration first means repeated calls leave a single receiver.
        MessageMediator.INSTANCE.unRegisterMsg(MTPManager.class);
        MessageMediator.INSTANCE.registerMsg0(MTPManager.class, GameBroadcastType.BROADCAST_CLOSE_GAME, MTPManager::onAppPause);
    }

    public static void initGameMTP(int gameId, String key, Callback onInit) {
        MtpSdk.init(gameId, key);
        // onInit runs right after init on the calling thread and must not be null.
        onInit.call();
    }

    public static void loginGameMTP(int accountType, int worldId, String userId, String roleId) {
        MtpSdk.setUserInfo(accountType, worldId, userId, roleId);
    }

    public static void onAppPause() {
        MtpSdk.setPaused(true);
    }

    public static void onAppResume() {
        MtpSdk.setPaused(false);
    }
}
