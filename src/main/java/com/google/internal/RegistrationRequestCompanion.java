/*
 * Adapts a getBiometricHash source and a tag to validateVisaForm: apply ignores its argument and
 * returns getBiometricHash.childSerializers(source, tag).
 */
package com.google.internal;

public final class RegistrationRequestCompanion implements validateVisaForm {
    public final getBiometricHash source;
    public final String tag;

    public RegistrationRequestCompanion(getBiometricHash source, String tag) {
        this.source = source;
        this.tag = tag;
    }

    public final Object apply(Object error) {
        return getBiometricHash.childSerializers(this.source, this.tag);
    }
}
