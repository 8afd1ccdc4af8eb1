/*
 * Restarts BoldTextComponentContentCompanion on the stored injector when the recomposition scope
 * fires. It keeps the injector and the original changed flags, ignores the second invoke argument,
 * and returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OlciCheckinConfirmationFragment_MembersInjector
        implements Function2 {
    public final OlciCheckinConfirmationFragment_GeneratedInjector getMessagingClientEventInternal;
    public final int ExecutorFactory;

    public OlciCheckinConfirmationFragment_MembersInjector(OlciCheckinConfirmationFragment_GeneratedInjector getMessagingClientEventInternal, int changed) {
        this.getMessagingClientEventInternal = getMessagingClientEventInternal;
        this.ExecutorFactory = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The fields are copied into locals before the null check and the call.
        OlciCheckinConfirmationFragment_GeneratedInjector getMessagingClientEventInternal = this.getMessagingClientEventInternal;
        int changed = this.ExecutorFactory;
        Intrinsics.checkNotNullParameter(getMessagingClientEventInternal, "");
        // Sets the lowest bit before updateChangedFlags adjusts the flags. For example, a stored
        // value of 0 is passed in as 1.
        getMessagingClientEventInternal.BoldTextComponentContentCompanion((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
        return Unit.INSTANCE;
    }
}
