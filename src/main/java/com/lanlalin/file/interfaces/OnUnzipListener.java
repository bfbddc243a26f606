/*
 * Callbacks of UnzipHandler: progress after each written file, then success once or error once.
 */
package com.lanlalin.file.interfaces;

import com.lanlalin.file.entity.Progress;

public interface OnUnzipListener {
    void success();

    void error(Throwable t);

    void progress(Progress progress);
}
