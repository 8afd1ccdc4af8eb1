/*
 * Mutable record of a type, a version status, a timestamp and an id, with one shared EMPTY
 * instance.
 */
package com.google.internal;

public final class ProfileBiometricListScreenKtPassportListlambda10inlineditemsdefault2 {
    public String versionStatus;

    public int type;

    public Long timestamp;

    public ProfileBiometricListScreenKtPassportListlambda10inlineditemsdefault2(int type, String versionStatus, Long timestamp) {
        this.type = type;
        this.versionStatus = versionStatus;
        this.timestamp = timestamp;
    }

    /**
     * EMPTY has type 0 and a null versionStatus; its timestamp is taken once, when the class is
     * initialised.
     */
    public static final ProfileBiometricListScreenKtPassportListlambda10inlineditemsdefault2 EMPTY = new ProfileBiometricListScreenKtPassportListlambda10inlineditemsdefault2(0, null, System.currentTimeMillis());

    /**
     * The constructor does not set this, so it stays 0 until assigned.
     */
    public int id;
}
