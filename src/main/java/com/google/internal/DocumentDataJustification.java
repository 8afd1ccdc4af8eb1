package com.google.internal;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel;

/**
 * Captures the arguments of one RenderMode.deserialize call and repeats that call whenever it is
 * invoked with a composer.
 */
public final class DocumentDataJustification implements Function2 {
    public final int flags;
    public final CategorySelection selection;
    public final int position;
    public final ActionCallback monthAnnotations;
    public final AudioCategoryViewModel category;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        CategorySelection selection = this.selection;
        ActionCallback monthAnnotations = this.monthAnnotations;
        AudioCategoryViewModel category = this.category;
        int flags = this.flags;
        int position = this.position;
        UiComposer composer = (UiComposer) composerArg;
        // The changed argument is unboxed but not used.
        Integer changed = (Integer) changedArg;
        // selection and monthAnnotations are checked for null; category is passed on without a
        // check.
        Intrinsics.checkNotNullParameter(selection, "");
        Intrinsics.checkNotNullParameter(monthAnnotations, "");
        // Bit 0 is always set in the flags passed to RecomposeFlags.update, whatever flags held.
        RenderMode.deserialize(selection, monthAnnotations, category, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), position);
        return Unit.INSTANCE;
    }

    public DocumentDataJustification(CategorySelection selection, ActionCallback monthAnnotations, AudioCategoryViewModel category, int flags, int position) {
        this.selection = selection;
        this.monthAnnotations = monthAnnotations;
        this.category = category;
        this.flags = flags;
        this.position = position;
    }
}
