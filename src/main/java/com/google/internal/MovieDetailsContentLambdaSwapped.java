/*
 * Turns a call to movieDetailsPanel into a Function2 that receives the Composer, so the captured
 * content, UiState and flags can be passed again on every invoke.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel;

public final class MovieDetailsContentLambdaSwapped implements Function2 {

    public final DetailsContent content;
    public final MovieDetailsViewModel.UiState descriptor;
    public final int flags;

    public MovieDetailsContentLambdaSwapped(DetailsContent content, MovieDetailsViewModel.UiState descriptor, int flags) {
        this.content = content;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object integerObj) {
        Integer num = (Integer) integerObj;
        // Either captured value being null throws a NullPointerException before any panel work.
        Intrinsics.checkNotNull(this.content, "");
        Intrinsics.checkNotNull(this.descriptor, "");
        // The stored flags get bit 0 set, then pass through updateChangedFlags.
        MovieDetailsComposables.movieDetailsPanel(this.content, this.descriptor, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
