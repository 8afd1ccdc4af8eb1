/*
 * Maps the server's event names to EPGEvent constants and back, with INVALID standing for any name
 * that is unknown. An event's numeric id is its ordinal, so reordering the constants changes the
 * ids: now EX_TV_DATA_CHANGE is 0 and INVALID is 1.
 */
package aero.panasonic.inflight.services.ifeservice.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Programme guide events from the server. Each constant carries the server's event name; its id is its ordinal.
 */
public enum EPGEvent {

    EX_TV_DATA_CHANGE("core.extv.data_change"),
    INVALID("");

    private static final Map<String, EPGEvent> EVENT_MAP = new HashMap<>();

    static {
        for (EPGEvent event : values()) {
            // INVALID stays out of the map, and therefore out of getServerEventSet.
            if (event != INVALID) {
                EVENT_MAP.put(event.serverEvent, event);
            }
        }
    }

    private final String serverEvent;

    EPGEvent(String serverEvent) {
        this.serverEvent = serverEvent;
    }

    public String getServerEvent() {
        return serverEvent;
    }

    public static Set<String> getServerEventSet() {
        return EVENT_MAP.keySet();
    }

    public static EPGEvent getEPGEventByServerEvent(String serverEvent) {
        EPGEvent event = EVENT_MAP.get(serverEvent);
        // A null or unknown name gives INVALID, never null.
        return event == null ? INVALID : event;
    }

    public static int getEPGEventId(EPGEvent event) {
        return event.ordinal();
    }
}
