/*
 * Message kinds whose numeric id is the constant's ordinal, in both directions.
 */
package com.google.internal;

public enum MessageType {
    REQUEST_HEADER,
    UPLOAD_RESPONSE_MESSAGE,
    PACKET_HEADER,
    EOF_PACKET_HEADER,
    STATUS_MESSAGE;

    /**
     * An out-of-range id throws ArrayIndexOutOfBoundsException.
     */
    public static MessageType getMessageTypeById(int id) {
        return values()[id];
    }

    public final int getMessageId() {
        return ordinal();
    }
}
