package aero.panasonic.inflight.services.ifeservice;

/**
 * The kinds of IFE events a client can subscribe to; each subscription is kept per kind.
 */
public enum EventType {
    UNKNOWN,
    SYSTEM,
    FLIGHT_DATA,
    SEAT_PAIRING,
    SYSTEM_SERVICE,
    SERVICE_DISCOVERY,
    BROADCAST_MAPS,
    CG_UPDATE,
    EX_CONNECT,
    CREW_ORDER,
    INVT_ADJST,
    CMNT_ACTIVATION,
    STN_LISTING_CHANGED,
    LTN_UPDATE,
    EPG,
    SURVEYS,
    SHOPPING_AVAILABILITY,
    PAC_INTERNAL
}
