/*
 * Holds six floats and gives value equality over five of them, so instances can be compared or
 * used as hash keys. Every value goes through DpValues both when comparing and when hashing, which
 * keeps equals and hashCode consistent.
 */
package com.google.internal

/**
 * The primary constructor is private, so outside code builds instances through the public
 * seven-argument constructor below.
 */
public class FlightIdentifierAttrs private constructor(
    @JvmField internal val RefreshedHomeModule: Float,
    private val RatingIndicatorKtflnbgDimension: Float,
    private val VscrollIndicatorKtflnbgDimension: Float,
    private val FareOptionsSectionTitleSection: Float,
    private val fromNullable: Float,
    private val whenSuccess: Float
) {

    /**
     * Forwards the six floats unchanged to the private constructor; the trailing marker argument
     * is ignored, so null may be passed.
     */
    public constructor(
        RefreshedHomeModule: Float,
        RatingIndicatorKtflnbgDimension: Float,
        VscrollIndicatorKtflnbgDimension: Float,
        FareOptionsSectionTitleSection: Float,
        fromNullable: Float,
        whenSuccess: Float,
        marker: kotlin.jvm.internal.DefaultConstructorMarker?
    ) : this(
        RefreshedHomeModule,
        RatingIndicatorKtflnbgDimension,
        VscrollIndicatorKtflnbgDimension,
        FareOptionsSectionTitleSection,
        fromNullable,
        whenSuccess
    )

    // The fifth value is not part of equality or the hash.
    override fun equals(other: Any?): Boolean {
        // Identity returns true at once; otherwise fields are compared in declaration order and
        // the first mismatch returns false.
        if (this !== other) {
            if (other !is FlightIdentifierAttrs) {
                return false
            }
            if (!DpValues.areEqual(this.RefreshedHomeModule, other.RefreshedHomeModule)) {
                return false
            }
            if (!DpValues.areEqual(this.RatingIndicatorKtflnbgDimension, other.RatingIndicatorKtflnbgDimension)) {
                return false
            }
            if (!DpValues.areEqual(this.VscrollIndicatorKtflnbgDimension, other.VscrollIndicatorKtflnbgDimension)) {
                return false
            }
            if (!DpValues.areEqual(this.FareOptionsSectionTitleSection, other.FareOptionsSectionTitleSection)) {
                return false
            }
            return DpValues.areEqual(this.whenSuccess, other.whenSuccess)
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the five compared values with multiplier 31 in the same order equals checks them,
        // so hashes a, b, c, d, e give (((a*31+b)*31+c)*31+d)*31+e, with Int overflow wrapping.
        return (((DpValues.hash(this.RefreshedHomeModule) * 31 +
                DpValues.hash(this.RatingIndicatorKtflnbgDimension)) * 31 +
                DpValues.hash(this.VscrollIndicatorKtflnbgDimension)) * 31 +
                DpValues.hash(this.FareOptionsSectionTitleSection)) * 31 +
                DpValues.hash(this.whenSuccess)
    }
}
