/*
 * Lists the data service's failures, each with a fixed message. A failure travels as its ordinal,
 * given by getErrorId and turned back into a constant by getDataErrorById, so both ends rely on
 * the constants keeping this order and count.
 */
package aero.panasonic.inflight.services.service;

/**
 * Errors of the in-flight data service, carried between processes by their id (the ordinal).
 */
public enum DataError {
    /**
     * Id 0; getDataErrorById also returns it for any id outside the range.
     */
    DATA_ERROR_UNKNOWN_ERROR("Unknown error."),
    DATA_ERROR_REQUIRED_FIELD_MISSING("Required field missing."),
    DATA_ERROR_SERVICE_NOT_FOUND("Service not found."),
    DATA_ERROR_SERVER_ERROR("Server error."),
    DATA_ERROR_NETWORK_ERROR("Network error."),
    DATA_ERROR_NO_CONNECTION_ERROR("No connection."),
    DATA_ERROR_TIMEOUT("Request timed out."),
    DATA_ERROR_NOT_AUTHORIZED("Not authorized."),
    DATA_ERROR_ACCESS_FORBIDDEN("Access forbidden."),
    DATA_ERROR_MISSING_INVALID_TOKEN("Missing or invalid token."),
    DATA_ERROR_NOT_PAIRED("Device is not paired."),
    DATA_ERROR_LMS_UPLOAD_UNRECOGNIZED_FILE("Upload file not recognized."),
    DATA_ERROR_LMS_UPLOAD_SESSION_ID_EXIST("Upload session id already exists."),
    DATA_ERROR_LMS_UPLOAD_OPERATION_UNAUTHORIZED("Upload operation unauthorized."),
    DATA_ERROR_LMS_UPLOAD_INVALID_SESSION_ID("Upload session id invalid."),
    DATA_ERROR_LMS_UPLOAD_CHECKSUM_DID_NOT_MATCH("Upload checksum did not match.");

    private final String message;

    DataError(String message) {
        this.message = message;
    }

    /**
     * An id outside the known range gives {@link #DATA_ERROR_UNKNOWN_ERROR}.
     */
    public static DataError getDataErrorById(int id) {
        DataError[] values = values();
        // Indexing values() by the ordinal means id 10 gives DATA_ERROR_NOT_PAIRED, while -1 or 16
        // (one past the sixteen constants) fall back to the unknown error instead of throwing.
        return id >= 0 && id < values.length ? values[id] : DATA_ERROR_UNKNOWN_ERROR;
    }

    public final int getErrorId() {
        return ordinal();
    }

    public final String getErrorMessage() {
        return message;
    }
}
