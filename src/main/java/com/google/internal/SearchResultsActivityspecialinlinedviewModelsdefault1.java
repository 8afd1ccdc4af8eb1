/*
 * Captures every argument of one composable call so it can be replayed later. When invoked with a
 * Composer, it calls SearchResultsActivity.Aircraft again with the sixteen values given to the
 * constructor and recomputed change flags. All fields are final, so each replay passes the same
 * references, although the contents of the MutableState can change between calls.
 */
package com.google.internal;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class SearchResultsActivityspecialinlinedviewModelsdefault1 implements Function2 {
    public final String code;
    public final int compareMode;
    public final int equalsMode;
    /**
     * Raw change flags from the first call. invoke sets bit 0 and passes them through
     * updateChangedFlags, and does the same for compareMode without setting a bit.
     */
    public final int finiteFlags;
    public final boolean enabled;
    public final int count;
    public final int index;
    public final getExactMatch exactMatch;
    public final MutableState limits;
    public final boolean expanded;
    public final Function1 allowance;
    public final subscribeEvents events;
    public final Modifier modifier;
    public final String label;
    public final String subtitle;
    public final String description;

    public SearchResultsActivityspecialinlinedviewModelsdefault1(Modifier modifier, String label, String subtitle, Function1 allowance, String description, boolean enabled, int count, boolean expanded, int index, subscribeEvents events, MutableState limits, getExactMatch exactMatch, String code, int finiteFlags, int compareMode, int equalsMode) {
        this.modifier = modifier;
        this.label = label;
        this.subtitle = subtitle;
        this.allowance = allowance;
        this.description = description;
        this.enabled = enabled;
        this.count = count;
        this.expanded = expanded;
        this.index = index;
        this.events = events;
        this.limits = limits;
        this.exactMatch = exactMatch;
        this.code = code;
        this.finiteFlags = finiteFlags;
        this.compareMode = compareMode;
        this.equalsMode = equalsMode;
    }

    /**
     * obj must be a Composer instance, or the cast throws ClassCastException. obj2 is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Modifier modifier = this.modifier;
        String label = this.label;
        String subtitle = this.subtitle;
        // subtitle and allowance are checked for null here and throw before Aircraft runs. label,
        // description and the other references are passed on without a check.
        Intrinsics.checkNotNullParameter(subtitle, "");
        Function1 allowance = this.allowance;
        Intrinsics.checkNotNullParameter(allowance, "");
        String description = this.description;
        boolean enabled = this.enabled;
        int count = this.count;
        boolean expanded = this.expanded;
        int index = this.index;
        subscribeEvents events = this.events;
        MutableState limits = this.limits;
        getExactMatch exactMatch = this.exactMatch;
        String code = this.code;
        // OR-ing 1 forces the lowest bit on before updateChangedFlags rewrites the value. For
        // example, a finiteFlags of 6 goes in as 7, and a finiteFlags of 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.finiteFlags | 1);
        // equalsMode is the only flag passed raw, as the last argument. The Composer is passed
        // just before the two rewritten flag values.
        SearchResultsActivity.Aircraft(modifier, label, subtitle, allowance, description, enabled, count, expanded, index, events, limits, exactMatch, code, composer, changedFlags, RecomposeScopeImplKt.updateChangedFlags(this.compareMode), this.equalsMode);
        return Unit.INSTANCE;
    }
}
