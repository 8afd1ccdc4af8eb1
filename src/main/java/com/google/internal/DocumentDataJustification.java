/*
 * A Function2 that repeats an AudioCategoryScreen call with the five values captured at
 * construction, the composer it is given, and an adjusted flags value, and returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel;

/**
 * Captures the arguments of one AudioCategoryScreen call and repeats that call whenever it is
 * invoked with a composer.
 */
public final class DocumentDataJustification implements Function2 {
    /**
     * Changed flags from the original call; invoke sets the low bit before updateChangedFlags
     * adjusts them, so for example 6 becomes 7 before that adjustment.
     */
    public final int flags;
    /**
     * Forwarded as the onNavigate argument; monthAnnotations is forwarded as onBack.
     */
    public final Function1 selection;
    /**
     * Passed unchanged as AudioCategoryScreen's last argument.
     */
    public final int position;
    public final Function0 monthAnnotations;
    public final AudioCategoryViewModel category;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function1 onNavigate = this.selection;
        Function0 onBack = this.monthAnnotations;
        AudioCategoryViewModel category = this.category;
        int flags = this.flags;
        int position = this.position;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // onNavigate and onBack are checked for null; category is passed on without a
        // check.
        Intrinsics.checkNotNullParameter(onNavigate, "");
        Intrinsics.checkNotNullParameter(onBack, "");
        com.dalrobex.ice.ui.audio.category.compose.AudioCategoryScreenKt.AudioCategoryScreen(onNavigate, onBack, category, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), position);
        return Unit.INSTANCE;
    }

    public DocumentDataJustification(Function1 onNavigate, Function0 onBack, AudioCategoryViewModel category, int flags, int position) {
        this.selection = onNavigate;
        this.monthAnnotations = onBack;
        this.category = category;
        this.flags = flags;
        this.position = position;
    }
}
