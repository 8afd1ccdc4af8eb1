/*
 * Mutable outcome of a check: a failure flag and a message key.
 */
package com.google.internal;

public class ValidationResult {
    public String message;
    public boolean invalid;
}
