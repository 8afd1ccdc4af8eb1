/*
 * Mutable holder of a title and an Integer code, both null until assigned.
 */
package com.google.internal;

public final class ProfileBiometricConsentSuccessViewModel {
    public String title;
    public Integer code;
}
