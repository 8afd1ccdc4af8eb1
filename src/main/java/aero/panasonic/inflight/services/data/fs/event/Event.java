package aero.panasonic.inflight.services.data.fs.event;

/**
 * One event from the file server: its name (such as "core.logging.set") and its data, the JSON
 * text that came with it.
 */
public class Event {

    private final String eventName;
    private final String data;

    public Event(String eventName, String data) {
        this.eventName = eventName;
        this.data = data;
    }

    public String getEventName() {
        return eventName;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Event [" + eventName + ", " + data + "]";
    }
}
