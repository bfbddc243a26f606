/*
 * Drives the start page's two flags: both start from AuthTokenTask's finish state, and the
 * "token.auth.token.finish" message flips them to show the button and hide the loading sign.
 */
package com.tradplus.ads;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;

import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.aynctasks.AuthTokenTask;

/**
 * View model of the start page: the start button shows once the token auth has finished, the
 * loading sign until then.
 */
public class StartModel {
    /**
     * isTaskFinish is read once for each field, so the two start values can differ if the task
     * finishes between the two reads.
     */
    private final ObservableBoolean showStart = new ObservableBoolean(AuthTokenTask.isTaskFinish());
    private final ObservableBoolean showLoading = new ObservableBoolean(!AuthTokenTask.isTaskFinish());

    public StartModel(Activity activity, FragmentStartBinding binding) {
        // TokenAuth sends this message after every outcome, so the start button also appears when
        // auth fails.
        Messenger.getDefault().register(this, "token.auth.token.finish", () -> {
            showStart.set(true);
            showLoading.set(false);
        });
    }

    /** Whether the start button shows. */
    public ObservableBoolean getShowStart() {
        return showStart;
    }

    /** Whether the loading sign shows. */
    public ObservableBoolean getShowLoading() {
        return showLoading;
    }
}
