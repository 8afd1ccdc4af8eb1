/*
 * Click callback that flips the shared expanded flag each time it runs; FeaturedFareTitle attaches
 * it to the arrow icon's click modifier.
 */
package com.google.internal;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeaturedFareTitle$Aircraftserializer$4 implements Function0 {
    final MutableState $isExpanded;

    public FeaturedFareTitle$Aircraftserializer$4(MutableState isExpanded) {
        this.$isExpanded = isExpanded;
    }

    @Override
    public final Object invoke() {
        MutableState isExpanded = this.$isExpanded;
        // Writes back the negation of the current Boolean, so false becomes true and true becomes
        // false.
        isExpanded.setValue(Boolean.valueOf(!((Boolean) ((State) isExpanded).getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
