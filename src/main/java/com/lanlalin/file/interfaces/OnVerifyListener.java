/*
 * Callbacks of VerifyHandler: success once every file matched, or error at the first failure.
 */
package com.lanlalin.file.interfaces;

public interface OnVerifyListener {
    void success();

    void error(Throwable t);
}
