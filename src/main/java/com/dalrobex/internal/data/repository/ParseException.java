/*
 * Checked exception that carries nothing beyond its message string.
 */
package com.dalrobex.internal.data.repository;

public class ParseException extends Exception {

    public ParseException(String msg) {
        super(msg);
    }

}
