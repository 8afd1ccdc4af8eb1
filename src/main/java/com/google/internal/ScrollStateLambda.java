/*
 * Answers, as a Function0 returning a Boolean, whether the captured ScrollState has moved away
 * from position zero.
 */
package com.google.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ScrollState;

public final class ScrollStateLambda implements Function0 {

    public final ScrollState scrollState;

    public ScrollStateLambda(ScrollState scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke() {
        ScrollState state = this.scrollState;
        Intrinsics.checkNotNull(state, "");
        // Any nonzero value, such as 40, gives true, and exactly 0 gives false.
        return state.getValue() != 0;
    }
}
