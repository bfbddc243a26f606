/*
 * Updates the bottom bar's red points through HomeNavigationController: the game item's point is
 * left wholly to the controller, while the more item's point is computed here from the email and
 * notice flags.
 */
package com.tradplus.ads;

import android.app.Activity;

import com.lanlalin.center.view.widget.homenavigation.HomeNavItemView;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationController;

/**
 * Refreshes the bottom bar's red points.
 */
public class RedPointRefresher {

    /** The game item's point, from the app config. */
    public void refreshGameRedPoint(Activity activity) {
        HomeNavigationController.initBottomGameRedPoint(activity);
    }

    /** The more item's point, while mail or notices are unread. */
    public void refreshMoreRedPoint(Activity activity) {
        HomeNavItemView more = HomeNavigationController.getItemView(4);
        // With no item view nothing is shown; a null flag value counts as false, so the point
        // shows only when either flag holds TRUE.
        if (more != null) {
            more.showNormalRedPoint(Boolean.TRUE.equals(HomeNavigationController.isShowEmailRedPoint().get())
                    || Boolean.TRUE.equals(HomeNavigationController.isShowNoticeRedPoint().get()));
        }
    }
}
