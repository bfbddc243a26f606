/*
 * String keys under which game messages are posted and received. A sender and a receiver match
 * only when they use exactly the same string, so a value changed here must be changed wherever the
 * literal is used.
 */
package com.lanlalin.center.router.moduleInfo.game;

/**
 * Messages of the game (MessageMediator keys).
 */
public class GameBroadcastType {
    public static final String BROADCAST_ACCOUNT_INFO_CHANGE = "broadcast.account.info.change";
    public static final String BROADCAST_GAME_PRE_INIT = "broadcast.game.pre.init";
    /**
     * The engine1 and engine2 keys are separate so that each engine's ads traffic can be told
     * apart by key alone.
     */
    public static final String BROADCAST_SHOW_ENGINE1_ADS_RESULT = "broadcast.show.engine1.ads.result";
    public static final String BROADCAST_SHOW_BED_WAR_UI = "broadcast.show.bed.war.ui";
    /**
     * The three receive keys split incoming chat by content: text, image and voice.
     */
    public static final String BROADCAST_GAME_CHAT_MESSAGE_TXT_RECEIVE = "broadcast.game.chat.message.txt.receive";
    public static final String BROADCAST_GAME_CHAT_MESSAGE_IMG_RECEIVE = "broadcast.game.chat.message.img.receive";
    public static final String BROADCAST_GAME_CHAT_MESSAGE_VOICE_RECEIVE = "broadcast.game.chat.message.voice.receive";
    public static final String BROADCAST_GAME_CHAT_ERR_ACK = "broadcast.game.chat.err.ack";
    /**
     * LIST and DETAIL are distinct keys, so a listener for one never gets the other's answer.
     */
    public static final String BROADCAST_GAME_CHAT_GET_TALK_LIST_ACK = "broadcast.game.chat.get.talk.list.ack";
    public static final String BROADCAST_GAME_CHAT_GET_TALK_DETAIL_ACK = "broadcast.game.chat.get.talk.detail.ack";
    public static final String BROADCAST_GAME_CHAT_RECEIVE_NOTIFY = "broadcast.game.chat.receive.notify";
    public static final String BROADCAST_GAME_NET_STATE_CHANGE = "broadcast.game.net.state.change";
    public static final String BROADCAST_CLOSE_GAME = "broadcast.close.game";
    public static final String BROADCAST_REPORT_ADS_PLACEMENT = "broadcast.report.ads.placement";
    public static final String BROADCAST_GAME_SHOW_HIPPO_ADS = "broadcast.game.show.hippo.ads";
    public static final String BROADCAST_VIEW_ENGINE1_ADS = "broadcast.view.engine1.ads";
    public static final String BROADCAST_VIEW_ENGINE2_ADS = "broadcast.view.engine2.ads";
    /**
     * These two keys have no "broadcast." prefix in their value, unlike most here; listeners must
     * match them as written.
     */
    public static final String ENTER_RECHARGE_PAGE_GAME = "enter.recharge.page.game";
    public static final String TOP_UP_DIAMONDS_GAME = "top.up.diamonds.game";
    public static final String BROADCAST_BUY_ACTION_SUCCESS = "broadcast.buy.action.success";
    public static final String BROADCAST_SHOW_DIAMOND_ADS = "broadcast.show.diamond.ads";
    public static final String BROADCAST_SHOW_RED_POINT = "broadcast.show.red.point";
    public static final String BROADCAST_SHOW_APP_PAGE = "broadcast.show.app.page";
}
