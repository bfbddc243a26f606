/*
 * A callback with no arguments and no result, for passing a piece of work around.
 */
package com.lanlalin.center.download.interfaces;

public interface Action {
    void call();
}
