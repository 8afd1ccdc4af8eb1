package aero.panasonic.inflight.services;

/**
 * Extras of the intents the SDK broadcasts: the event's name, its data bundle and, inside that
 * bundle, the state.
 */
public enum InFlightIntentExtras {
    EVENT_NAME("eventName"),
    EVENT_DATA("data"),
    STATE("state");

    private final String keyName;

    InFlightIntentExtras(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyName() {
        return keyName;
    }
}
