/*
 * Returns, as a boxed Boolean, whether the captured lazy list has scrolled past its first item: it
 * is true when the first visible index is greater than 0.
 */
package com.google.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GlideException implements Function0 {
    public final androidx.compose.foundation.lazy.LazyListState $state;

    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(this.$state, "");
        // For example, index 0 gives false and index 3 gives true. The state is read each time the
        // function is called, not once at construction.
        return this.$state.getFirstVisibleItemIndex() > 0;
    }

    public GlideException(androidx.compose.foundation.lazy.LazyListState lazyListState) {
        this.$state = lazyListState;
    }
}
