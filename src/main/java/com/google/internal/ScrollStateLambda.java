package com.google.internal;

import androidx.compose.foundation.ScrollState;

public final class ScrollStateLambda implements NoArgFunction {

    public final ScrollState scrollState;

    public ScrollStateLambda(ScrollState scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke() {
        ScrollState state = this.scrollState;
        NullChecks.checkNotNull(state, "");
        // True once the content has scrolled off its start position.
        return state.getValue() != 0;
    }
}
