/*
 * A voice message: url and seconds are both written to the JSON beside the sender fields.
 */
package com.lanlalin.center.entity.chat;

public class MessageVoice extends MessageBase {
    private final String url;
    private final int seconds;

    public MessageVoice(String sourceType, String senderId, String url, int seconds) {
        super(sourceType, senderId);
        this.url = url;
        this.seconds = seconds;
    }
}
