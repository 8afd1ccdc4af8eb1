/*
 * Acts as a two-argument function that takes a Composer and a boxed Integer. Each call forwards
 * the stored view model, annotations function, adjusted flags and index to AudioDetailsScreen,
 * then returns Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the arguments of one AudioDetailsScreen call so it can run again with a new
 * composer.
 */
public final class AudioDetailsContentLambda implements Function2 {

    /**
     * These are the changed-flag bits from the first call. invoke ORs in bit 1 and passes the
     * result through updateChangedFlags before each call.
     */
    public final int flags;
    public final com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel viewModel;
    public final int index;
    public final Function0 brandAnnotations;

    public AudioDetailsContentLambda(com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel audioDetailsViewModel,
                          Function0 brandAnnotations,
                          int flags,
                          int index) {
        this.viewModel = audioDetailsViewModel;
        this.brandAnnotations = brandAnnotations;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel viewModel = this.viewModel;
        final Function0 annotations = this.brandAnnotations;
        final int flags = this.flags;
        final int index = this.index;
        // The first argument must be a Composer, or the cast throws.
        final Composer composer = (Composer) first;
        Integer changed = (Integer) second;
        // Throws if the stored annotations function is null, before the screen is ever called.
        Intrinsics.checkNotNullParameter(annotations, "");
        com.dalrobex.ice.ui.audio.details.compose.AudioDetailsScreenKt.AudioDetailsScreen(viewModel, annotations, composer, RecomposeScopeImplKt.updateChangedFlags((flags | 1)), index);
        // Returns Unit so the result meets the Function2 contract.
        return Unit.INSTANCE;
    }
}
