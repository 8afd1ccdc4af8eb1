/*
 * Checked error that TierEvent's constructor throws; it extends Throwable directly, not Exception.
 */
package com.quamevik.emirates.presentation.tierstatus;

public class EventParseException extends Throwable {

    public EventParseException(String detailedMessage) {
        super(detailedMessage);
    }
}
