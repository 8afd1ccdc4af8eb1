/*
 * Base for server responses. The status string is compared case-insensitively with success and
 * failure, and validity combines that status with a subclass body check or the presence of an
 * error.
 */
package com.dalrobex.network.services.common.servermodel;

public abstract class BaseResponse {

    public static final String JSON_KEY_STATUS = "status";
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_FAILURE = "failure";


    public String status;
    public String message;

    public ErrorResponse error;

    public String description;
    public String extraInfo;

    public boolean isSuccess() {
        return STATUS_SUCCESS.equalsIgnoreCase(status);
    }

    public boolean isFailure() {
        return STATUS_FAILURE.equalsIgnoreCase(status);
    }

    public boolean isValid() {
        // && binds tighter than ||. A response is valid when it succeeded and its body passes, or
        // when it failed and carries an error. A null or other status, such as pending, is never
        // valid.
        return isSuccess() && isResponseValid() || isFailure() && error != null;
    }

    public abstract boolean isResponseValid();

    public boolean containsPersonalizedErrorMessage() {
        return false;
    }
}
