/*
 * Captures the arguments of one getDescriptor.Aircraftserializer call so Compose can run it again:
 * invoke takes the Composer and re-issues the call with the same two functions, aircraft and
 * stored flags.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

public final class AlignmentCenter implements Function2 {
    public final Function0 labels;
    public final Function0 serializer;
    public final int index;
    public final DeleteAccountViewModel.Aircraft model;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 serializer = this.serializer;
        Function0 labels = this.labels;
        DeleteAccountViewModel.Aircraft aircraft = this.model;
        final int i = this.index;
        final Composer m = (Composer) obj;
        Integer num = (Integer) obj2;
        Intrinsics.checkNotNullParameter(serializer, "");
        Intrinsics.checkNotNullParameter(labels, "");
        Intrinsics.checkNotNullParameter(aircraft, "");
        // The lowest bit is set on the stored flags before updateChangedFlags, e.g. index 6
        // becomes 7 while 7 stays 7.
        getDescriptor.Aircraftserializer(serializer, labels, aircraft, m, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Arguments arrive as serializer, labels, model, index, not in field declaration order.
     */
    public AlignmentCenter(Function0 serializer, Function0 labels, DeleteAccountViewModel.Aircraft model, int index) {
        this.serializer = serializer;
        this.labels = labels;
        this.model = model;
        this.index = index;
    }
}
