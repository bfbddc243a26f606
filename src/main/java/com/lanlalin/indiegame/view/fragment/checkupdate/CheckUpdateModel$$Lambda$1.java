/*
 * Turns a view click into a call to CheckUpdateHelper.handleClick, which receives the Context, the
 * two OnViewClickListener objects and the ClickCallback fixed when create built the object.
 */
package com.lanlalin.indiegame.view.fragment.checkupdate;

import android.content.Context;

import com.lanlalin.indiegame.interfaces.ClickCallback;
import com.lanlalin.indiegame.interfaces.OnViewClickListener;

final class CheckUpdateModel$$Lambda$1 implements OnViewClickListener {
    private final CheckUpdateHelper checkUpdateHelper;
    private final Context context;
    private final OnViewClickListener onViewClickListener;
    private final ClickCallback clickCallback;
    private final OnViewClickListener onViewClickListener2;

    private CheckUpdateModel$$Lambda$1(CheckUpdateHelper checkUpdateHelper,
            Context context,
            OnViewClickListener onViewClickListener,
            ClickCallback clickCallback,
            OnViewClickListener onViewClickListener2) {
        this.checkUpdateHelper = checkUpdateHelper;
        this.context = context;
        this.onViewClickListener = onViewClickListener;
        this.clickCallback = clickCallback;
        this.onViewClickListener2 = onViewClickListener2;
    }

    /**
     * This is the only way to build one, since the constructor is private. Each argument is stored
     * as given and forwarded on every click.
     */
    public static OnViewClickListener create(CheckUpdateHelper checkUpdateHelper,
            Context context,
            OnViewClickListener onViewClickListener,
            ClickCallback clickCallback,
            OnViewClickListener onViewClickListener2) {
        return new CheckUpdateModel$$Lambda$1(checkUpdateHelper, context, onViewClickListener, clickCallback,
                onViewClickListener2);
    }

    @Override
    public void onClick() {
        // The fields go to handleClick in the same order they were passed to create. Swapping the
        // two listener arguments at creation therefore swaps the roles handleClick gives them.
        this.checkUpdateHelper.handleClick(this.context, this.onViewClickListener, this.clickCallback,
                this.onViewClickListener2);
    }
}
