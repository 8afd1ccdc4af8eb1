package aero.panasonic.inflight.services;

/**
 * Actions of the intents the SDK broadcasts to the app.
 */
public enum InFlightIntentActions {
    /** A system event; its extras are named by {@link InFlightIntentExtras}. */
    ACTION_SYSTEM_EVENT("aero.panasonic.inflight.services.systemV1.SYSTEM_EVENT");

    private final String intentAction;

    InFlightIntentActions(String intentAction) {
        this.intentAction = intentAction;
    }

    public String getIntentAction() {
        return intentAction;
    }
}
