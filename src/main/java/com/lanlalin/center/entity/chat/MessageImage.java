/*
 * An image message; its url is written to the JSON beside the sender fields.
 */
package com.lanlalin.center.entity.chat;

public class MessageImage extends MessageBase {
    private final String url;

    public MessageImage(String sourceType, String senderId, String url) {
        super(sourceType, senderId);
        this.url = url;
    }
}
