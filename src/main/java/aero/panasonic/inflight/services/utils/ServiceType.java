/*
 * Lists the service kinds and gives each an integer id equal to its declaration position.
 */
package aero.panasonic.inflight.services.utils;

/**
 * Enumeration of all services.
 */
public enum ServiceType {
    SERVICE_METADATA,
    SERVICE_FLIGHTDATA,
    SERVICE_BROADCASTMAP,
    SERVICE_SEATPAIRING,
    SERVICE_AIRPORTINFO,
    SERVICE_PARENTAL_CONTROL,
    SERVICE_SYSTEMSERVICE,
    SERVICE_DEFAULT,
    SERVICE_GRND_METADATA,
    SERVICE_SESSION,
    SERVICE_CATALOG,
    SERVICE_COMPONENT,
    SERVICE_SERVICEDISCOVERY,
    SERVICE_ANALYTICS,
    SERVICE_LIVE_TEXT_NEWS,
    SERVICE_EXTV_METADATA,
    SERVICE_ADVERTISING,
    SERVICE_PAYMENT_CLIENT,
    SERVICE_CONNECTING_GATE,
    SERVICE_CREW_ORDER,
    SERVICE_CREW_CATALOG_MANAGEMENT,
    SERVICE_EPG,
    SERVICE_ROUTES_INFO,
    SERVICE_EXCONNECT,
    SERVICE_METADATA_IMAGE_V2,
    SERVICE_PASSENGER_DATA,
    SERVICE_CONTENT_DISCOVERY,
    SERVICE_APP_LOG;

    /**
     * Indexes values() directly, so 1 gives SERVICE_FLIGHTDATA and an id outside 0 to 27 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ServiceType getServiceTypeById(int id) {
        return ServiceType.values()[id];
    }

    /**
     * Ids are ordinals, so inserting or reordering constants changes the id of every later
     * constant.
     */
    public int getServiceTypeId() {
        return this.ordinal();
    }

}
