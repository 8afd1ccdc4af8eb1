/*
 * Function1 that unboxes an Integer argument and passes it, together with the captured
 * AsyncHttpStack, list and Context, to FeaturedFareTitleCompanion.Aircraftserializer, returning
 * that result.
 */
package com.google.internal;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.List;

public final class FeaturedFareHomeViewKtFeaturedFareDestinationListlambda21inlineditemsdefault4 implements Function1 {
    public final AsyncHttpStack stack;
    public final List items;
    public final Context context;

    public FeaturedFareHomeViewKtFeaturedFareDestinationListlambda21inlineditemsdefault4(AsyncHttpStack asyncHttpStack, List list, Context context) {
        this.stack = asyncHttpStack;
        this.items = list;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a non-Integer one throws
        // ClassCastException.
        return FeaturedFareTitleCompanion.Aircraftserializer(this.stack, this.items, this.context, ((Integer) obj).intValue());
    }
}
