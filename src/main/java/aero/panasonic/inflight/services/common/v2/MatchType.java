package aero.panasonic.inflight.services.common.v2;

/**
 * How search terms must match a field; sent to the metadata service as the ordinal.
 */
public enum MatchType {
    EXACT_MATCH
}
