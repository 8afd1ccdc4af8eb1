/*
 * Captures a modifier, two flags, a float, a callback and two int values, then on invoke replays
 * them with the supplied Composer into OlciMultiPassengerListAdapter.Aircraftserializer. The first
 * int has its lowest bit set and passes through RecomposeScopeImplKt.updateChangedFlags; the
 * second is forwarded unchanged. Only the callback is null-checked.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class SelectedPassengerCheckinList implements Function2
{
    public final Modifier FieldNamingStrategy;
    public final boolean newJsonReader;
    public final boolean excluder;
    public final float fieldNamingStrategy;
    public final Function0 getDelegateAdapter;
    public final int addDeserializationExclusionStrategy;
    /**
     * Passed through as the final int argument without change.
     */
    public final int GsonBuilder;
    
    public SelectedPassengerCheckinList(final Modifier fieldNamingStrategy, final boolean newJsonReader, final boolean excluder, final float fieldNamingStrategy2, final Function0 getDelegateAdapter, final int addDeserializationExclusionStrategy, final int gsonBuilder) {
        this.FieldNamingStrategy = fieldNamingStrategy;
        this.newJsonReader = newJsonReader;
        this.excluder = excluder;
        this.fieldNamingStrategy = fieldNamingStrategy2;
        this.getDelegateAdapter = getDelegateAdapter;
        this.addDeserializationExclusionStrategy = addDeserializationExclusionStrategy;
        this.GsonBuilder = gsonBuilder;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Modifier fieldNamingStrategy = this.FieldNamingStrategy;
        final boolean newJsonReader = this.newJsonReader;
        final boolean excluder = this.excluder;
        final float fieldNamingStrategy2 = this.fieldNamingStrategy;
        final Function0 getDelegateAdapter = this.getDelegateAdapter;
        final int addDeserializationExclusionStrategy = this.addDeserializationExclusionStrategy;
        final int gsonBuilder = this.GsonBuilder;
        // o must be a Composer, or the cast throws ClassCastException.
        final Composer remove = (Composer)o;
        // The second argument must be an Integer or null, or this cast throws ClassCastException.
        final Integer integer = (Integer)o2;
        Intrinsics.checkNotNullParameter(getDelegateAdapter, "");
        // Bit 0 is set before updateChangedFlags. Example: a stored 6 becomes 6 | 1 = 7 before the
        // runtime adjusts it, while an odd value such as 7 is unchanged by the OR.
        OlciMultiPassengerListAdapter.Aircraftserializer(fieldNamingStrategy, newJsonReader, excluder, fieldNamingStrategy2, getDelegateAdapter, remove, RecomposeScopeImplKt.updateChangedFlags(addDeserializationExclusionStrategy | 0x1), gsonBuilder);
        return Unit.INSTANCE;
    }
}
