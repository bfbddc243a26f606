/*
 * Static openers that switch the bottom navigation to a fixed item index; neither method uses its
 * activity argument.
 */
package com.tradplus.ads;

import android.app.Activity;

import com.lanlalin.center.view.widget.homenavigation.HomeNavigationController;

/**
 * Opens home pages asked for by the game (app page types 6 and 2).
 */
public class HomePageOpener {
    /** Page type 6: the community page. */
    public static void openCommunityPage(Activity activity) {
        HomeNavigationController.chooseItem(3);
    }

    /** Page type 2: the game page. */
    public static void openGamePage(Activity activity) {
        HomeNavigationController.chooseItem(1);
    }
}
