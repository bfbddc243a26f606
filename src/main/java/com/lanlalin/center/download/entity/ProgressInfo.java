/*
 * Bundles the observable fields a page binds to for one job. Each is final and made once, so
 * callers change values with set and the bound views update. Nothing here ties the flags together.
 */
package com.lanlalin.center.download.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lanlalin.file.entity.Progress;

/**
 * The observable state of one resource job, for the pages that show it.
 */
public class ProgressInfo {
    /**
     * Starts with a fresh Progress rather than null, so a page can read it before the first
     * report.
     */
    private final ObservableField<Progress> progress = new ObservableField<>(new Progress());
    private final ObservableBoolean isDownload = new ObservableBoolean();
    private final ObservableBoolean isError = new ObservableBoolean();
    private final ObservableBoolean isFinish = new ObservableBoolean();
    private final ObservableInt progressValue = new ObservableInt();
    private final ObservableField<String> progressText = new ObservableField<>("");
    private final ObservableField<String> errorText = new ObservableField<>("");

    public ObservableField<Progress> getProgress() {
        return progress;
    }

    public ObservableBoolean getIsDownload() {
        return isDownload;
    }

    public ObservableBoolean getIsError() {
        return isError;
    }

    public ObservableBoolean getIsFinish() {
        return isFinish;
    }

    public ObservableInt getProgressValue() {
        return progressValue;
    }

    public ObservableField<String> getProgressText() {
        return progressText;
    }

    public ObservableField<String> getErrorText() {
        return errorText;
    }
}
