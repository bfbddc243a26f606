/*
 * Holds a Context so that each click calls MainModelSecondHelper.creatDialog with it.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.content.Context;

import com.lanlalin.indiegame.interfaces.OnViewClickListener;

final class MainModel$2$$Lambda$1 implements OnViewClickListener {
    private final Context context;

    private MainModel$2$$Lambda$1(Context context) {
        this.context = context;
    }

    public static OnViewClickListener create(Context context) {
        return new MainModel$2$$Lambda$1(context);
    }

    @Override
    public void onClick() {
        // The Context captured by create is passed unchanged on every click and stays referenced
        // for as long as this listener lives.
        MainModelSecondHelper.creatDialog(this.context);
    }
}
