package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an ExperienceSection, a click callback and a changed-flags value, and when invoked with a
 * Composer, draws ExperienceCard again with those same three captured values. The second argument
 * is cast to Integer, but its value is not used.
 */
public final class FrameworkSQLiteOpenHelperOpenHelperCallbackName implements Function2 {
    /**
     * The ExperienceSection that is handed to ExperienceCard on every invoke.
     */
    public final com.dalrobex.home.model.ExperienceSection getKeylines;
    /**
     * The callback that is passed through to ExperienceCard unchanged.
     */
    public final Function1 getLastFocalKeyline;
    /**
     * The changed flags that were captured when this object was built; invoke adjusts them before
     * each call.
     */
    public final int getLastFocalKeylineIndex;

    @Override
    public final Object invoke(Object composer, Object force) {
        com.dalrobex.home.model.ExperienceSection experience = this.getKeylines;
        Function1 onClickDestination = this.getLastFocalKeyline;
        int changedFlags = this.getLastFocalKeylineIndex;
        Composer currentComposer = (Composer) composer;
        Integer value = (Integer) force;
        // Both checks throw before ExperienceCard is reached if either captured value is null.
        Intrinsics.checkNotNullParameter(experience, "");
        Intrinsics.checkNotNullParameter(onClickDestination, "");
        // Forces the lowest bit on: changedFlags 4 passes 5, and 5 stays 5.
        com.dalrobex.home.compose.ExperienceComponentKt.ExperienceCard(experience, onClickDestination, currentComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        // Returns the Kotlin Unit singleton, as Function2 must return an Object.
        return Unit.INSTANCE;
    }

    public FrameworkSQLiteOpenHelperOpenHelperCallbackName(com.dalrobex.home.model.ExperienceSection experience, Function1 onClickDestination, int changedFlags) {
        this.getKeylines = experience;
        this.getLastFocalKeyline = onClickDestination;
        this.getLastFocalKeylineIndex = changedFlags;
    }
}
