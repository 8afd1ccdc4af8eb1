/*
 * Restart lambda that calls OlciViewFlightLoadButtonHolder1.Aircraftserializer again with the
 * arguments captured when that call last ran. Aircraftserializer passes a new instance to
 * ScopeUpdateScope.updateScope. invoke receives the Composer and an int, and ignores the int.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class OlciViewFlightLoadButtonHolder implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final long titleColor;
    public final Function0 onBackClick;
    public final long backgroundColor;
    public final float elevation;
    public final Function3 navigationIcon;
    public final Function3 actions;
    /**
     * The caller's original per-parameter change flags. They are stored unmodified, and the force
     * bit is added only when invoke runs.
     */
    public final int changed;
    public final int defaults;

    public OlciViewFlightLoadButtonHolder(Modifier modifier, String title, long titleColor, Function0 onBackClick, long backgroundColor, float elevation, Function3 navigationIcon, Function3 actions, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.titleColor = titleColor;
        this.onBackClick = onBackClick;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Returns Unit, so the restart produces no value beyond the composition it performs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Repeats the callee's entry check, so a null title fails here before any group is
        // started.
        Intrinsics.checkNotNullParameter(this.title, "");
        // Setting bit 0 of changed marks the rerun as forced, so Aircraftserializer keeps the
        // captured, already-resolved arguments instead of recomputing omitted ones.
        OlciViewFlightLoadButtonHolder1.Aircraftserializer(this.modifier, this.title, this.titleColor, this.onBackClick, this.backgroundColor, this.elevation, this.navigationIcon, this.actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
