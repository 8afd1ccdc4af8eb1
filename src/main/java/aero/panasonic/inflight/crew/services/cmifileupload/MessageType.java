/*
 * Maps message kinds to numeric ids by declaration order and back; an id outside 0 to 4 throws.
 */
package aero.panasonic.inflight.crew.services.cmifileupload;

enum MessageType {
    REQUEST_HEADER,
    UPLOAD_RESPONSE_MESSAGE,
    PACKET_HEADER,
    EOF_PACKET_HEADER,
    STATUS_MESSAGE;

    public static MessageType getMessageTypeById(int id) {
        return MessageType.values()[id];
    }

    public final int getMessageId() {
        return this.ordinal();
    }
}
