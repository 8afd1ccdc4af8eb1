package aero.panasonic.inflight.services.advertisementlogger.v1;

/**
 * The point of an advertisement's playback an impression reports; sent as the ordinal.
 */
public enum AdEventType {
    START
}
