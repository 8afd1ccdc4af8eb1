/*
 * Value pair of an item and a selected flag, with equals and hashCode over both fields, so two
 * wrappers match only when the items are equal, null included, and the flags agree.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableItem<T> {

    public final T item;

    final boolean isSelected;

    public SelectableItem(final T item,
                   final boolean isSelected) {
        this.item = item;
        this.isSelected = isSelected;
    }

    @Override
    public final String toString() {
        return "SelectableItem(item=" + item + ", isSelected=" + isSelected + ")";
    }

    @Override
    public final int hashCode() {
        final T item = this.item;
        final int result = (item != null ? item.hashCode() : 0);
        // For an item hash of 7 and a selected flag: 7 * 31 + 1231 = 1448; a null item counts as
        // 0.
        return result * 31 + Boolean.hashCode(isSelected);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // instanceof also rejects null and ignores the type argument.
        if (!(object instanceof SelectableItem)) return false;
        final SelectableItem modifier = (SelectableItem) object;

        if (!Intrinsics.areEqual(item, modifier.item)) return false;
        if (isSelected != modifier.isSelected) return false;

        return true;
    }
}
