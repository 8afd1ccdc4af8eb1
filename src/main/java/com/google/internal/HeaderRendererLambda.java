/*
 * Restart callback for HeaderRenderer. Compose calls invoke with a composer and an ignored
 * integer, and invoke reruns render with the flags saved when the scope closed. Those flags get
 * the low bit set and are normalised by updateChangedFlags.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderRendererLambda implements kotlin.jvm.functions.Function2 {
    public final HeaderRenderer renderer;
    public final int changed;
    @Override
    public final Object invoke(Object o, Object o2) {
        final HeaderRenderer renderer = this.renderer;
        final int changed = this.changed;
        final Composer composer = (Composer)o;
        final Integer ignored = (Integer)o2;
        Intrinsics.checkNotNullParameter(renderer, "");
        renderer.render(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
        return Unit.INSTANCE;
    }
    public   HeaderRendererLambda(final HeaderRenderer renderer, final int changed) {
        this.renderer = renderer;
        this.changed = changed;
    }

}
