/*
 * Turns a call to ScreenComposables.groupContent into a two-argument function whose invoke takes a
 * Composer and an Integer. The modifier, group, two flags and two ints are captured when it is
 * built and read back on each call.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class GroupContentInvoker implements Function2 {
    public final boolean flagA;
    public final boolean flagB;
    public final int headerId;
    public final Modifier modifier;
    public final UiModels.Group parent;
    public final int separatorId;

    public GroupContentInvoker(Modifier modifier, UiModels.Group parent, boolean flagA, boolean flagB, int headerId, int separatorId) {
        this.modifier = modifier;
        this.parent = parent;
        this.flagA = flagA;
        this.flagB = flagB;
        this.headerId = headerId;
        this.separatorId = separatorId;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Modifier modifier = this.modifier;
        UiModels.Group parent = this.parent;
        boolean flagA = this.flagA;
        boolean flagB = this.flagB;
        int headerId = this.headerId;
        int separatorId = this.separatorId;
        Composer applier = (Composer) composerValue;
        Integer changed = (Integer) changedValue;
        Intrinsics.checkNotNullParameter(parent, "");
        // Only parent is checked for null. headerId is ORed with 1, run through updateChangedFlags
        // and passed after the Composer, and separatorId goes last unchanged. The Integer argument
        // is cast but unused.
        ScreenComposables.groupContent(modifier, parent, flagA, flagB, applier, RecomposeScopeImplKt.updateChangedFlags(headerId | 1), separatorId);
        return Unit.INSTANCE;
    }
}
