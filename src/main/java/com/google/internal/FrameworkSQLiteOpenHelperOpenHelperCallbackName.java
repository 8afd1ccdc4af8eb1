package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FrameworkSQLiteOpenHelperOpenHelperCallbackName implements Function2 {
    public final com.dalrobex.home.model.ExperienceSection getKeylines;
    public final Function1 getLastFocalKeyline;
    public final int getLastFocalKeylineIndex;

    @Override
    public final Object invoke(Object o, Object o2) {
        com.dalrobex.home.model.ExperienceSection experiencesection = this.getKeylines;
        Function1 settotalallowance = this.getLastFocalKeyline;
        int keylineIndex = this.getLastFocalKeylineIndex;
        Composer remove = (Composer) o;
        Integer value = (Integer) o2;
        Intrinsics.checkNotNullParameter(experiencesection, "");
        Intrinsics.checkNotNullParameter(settotalallowance, "");
        // Forces the lowest bit on: keylineIndex 4 passes 5, and 5 stays 5.
        com.dalrobex.home.compose.ExperienceComponentKt.ExperienceCard(experiencesection, settotalallowance, remove, RecomposeScopeImplKt.updateChangedFlags(keylineIndex | 1));
        return Unit.INSTANCE;
    }

    /**
     * All three values are fixed at construction and read again on every invoke.
     */
    public FrameworkSQLiteOpenHelperOpenHelperCallbackName(com.dalrobex.home.model.ExperienceSection experiencesection, Function1 settotalallowance, int keylineIndex) {
        this.getKeylines = experiencesection;
        this.getLastFocalKeyline = settotalallowance;
        this.getLastFocalKeylineIndex = keylineIndex;
    }
}
