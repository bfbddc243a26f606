/*
 * In-process message bus keyed by string tokens. Recipients register actions, or typed consumers,
 * under a token. sendNoMsg then calls every action registered for that token, in registration
 * order, on the sender's thread. unregister drops all registrations of one recipient, matched by
 * identity. Most code uses the shared getDefault instance.
 */
package com.lanlalin.common.messenger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Token bus: a recipient registers an action under a token, and a send of that token runs every
 * action registered for it on the sender's thread.
 */
public class Messenger {

    public interface Action {
        void call();
    }

    public interface Consumer<T> {
        void call(T t);
    }

    /**
     * Holds either an action or a type with a consumer; the unused pair is null.
     */
    private static final class Registration {
        final Object recipient;
        final String token;
        final Action action;
        final Class<?> type;
        final Consumer<Object> consumer;

        Registration(Object recipient, String token, Action action, Class<?> type, Consumer<Object> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.action = action;
            this.type = type;
            this.consumer = consumer;
        }
    }

    private static final Messenger DEFAULT = new Messenger();

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public void register(Object recipient, String token, Action action) {
        registrations.add(new Registration(recipient, token, action, null, null));
    }

    @SuppressWarnings("unchecked")
    public <T> void register(Object recipient, String token, Class<T> type, Consumer<T> consumer) {
        // The consumer is stored unchecked as Consumer<Object>. sendNoMsg calls only action
        // registrations, so consumers registered here are not run by it.
        registrations.add(new Registration(recipient, token, null, type, (Consumer<Object>) consumer));
    }

    /**
     * Same as register; kept apart for recipients that are plain objects rather than pages.
     */
    public void registerByObject(Object recipient, String token, Action action) {
        register(recipient, token, action);
    }

    public void unregister(Object recipient) {
        for (Registration registration : registrations) {
            // Compared with ==, so a recipient that is equal but not identical does not match.
            // Removing inside the loop is allowed because the list is copy-on-write.
            if (registration.recipient == recipient) {
                registrations.remove(registration);
            }
        }
    }

    public void sendNoMsg(String token) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.action != null && registration.token.equals(token)) {
                registration.action.call();
            }
        }
    }
}
