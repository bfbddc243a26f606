package com.tradplus.ads;

import android.app.Activity;

import com.lanlalin.center.view.widget.homenavigation.HomeNavigationController;

/**
 * Opens home pages asked for by the game (app page types 6 and 2).
 */
public class mg3 {
    /** Page type 6: the community page. */
    public static void a(Activity activity) {
        HomeNavigationController.chooseItem(3);
    }

    /** Page type 2: the game page. */
    public static void f(Activity activity) {
        HomeNavigationController.chooseItem(1);
    }
}
