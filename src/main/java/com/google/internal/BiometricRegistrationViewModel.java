/*
 * Mutable record of public fields, such as tier, tier type, tier miles and a message. It has no
 * methods, so every value is read and written through the fields directly.
 */
package com.google.internal;

public final class BiometricRegistrationViewModel {

    public String EndCompoundLayout3;

    public String EndCompoundLayoutEndIconDelegates;

    public String EndIconDelegate;

    public Integer IconHelper;

    public Integer beforeEditTextChanged;

    public int id;

    public String message;

    public String refreshIconDrawableState;

    public String releaseOrphanEmbeddedStreams;

    public String tier;

    public int tierMiles;

    public String tierType;

    public String updateSuffixTextViewPadding;
}
