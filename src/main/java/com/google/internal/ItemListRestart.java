package com.google.internal;

import java.util.List;

/** Re-runs {@link ItemListComposables#ItemList} with the captured arguments when its scope restarts. */
public final class ItemListRestart implements TwoArgFunction {
    public final List items;
    public final int index;
    public final OneArgFunction callback;
    public final int changed;

    public ItemListRestart(List list, int i, OneArgFunction callback, int i2) {
        this.items = list;
        this.index = i;
        this.callback = callback;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        RuntimeChecks.checkNotNullValue(this.items, "");
        RuntimeChecks.checkNotNullValue(this.callback, "");
        // Items, index and callback are replayed exactly as captured. The captured flags always
        // get their low bit set, and the second argument is unboxed, then ignored.
        ItemListComposables.ItemList(this.items, this.index, this.callback, composer, ChangedFlags.update(this.changed | 1));
        return UnitResult.INSTANCE;
    }
}
