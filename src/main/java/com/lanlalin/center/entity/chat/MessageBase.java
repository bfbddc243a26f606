/*
 * Base of the chat message types; Gson writes these two fields together with the subclass's own,
 * so senderId reaches the JSON without a getter.
 */
package com.lanlalin.center.entity.chat;

import java.io.Serializable;

/**
 * A chat message that reaches the game: where it comes from and who sent it.
 */
public class MessageBase implements Serializable {
    private final String sourceType;
    private final String senderId;

    public MessageBase(String sourceType, String senderId) {
        this.sourceType = sourceType;
        this.senderId = senderId;
    }

    public String getSourceType() {
        return sourceType;
    }
}
