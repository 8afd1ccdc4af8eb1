package aero.panasonic.inflight.services.data.listener.settings;

/**
 * Receives changes of the seat's settings: capsense LED, rating, accessibility mode and the
 * fallback, redundancy and streamer states.
 */
public interface SettingsEventListener {

    void onCapsenseStateChanged(boolean active);

    void onSeatRatingSettingChanged();

    void onAccessibilityModeChanged();

    void onFallbackStatusChanged();

    void onVlsFallbackStatusChanged();

    void onStreamersStatusChanged();

    void onRedundancyStatusChanged();

    void onError(String error);
}
