/*
 * Switches the bottom navigation to item index 4; unlike HomePageOpener this is an instance
 * method, and it does not use its context.
 */
package com.tradplus.ads;

import android.content.Context;

import com.lanlalin.center.view.widget.homenavigation.HomeNavigationController;

/**
 * Opens the more page asked for by the game (app page type 7).
 */
public class MorePageOpener {
    public void open(Context context) {
        HomeNavigationController.chooseItem(4);
    }
}
