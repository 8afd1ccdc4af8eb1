/*
 * Function2 that captures a FeaturedFareTitleCompanion, a Modifier, a list and two ints. When
 * invoked, it hands them with the Composer to the static FeaturedFareTitleCompanion.getDescriptor
 * and returns whatever that returns; the second argument is unused.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class FeaturedFareHomeViewKtFeaturedFareDestinationListlambda21inlineditemsdefault1 implements Function2 {
    public final FeaturedFareTitleCompanion titleCompanion;
    public final int index;
    public final Modifier modifier;
    public final List items;
    public final int itemCount;

    public FeaturedFareHomeViewKtFeaturedFareDestinationListlambda21inlineditemsdefault1(FeaturedFareTitleCompanion titleCompanion, Modifier modifier, List items, int index, int itemCount) {
        this.titleCompanion = titleCompanion;
        this.modifier = modifier;
        this.items = items;
        this.index = index;
        this.itemCount = itemCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeaturedFareTitleCompanion titleCompanion = this.titleCompanion;
        Modifier modifier = this.modifier;
        List list = this.items;
        int i = this.index;
        int i2 = this.itemCount;
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        // No null checks run first, so null captured values reach getDescriptor unchanged. The
        // arguments follow constructor order, with the list before index and itemCount.
        return FeaturedFareTitleCompanion.getDescriptor(titleCompanion, modifier, list, i, i2, composer);
    }
}
