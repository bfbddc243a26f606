/*
 * A fixed table of drawable pairs indexed by tab, reached through the single INSTANCE.
 */
package com.lanlalin.center.utils.uitheme;

import com.lanlalin.center.R;

/**
 * The pictures of the home bottom bar, per tab (0 home, 1 game, 2 dress, 3 community, 4 more).
 */
public final class UIThemeManager {
    public static final UIThemeManager INSTANCE = new UIThemeManager();

    /**
     * A pressed and an unpressed drawable id for one tab, fixed at creation.
     */
    public static final class NavigationThemeInfo {
        private final int pressPicResId;
        private final int unPressPicResId;

        NavigationThemeInfo(int pressPicResId, int unPressPicResId) {
            this.pressPicResId = pressPicResId;
            this.unPressPicResId = unPressPicResId;
        }

        public int getPressPicResId() {
            return pressPicResId;
        }

        public int getUnPressPicResId() {
            return unPressPicResId;
        }
    }

    /**
     * The array order is the tab index: entry 0 serves tab 0 and so on, so a new tab needs its
     * entry at its own index.
     */
    private static final NavigationThemeInfo[] NAVIGATION = {
            new NavigationThemeInfo(R.drawable.base_nav_home_pressed, R.drawable.base_nav_home),
            new NavigationThemeInfo(R.drawable.base_nav_game_pressed, R.drawable.base_nav_game),
            new NavigationThemeInfo(R.drawable.base_nav_dress_pressed, R.drawable.base_nav_dress),
            new NavigationThemeInfo(R.drawable.base_nav_social_pressed, R.drawable.base_nav_social),
            new NavigationThemeInfo(R.drawable.base_nav_me_pressed, R.drawable.base_nav_me),
    };

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private UIThemeManager() {
    }

    public NavigationThemeInfo getNavigationThemeInfo(int tab) {
        // No bounds check of its own: a tab below 0 or above 4 throws
        // ArrayIndexOutOfBoundsException.
        return NAVIGATION[tab];
    }
}
