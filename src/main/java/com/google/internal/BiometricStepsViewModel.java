/*
 * Immutable value object of four non-null strings: code, title, expiry date and status. equals,
 * hashCode and toString all work field by field.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricStepsViewModel {

    private final String code;

    private final String title;

    public final String expiryDate;

    public final String status;

    /**
     * Intrinsics.checkNotNullParameter throws on a null argument, so hashCode can dereference all
     * four fields without null checks.
     */
    public BiometricStepsViewModel(String code, String title, String expiryDate, String status) {
        Intrinsics.checkNotNullParameter(code, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(expiryDate, "");
        Intrinsics.checkNotNullParameter(status, "");
        this.code = code;
        this.title = title;
        this.expiryDate = expiryDate;
        this.status = status;
    }

    public final String toString() {
        String code = this.code;
        String title = this.title;
        String expiryDate = this.expiryDate;
        String status = this.status;
        // The label in this output is the literal LevelBenefitV2, not the class name.
        StringBuilder sb = new StringBuilder("LevelBenefitV2(code=");
        sb.append(code);
        sb.append(", title=");
        sb.append(title);
        sb.append(", expiryDate=");
        sb.append(expiryDate);
        sb.append(", status=");
        sb.append(status);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        // Example: if every field hashes to 1, the result is ((1*31+1)*31+1)*31+1 = 30784.
        return (((((this.code.hashCode() * 31) + this.title.hashCode()) * 31) + this.expiryDate.hashCode()) * 31) + this.status.hashCode();
    }

    /**
     * Compares all four fields, including the private code and title.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiometricStepsViewModel)) {
            return false;
        }
        BiometricStepsViewModel biometricStepsViewModel = (BiometricStepsViewModel) obj;
        if (!Intrinsics.areEqual(this.code, biometricStepsViewModel.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, biometricStepsViewModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryDate, biometricStepsViewModel.expiryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, biometricStepsViewModel.status)) {
            return false;
        }
        return true;
    }
}
