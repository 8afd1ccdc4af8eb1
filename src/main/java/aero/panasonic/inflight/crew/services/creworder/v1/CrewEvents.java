/*
 * Maps server event names to enum constants, and constants to integer ids and back. Name lookups
 * use EVENT_MAP, which the static block fills with the three real events, so unknown names give
 * INVALID. Ids are ordinals that getCrewEventsById repeats by hand, so its switch must follow the
 * declaration order.
 */
package aero.panasonic.inflight.crew.services.creworder.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public enum CrewEvents {

    ORDER_STATUS_CHANGE("core.cmi.shopping.orders.status_change"),
    NEW_ORDER_ADDED("core.cmi.shopping.orders.new_order"),
    ORDER_UPDATED("core.cmi.shopping.orders.update"),
    INVALID("");

    private String mEventName;

    /**
     * Keyed by each constant's event name; INVALID is never put in the map.
     */
    static Map<String, CrewEvents> EVENT_MAP = new HashMap<>();

    static {
        EVENT_MAP.put(ORDER_STATUS_CHANGE.toString(), ORDER_STATUS_CHANGE);
        EVENT_MAP.put(NEW_ORDER_ADDED.toString(), NEW_ORDER_ADDED);
        EVENT_MAP.put(ORDER_UPDATED.toString(), ORDER_UPDATED);
    }

    public static Set<String> getServerEventSet() {
        return EVENT_MAP.keySet();
    }

    CrewEvents(String s) {
        mEventName = s;
    }

    @Override
    public final String toString() {
        return mEventName;
    }

    public static CrewEvents getCrewOrderEventByServerEvent(String serverEventVal) {
        CrewEvents event = EVENT_MAP.get(serverEventVal);
        if (event == null) {
            return INVALID;
        } else {
            return event;
        }
    }

    public static int getCrewEventsId(CrewEvents event) {
        return event.ordinal();
    }

    /**
     * Id 3, which is INVALID's own ordinal, and any other number fall through to INVALID.
     */
    public static CrewEvents getCrewEventsById(int id) {
        switch (id) {
            case 0:
                return ORDER_STATUS_CHANGE;
            case 1:
                return NEW_ORDER_ADDED;
            case 2:
                return ORDER_UPDATED;
        }
        return INVALID;
    }
}
