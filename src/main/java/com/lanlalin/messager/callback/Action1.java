/*
 * Callback that MessageMediator.sendMsg1 runs, receiving the Message passed to that send.
 */
package com.lanlalin.messager.callback;

import android.os.Message;

public interface Action1 {
    void onCall(Message message);
}
