/*
 * Keeps one handler list, shared by every caller through INSTANCE. Each register call adds a
 * Handler that has either a no-argument action or a Message action. sendMsg0 and sendMsg1 run, in
 * registration order, the handlers of the matching kind whose msg equals the one sent.
 * unRegisterMsg drops every handler with the given key.
 */
package com.lanlalin.messager;

import android.os.Message;

import com.lanlalin.messager.callback.Action0;
import com.lanlalin.messager.callback.Action1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide broadcasts inside one process: handlers are registered under a String message and
 * keyed by a class, so one unRegisterMsg(key) removes all of that class's handlers.
 */
public final class MessageMediator {
    public static final MessageMediator INSTANCE = new MessageMediator();

    private static final class Handler {
        final Class<?> key;
        final String msg;
        final Action0 action0;
        final Action1 action1;

        Handler(Class<?> key, String msg, Action0 action0, Action1 action1) {
            this.key = key;
            this.msg = msg;
            this.action0 = action0;
            this.action1 = action1;
        }
    }

    /**
     * CopyOnWriteArrayList lets registering, sending and removing happen on different threads;
     * duplicates are kept, so registering twice runs the action twice.
     */
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    private MessageMediator() {
    }

    public void registerMsg0(Class<?> key, String msg, Action0 action) {
        handlers.add(new Handler(key, msg, action, null));
    }

    public void registerMsg1(Class<?> key, String msg, Action1 action) {
        handlers.add(new Handler(key, msg, null, action));
    }

    public void sendMsg0(String msg) {
        // Sending walks a copy, so handlers that an action adds or removes take effect only from
        // the next send.
        for (Handler handler : new ArrayList<>(handlers)) {
            if (handler.action0 != null && handler.msg.equals(msg)) {
                handler.action0.onCall();
            }
        }
    }

    public void sendMsg1(String msg, Message message) {
        for (Handler handler : new ArrayList<>(handlers)) {
            if (handler.action1 != null && handler.msg.equals(msg)) {
                handler.action1.onCall(message);
            }
        }
    }

    public void unRegisterMsg(Class<?> key) {
        // The CopyOnWriteArrayList iterator walks a snapshot, so removing inside the loop does not
        // throw; keys are compared by identity, which for Class objects means the same class.
        for (Handler handler : handlers) {
            if (handler.key == key) {
                handlers.remove(handler);
            }
        }
    }

    public void unRegisterAll() {
        handlers.clear();
    }
}
