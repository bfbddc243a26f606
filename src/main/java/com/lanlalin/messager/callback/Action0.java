/*
 * Callback that MessageMediator.sendMsg0 runs for a handler registered with registerMsg0.
 */
package com.lanlalin.messager.callback;

public interface Action0 {
    void onCall();
}
