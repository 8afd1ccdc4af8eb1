/*
 * Replays a pager render with recorded arguments. It stores the pager state, modifier, fraction,
 * page index and two flag values. On invoke it passes them, with the supplied composer, to
 * PagerComposables.renderPager.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Modifier;

public final class PagerComposableLambda implements Function2 {
    public final PagerState pagerState;
    public final Modifier modifier;
    public final float fraction;
    public final int pageIndex;
    /**
     * changed and defaultFlags are stored as given; only changed is altered, and only at invoke
     * time.
     */
    public final int changed;
    public final int defaultFlags;

    public PagerComposableLambda(PagerState pagerState, Modifier modifier, float fraction, int pageIndex, int changed, int defaultFlags) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.fraction = fraction;
        this.pageIndex = pageIndex;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        PagerState pagerState = this.pagerState;
        Modifier modifier = this.modifier;
        float fraction = this.fraction;
        int pageIndex = this.pageIndex;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        // The first argument must be a ComposerState, or the cast throws ClassCastException.
        ComposerState composer = (ComposerState) composerArg;
        Integer force = (Integer) forceArg;
        Intrinsics.checkNotNullParameter(pagerState, "");
        // Re-runs the composable with the recorded arguments, forcing the changed bit.
        PagerComposables.renderPager(pagerState, modifier, fraction, pageIndex, composer, ComposeFlags.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
