/*
 * Holds an Activity so that each click calls MainModelThirdHelper.handleClick with it.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.app.Activity;

import com.lanlalin.indiegame.interfaces.OnViewClickListener;

final class MainModel$3$$Lambda$1 implements OnViewClickListener {
    private final Activity activity;

    private MainModel$3$$Lambda$1(Activity activity) {
        this.activity = activity;
    }

    public static OnViewClickListener create(Activity activity) {
        return new MainModel$3$$Lambda$1(activity);
    }

    @Override
    public void onClick() {
        // The Activity captured by create is passed unchanged on every click and stays referenced
        // for as long as this listener lives.
        MainModelThirdHelper.handleClick(this.activity);
    }
}
