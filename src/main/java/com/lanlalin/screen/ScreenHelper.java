/*
 * bind swaps any earlier registration of this helper for one on the screen shot message, which
 * saves the url or path from that message under KEY_LAST_SCREEN_SHOT. unbind removes it.
 */
package com.lanlalin.screen;

import android.app.Activity;

import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.MessageMediator;

/**
 * Screenshots of the game screen it is bound to: the last one the game took is kept for sharing.
 */
public enum ScreenHelper {
    instance;

    public static final String KEY_LAST_SCREEN_SHOT = "game.last.screen.shot";

    public void bind(Activity activity) {
        // Clearing first means a rebind never leaves two handlers, so only the newest activity is
        // written with.
        MessageMediator.INSTANCE.unRegisterMsg(ScreenHelper.class);
        // A message without the value stores an empty string, and the handler keeps the activity
        // referenced until unbind.
        MessageMediator.INSTANCE.registerMsg1(ScreenHelper.class, "token.game.screen.shot", message ->
                SharedUtils.putString(activity, KEY_LAST_SCREEN_SHOT,
                        message.getData().getString("key.screen.shot.show.url.or.path", "")));
    }

    public void unbind() {
        MessageMediator.INSTANCE.unRegisterMsg(ScreenHelper.class);
    }
}
