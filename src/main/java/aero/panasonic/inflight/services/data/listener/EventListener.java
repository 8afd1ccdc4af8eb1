package aero.panasonic.inflight.services.data.listener;

import aero.panasonic.inflight.services.data.fs.event.Event;

/**
 * Receives the file server's events of one category, and errors as text.
 */
public interface EventListener {

    void onEventUpdate(Event event);

    void onError(String error);
}
