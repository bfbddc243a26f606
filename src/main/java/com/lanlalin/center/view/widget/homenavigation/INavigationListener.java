/*
 * Two callbacks that carry the tab index; onCheck also passes the tab's name.
 */
package com.lanlalin.center.view.widget.homenavigation;

/**
 * Told of each bottom-bar choice.
 */
public interface INavigationListener {
    void onCheck(int index, String tabName);

    void onLastItem(int lastIndex);
}
