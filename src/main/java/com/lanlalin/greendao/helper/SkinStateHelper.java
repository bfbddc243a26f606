/*
 * Reads and writes one boolean in SharedUtils under KEY_SHOW_CURRENT_SKIN, always with the
 * application context, so callers need no Context of their own. The enum's single instance is the
 * only entry point.
 */
package com.lanlalin.greendao.helper;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;

/**
 * Whether the game shows the player's current skin, kept between starts.
 */
public enum SkinStateHelper {
    instance;

    private static final String KEY_SHOW_CURRENT_SKIN = "skin.show.current";

    public void setShowCurrentSkin(boolean show) {
        SharedUtils.putBoolean(BaseApplication.getContext(), KEY_SHOW_CURRENT_SKIN, show);
    }

    public boolean isShowCurrentSkin() {
        return SharedUtils.getBoolean(BaseApplication.getContext(), KEY_SHOW_CURRENT_SKIN);
    }
}
