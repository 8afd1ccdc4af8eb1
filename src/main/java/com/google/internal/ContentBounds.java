/*
 * Computes the pixel bounds that a ContentSize mode stands for and keeps them in the composer's
 * remembered slot. It reads display metrics from the composition's local Context. It recomputes
 * only when the size mode or the metrics change, or when nothing has been remembered yet.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.NoWhenBranchMatchedException;

public final class ContentBounds {

    public static final Bounds resolveBounds(final ContentSize contentSize, ComposeContext composer) {
        Intrinsics.checkNotNullParameter(contentSize, "");
        composer.startReplaceableGroup(-124570965);
        DisplayMetrics displayMetrics = ((Context) composer.consume((LocalKey) AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getDisplayMetrics();
        composer.startReplaceableGroup(-3686552);
        boolean changed = composer.changed(contentSize);
        boolean changed2 = composer.changed(displayMetrics);
        Object rememberedValue = composer.rememberedValue();
        // A remembered null from the None case is not the empty sentinel, so it is reused while
        // the inputs stay the same.
        if (changed || changed2 || rememberedValue == ComposeContext.Companion.getEmpty()) {
            if (Intrinsics.areEqual(contentSize, ContentSize.FullScreen.INSTANCE)) {
                // Full screen spans the display from the origin, so a 1080 by 2400 pixel display
                // gives Bounds(0, 0, 1080, 2400).
                rememberedValue = new Bounds(0.0f, 0.0f, displayMetrics.widthPixels * 1.0f, displayMetrics.heightPixels * 1.0f);
            } else if (Intrinsics.areEqual(contentSize, ContentSize.Fixed.INSTANCE)) {
                Bounds.Companion companion = Bounds.Companion;
                rememberedValue = companion.getDefault();
            } else {
                if (!Intrinsics.areEqual(contentSize, ContentSize.None.INSTANCE)) {
                    // Any ContentSize other than the three handled instances fails here.
                    throw new NoWhenBranchMatchedException();
                }
                rememberedValue = null;
            }
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        Bounds bounds = (Bounds) rememberedValue;
        composer.endReplaceableGroup();
        return bounds;
    }
}
