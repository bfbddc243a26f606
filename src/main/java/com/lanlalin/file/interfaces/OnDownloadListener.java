/*
 * Callbacks a download reports through: its start, each Progress update, a failure and the final
 * Progress.
 */
package com.lanlalin.file.interfaces;

import com.lanlalin.file.entity.Progress;

public interface OnDownloadListener {
    void onSubscribe(Throwable t);

    void onNext(Progress progress);

    void onError(Throwable t);

    void onComplete(Progress progress);
}
