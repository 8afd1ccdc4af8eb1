/*
 * Captures a getBiometricHash and two strings. When applied, it ignores its argument, passes the
 * captured values to the static getBiometricHash.Aircraftserializer and returns its result.
 */
package com.google.internal;

public final class PassportVerificationResponseCompanion implements validateVisaForm {
    public final getBiometricHash addTouchExplorationStateChangeListenerIfNeeded;
    public final String createIconView;
    public final String removeTouchExplorationStateChangeListenerIfNeeded;

    public PassportVerificationResponseCompanion(getBiometricHash source, String first, String second) {
        this.addTouchExplorationStateChangeListenerIfNeeded = source;
        this.createIconView = first;
        this.removeTouchExplorationStateChangeListenerIfNeeded = second;
    }

    @Override // com.google.internal.validateVisaForm
    public final Object apply(Object obj) {
        // The captured values are fixed at construction, so every apply call uses the same three.
        return getBiometricHash.Aircraftserializer(this.addTouchExplorationStateChangeListenerIfNeeded, this.createIconView,
                this.removeTouchExplorationStateChangeListenerIfNeeded);
    }
}
