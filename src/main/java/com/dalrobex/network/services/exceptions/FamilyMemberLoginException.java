/*
 * Unchecked exception whose only constructor takes a message string.
 */
package com.dalrobex.network.services.exceptions;

public class FamilyMemberLoginException extends RuntimeException {
    public FamilyMemberLoginException(String message) {
        super(message);
    }
}
