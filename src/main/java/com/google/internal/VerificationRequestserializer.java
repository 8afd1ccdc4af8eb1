/*
 * validateVisaForm function that ignores its input and returns getBiometricHash.Aircraft applied
 * to the captured getBiometricHash and string. Every call therefore passes the same pair to that
 * method.
 */
package com.google.internal;

public final class VerificationRequestserializer implements validateVisaForm {
    public final String setOnFocusChangeListenersIfNeeded;
    public final getBiometricHash initSuffixTextView;

    @Override // com.google.internal.validateVisaForm
    public final Object apply(Object input) {
        // The input argument is never read, so callers may pass anything, including null.
        return getBiometricHash.Aircraft(this.initSuffixTextView, this.setOnFocusChangeListenersIfNeeded);
    }

    public VerificationRequestserializer(getBiometricHash initSuffixTextView, String setOnFocusChangeListenersIfNeeded) {
        this.initSuffixTextView = initSuffixTextView;
        this.setOnFocusChangeListenersIfNeeded = setOnFocusChangeListenersIfNeeded;
    }
}
