package com.google.internal;

public final class ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault4 {
    private final ProfileBiometricListScreenKtPassportListlambda10inlineditemsdefault1 block;
    private final String text;

    public ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault4(ProfileBiometricListScreenKtPassportListlambda10inlineditemsdefault1 block, String text) {
        // block and text are both checked before being stored. Neither has a getter here.
        CanadaPermanentResidentRequest.AircraftCompanion(block, "");
        CanadaPermanentResidentRequest.AircraftCompanion(text, "");
        this.block = block;
        this.text = text;
    }
}
