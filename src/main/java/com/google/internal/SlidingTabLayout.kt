/*
 * Contravariant in T, so an instance that accepts a supertype also serves items of any subtype.
 */
package com.google.internal

interface SlidingTabLayout<in T> {
    fun AdditionalParameters(): getVisaRequiredPaxList<T>
    fun onTakeSelfieFailure(): Long?
    fun HyperlinkTextComponentModelCompanion(item: T): UpgradeCarouselKtExternalSyntheticLambda0
    fun delete()
}
