package aero.panasonic.inflight.services.seatpairing;

/**
 * Errors of a request sent to the paired seat, carried by their id (the ordinal).
 */
public enum Error {
    ERROR_UNKNOWN("The request has failed due to an unknown error."),
    ERROR_BAD_REQUEST("The request has failed due to a bad request."),
    ERROR_INTERNAL("The request has failed due to an internal error."),
    ERROR_TIMEOUT("The request has failed due to a delayed response from the seatback monitor."),
    ERROR_BAD_RESPONSE("The request has failed due to an unexpected response from the server."),
    ERROR_SERVICE_NOT_FOUND("The request has failed due to pairing service not found"),
    ERROR_NOT_PAIRED("The request has failed due to the device not being paired.");

    private final String errorMessage;

    Error(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final int getErrorId() {
        return ordinal();
    }

    /** The error for a request that could not be sent. */
    static Error fromDataError(aero.panasonic.inflight.services.service.DataError error) {
        switch (error) {
            case DATA_ERROR_NOT_PAIRED: return ERROR_NOT_PAIRED;
            case DATA_ERROR_SERVICE_NOT_FOUND: return ERROR_SERVICE_NOT_FOUND;
            case DATA_ERROR_TIMEOUT: return ERROR_TIMEOUT;
            default: return ERROR_UNKNOWN;
        }
    }

    /** The error for a code the seat answered with (the codes of the pairing replies). */
    static Error fromApitError(int code) {
        switch (code) {
            case 4000: return ERROR_BAD_REQUEST;
            case 4001: return ERROR_INTERNAL;
            case 5002: return ERROR_BAD_RESPONSE;
            case 5004: return ERROR_TIMEOUT;
            default: return ERROR_UNKNOWN;
        }
    }
}
