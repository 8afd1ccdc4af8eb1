/*
 * Extends UpgradeCarouselKtUpgradeCarousel121 with one boolean method taking a T.
 */
package com.google.internal;

public interface ItemListener<T> extends UpgradeCarouselKtUpgradeCarousel121<T>
{
    boolean PassengerMealSelectionFooterContentCompanion(final T p0);
}
