/*
 * Holds the arguments of one ItemList call (the list, selected index, callback and change flags)
 * so Compose can repeat that exact call when the scope is invalidated; the composer is supplied
 * anew on each invoke.
 */
package com.google.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Re-runs {@link ItemListComposables#ItemList} with the captured arguments when its scope restarts. */
public final class ItemListRefresh implements Function2 {
    public final List items;
    public final Function1 callback;
    public final int index;
    public final int changed;

    /**
     * Parameters arrive as list, index, callback, flags, matching ItemList's argument order rather
     * than the field order.
     */
    public ItemListRefresh(List list, int i, Function1 callback, int i2) {
        this.items = list;
        this.index = i;
        this.callback = callback;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // Both captured references must be non-null; a null list or callback fails here before
        // ItemList is entered.
        Intrinsics.checkNotNullExpressionValue(this.items, "");
        Intrinsics.checkNotNullExpressionValue(this.callback, "");
        ItemListComposables.ItemList(this.items, this.index, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
