package aero.panasonic.inflight.services;

/**
 * The services of the in-flight SDK. A service is asked for, and reported back, by its name.
 */
public enum InFlightServices {
    METADATA_V1_SERVICE,
    METADATA_V2_SERVICE,
    GND_METADATA_V1_SERVICE,
    EXTV_METADATA_V1_SERVICE,
    FLIGHTDATA_V1_SERVICE,
    FLIGHTDATA_V2_SERVICE,
    SEATPAIRING_V1_SERVICE,
    SYSTEM_V1_SERVICE,
    SYSTEM_SERVICE_INFO_V1_SERVICE,
    SERVICE_DISCOVERY_V1_SERVICE,
    IMAGE_FETCHER_SERVICE,
    RECOMMENDATION_V1_SERVICE,
    CONTENT_DISCOVERY,
    CREW_CART_V1_SERVICE,
    SURVEYS_SERVICE,
    INTERNAL;

    /**
     * The name the service is asked for by; {@link #valueOf(String)} turns it back.
     */
    public String getServiceName() {
        return name();
    }
}
