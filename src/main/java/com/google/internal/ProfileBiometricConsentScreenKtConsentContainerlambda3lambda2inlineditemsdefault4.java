/*
 * Pairs a block of four strings with a text value; both are required to be non-null and stay fixed
 * after construction.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault4 {
    private final ProfileBiometricListScreenKtPassportListlambda10inlineditemsdefault1 block;
    private final String text;

    /**
     * The null checks run in parameter order, block first, then text.
     */
    public ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault4(ProfileBiometricListScreenKtPassportListlambda10inlineditemsdefault1 block, String text) {
        Intrinsics.checkNotNullParameter(block, "");
        Intrinsics.checkNotNullParameter(text, "");
        this.block = block;
        this.text = text;
    }
}
