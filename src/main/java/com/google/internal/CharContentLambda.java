/*
 * Wraps a character and a changed-flags value as a Compose function of (composer, Int) that
 * renders the character through CharContent.render.
 */
package com.google.internal;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class CharContentLambda implements Function2 {
    public final char character;
    public final int changedFlags;

    @Override
    public final Object invoke(Object first, Object second) {
        char c = character;
        int i = changedFlags;
        ComposeContext composer = (ComposeContext) first;
        Integer num = (Integer) second;
        // Sets bit 0 of the stored flags before passing them through updateChangedFlags. The
        // Integer argument is not used.
        CharContent.render(c, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public CharContentLambda(char c, int i) {
        character = c;
        changedFlags = i;
    }
}
