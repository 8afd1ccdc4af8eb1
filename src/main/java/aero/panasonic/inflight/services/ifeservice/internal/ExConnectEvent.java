/*
 * Maps the server's connectivity event names to ExConnectEvent constants and back, returning
 * INVALID for any name that is not known. The numeric id of a constant is its ordinal, so the
 * order of the constants is part of the contract.
 */
package aero.panasonic.inflight.services.ifeservice.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Connectivity (ExConnect) events from the server. Each constant carries the server's event name; its id is its ordinal.
 */
public enum ExConnectEvent {

    /**
     * Ordinals give the ids: this is 0, the next two are 1 and 2, and INVALID is 3.
     */
    GLOBAL_CONNECTIVITY_STATUS("core.exconnect.global_conn_enabled_change"),
    TOTAL_COVERAGE_REMAINING("core.exconnect.total_coverage_remaining_change"),
    TIME_UNTIL_COVERAGE_CHANGE("core.exconnect.time_until_coverage_change_change"),
    INVALID("");

    private static final Map<String, ExConnectEvent> EVENT_MAP = new HashMap<>();

    static {
        for (ExConnectEvent event : values()) {
            // INVALID is never put in the map, so getServerEventSet holds exactly the three names
            // above.
            if (event != INVALID) {
                EVENT_MAP.put(event.serverEvent, event);
            }
        }
    }

    private final String serverEvent;

    ExConnectEvent(String serverEvent) {
        this.serverEvent = serverEvent;
    }

    public String getServerEvent() {
        return serverEvent;
    }

    public static Set<String> getServerEventSet() {
        // Returns the map's live key view, not a copy.
        return EVENT_MAP.keySet();
    }

    public static ExConnectEvent getExConnectionEventByServerEvent(String serverEvent) {
        ExConnectEvent event = EVENT_MAP.get(serverEvent);
        // A null or unrecognised name gives INVALID rather than null.
        return event == null ? INVALID : event;
    }

    public static int getExConnectEventId(ExConnectEvent event) {
        return event.ordinal();
    }
}
