package aero.panasonic.inflight.services.ifeservice.aidl;

interface ISettingsEventCallback {
    void onCapsenseStateChanged(boolean active);
    void onSeatRatingSettingChanged();
    void onAccessibilityModeChanged();
    void onFallbackStatusChanged();
    void onRedundancyStatusChanged();
    void onStreamersStatusChanged();
    void onVlsFallbackStatusChanged();
}
