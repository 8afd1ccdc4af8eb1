/*
 * Immutable group of four required strings, each checked for null before it is stored.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBiometricListScreenKtPassportListlambda10inlineditemsdefault1 {
    private final String firstText;
    private final String secondText;
    private final String thirdText;
    private final String fourthText;

    /**
     * The arguments map one-to-one, in order, onto firstText through fourthText.
     */
    public ProfileBiometricListScreenKtPassportListlambda10inlineditemsdefault1(String firstText, String secondText, String thirdText, String fourthText) {
        Intrinsics.checkNotNullParameter(firstText, "");
        Intrinsics.checkNotNullParameter(secondText, "");
        Intrinsics.checkNotNullParameter(thirdText, "");
        Intrinsics.checkNotNullParameter(fourthText, "");
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
