/*
 * A text message; text is written to the JSON beside the sender fields.
 */
package com.lanlalin.center.entity.chat;

public class MessageTxt extends MessageBase {
    private final String text;

    public MessageTxt(String sourceType, String senderId, String text) {
        super(sourceType, senderId);
        this.text = text;
    }
}
