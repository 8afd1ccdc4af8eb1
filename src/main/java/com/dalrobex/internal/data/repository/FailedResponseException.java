/*
 * Checked exception whose only state is the message passed to Exception.
 */
package com.dalrobex.internal.data.repository;

public class FailedResponseException extends Exception {

    public FailedResponseException(String msg) {
        super(msg);
    }

}
