/*
 * Adds four more observable fields to the shared job state. Each is final and made once, so
 * bindings to them stay valid for the object's life. DownloadInfoCenter's copy methods leave these
 * four untouched.
 */
package com.lanlalin.center.download.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

/**
 * A game's resource job state, with what the game pages also show.
 */
public class GameProgressInfo extends ProgressInfo {
    private final ObservableInt isUgc = new ObservableInt();
    private final ObservableInt isNewEngine = new ObservableInt();
    private final ObservableBoolean isAnimEnd = new ObservableBoolean();
    private final ObservableLong totalSize = new ObservableLong();

    public ObservableInt getIsUgc() {
        return isUgc;
    }

    public ObservableInt getIsNewEngine() {
        return isNewEngine;
    }

    public ObservableBoolean getIsAnimEnd() {
        return isAnimEnd;
    }

    public ObservableLong getTotalSize() {
        return totalSize;
    }
}
