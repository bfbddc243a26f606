/*
 * Only string constants; a sender and a receiver meet only when they use the identical string.
 */
package com.lanlalin.center.router.moduleInfo.pay;

/**
 * Messages of recharge and ads between the game and the pay module (MessageMediator keys).
 */
public class RechargeBroadcastType {
    public static final String BROADCAST_GAME_BED_WAR_RECHARGE_SUCCESS = "broadcast.game.bed.war.recharge.success";
    public static final String BROADCAST_GAME_BED_WAR_RECHARGE_FAILED = "broadcast.game.bed.war.recharge.failed";
    /**
     * The billing key and its RESULT key are separate, so a request and its answer never reach the
     * same listener by key.
     */
    public static final String BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT = "broadcast.game.launch.pay.billing.result";
    public static final String BROADCAST_GAME_LAUNCH_PAY_BILLING = "broadcast.game.launch.pay.billing";
    public static final String BROADCAST_SHOW_VIDEO_ADS = "broadcast.show.video.ads";
    /**
     * Same dotted form as the message keys, although its name does not say broadcast.
     */
    public static final String NAME_INTENT_UTILS = "name.intent.utils";
}
