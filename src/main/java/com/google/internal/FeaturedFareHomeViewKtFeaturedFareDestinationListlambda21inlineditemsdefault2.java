/*
 * Function2 that captures a FeaturedFareTitleCompanion, a title string, a Modifier and two ints.
 * When invoked, it forwards them with the Composer to the static
 * FeaturedFareTitleCompanion.Aircraftserializer overload that takes a String, and returns its
 * result.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class FeaturedFareHomeViewKtFeaturedFareDestinationListlambda21inlineditemsdefault2 implements Function2 {
    public final FeaturedFareTitleCompanion titleCompanion;
    public final String title;
    public final Modifier modifier;
    public final int index;
    public final int itemCount;

    public FeaturedFareHomeViewKtFeaturedFareDestinationListlambda21inlineditemsdefault2(FeaturedFareTitleCompanion titleCompanion, String title, Modifier modifier, int index, int itemCount) {
        this.titleCompanion = titleCompanion;
        this.title = title;
        this.modifier = modifier;
        this.index = index;
        this.itemCount = itemCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeaturedFareTitleCompanion titleCompanion = this.titleCompanion;
        String str = this.title;
        Modifier modifier = this.modifier;
        int i = this.index;
        int i2 = this.itemCount;
        // obj must be a Composer, and obj2 is never read.
        Composer composer = (Composer) obj;
        // The title goes before the Modifier here, while the constructor takes it second as well.
        // Nothing is null-checked, so a null title or modifier reaches the call as is.
        return FeaturedFareTitleCompanion.Aircraftserializer(titleCompanion, str, modifier, i, i2, composer);
    }
}
