/*
 * Mutable record of a UI event, where only type is fixed at construction and the other public
 * fields start as null or 0 until set.
 */
package com.lansano.otpublishers.headless.Internal.Event;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public final class UIEvent {
    public String details;
    public String label;
    public String eventId;
    public final int type;
    public OTUIDisplayReason displayReason;
    public int count;

    public UIEvent(int type) {
        this.type = type;
    }
}
