/*
 * Checked exception that carries a message and the Exception that caused it.
 */
package com.dalrobex.boxever;

class RequestException extends Exception {
    RequestException(String msg, Exception e) {
        super(msg, e);
    }
}
