/*
 * Gson serializes the message's runtime class, so a MessageVoice's url and seconds are included,
 * not only the base fields.
 */
package com.lanlalin.center.entity.chat;

import com.google.gson.Gson;

/**
 * Turns chat messages into the JSON text the game engine reads; "" for no message.
 */
public class MessageTransferFactory {
    public static String createStringMessage(MessageBase message) {
        return message == null ? "" : new Gson().toJson(message);
    }
}
