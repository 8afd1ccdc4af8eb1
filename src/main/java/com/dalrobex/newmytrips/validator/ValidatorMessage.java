/*
 * Holds one validation result: an error flag and a message key, which stays null on success unless
 * the validator first sets it empty.
 */
package com.dalrobex.newmytrips.validator;

public class ValidatorMessage {

    private String errorMsg;
    private boolean isError;

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isError() {
        return isError;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }
}
