/*
 * Immutable holder for a link, HTML, extracted text and a metadata object, all of which must be
 * non-null at construction.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault3 {
    public final String link2;
    public final String html;
    private final ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault4 metadata;
    public final String extractedText;

    /**
     * Each argument is null-checked before any field is set, so a failed check never leaves a
     * partly filled object.
     */
    public ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault3(String link2, String html, ProfileBiometricConsentScreenKtConsentContainerlambda3lambda2inlineditemsdefault4 metadata, String extractedText) {
        Intrinsics.checkNotNullParameter(link2, "");
        Intrinsics.checkNotNullParameter(html, "");
        Intrinsics.checkNotNullParameter(metadata, "");
        Intrinsics.checkNotNullParameter(extractedText, "");
        this.link2 = link2;
        this.html = html;
        this.metadata = metadata;
        this.extractedText = extractedText;
    }
}
