/*
 * Adapts a call to MovieDetailsComposables.movieDetailsContent into a two-argument function that
 * takes a Composer and a changed value, which is the shape used to restart a composable. The
 * constructor captures the UiState, the content and the flags, and each invoke hands them back
 * together with the current Composer.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel;

public final class MovieDetailsContentLambda implements Function2 {
    public final MovieDetailsViewModel.UiState descriptor;
    public final DetailsContent content;
    public final int flags;

    public MovieDetailsContentLambda(MovieDetailsViewModel.UiState descriptor, DetailsContent content, int flags) {
        this.descriptor   = descriptor;
        this.content      = content;
        this.flags        = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        MovieDetailsViewModel.UiState        descriptor = this.descriptor;
        DetailsContent                       content    = this.content;
        int flags = this.flags;
        Composer composer = (Composer) composerObj;
        Integer integer  = (Integer)          changedObj;
        // Both captured values must be non-null, because Intrinsics.checkNotNull throws a
        // NullPointerException first.
        Intrinsics.checkNotNull(descriptor, "");
        Intrinsics.checkNotNull(content,    "");
        // The low bit of the captured flags is set before updateChangedFlags sees them, so bit 0
        // is always on.
        MovieDetailsComposables.movieDetailsContent(
                descriptor,
                content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1)
        );
        return Unit.INSTANCE;
    }
}
