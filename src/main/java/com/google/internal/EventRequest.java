/*
 * Mutable pairing of a request id with an EventType. The no-argument constructor leaves the id at
 * 0 and the type at null.
 */
package com.google.internal;

import aero.panasonic.inflight.services.ifeservice.EventType;

final class EventRequest {
    int requestId;
    EventType eventType;

    public EventRequest(int i, EventType eventType2) {
        this.requestId = i;
        this.eventType = eventType2;
    }

    public EventRequest() {}
}
