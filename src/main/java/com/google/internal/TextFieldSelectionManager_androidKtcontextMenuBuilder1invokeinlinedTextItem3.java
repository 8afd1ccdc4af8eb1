/*
 * ArrayMap that caches its hash code. hashCode computes the value once and stores it, and each
 * overridden mutator resets the cache to 0 before it delegates, so the next hashCode call
 * recomputes.
 */
package com.google.internal;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem3<K, V> extends ArrayMap<K, V> {
    private int hashCode;

    @Override
    public final void clear() {
        this.hashCode = 0;
        super.clear();
    }

    @Override
    public final V setValueAt(int i, V v) {
        this.hashCode = 0;
        return super.setValueAt(i, v);
    }

    @Override
    public final V removeAt(int i) {
        this.hashCode = 0;
        return super.removeAt(i);
    }

    @Override
    public final V put(K k, V v) {
        this.hashCode = 0;
        return super.put(k, v);
    }

    @Override
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.hashCode = 0;
        super.putAll(map);
    }

    @Override
    public final int hashCode() {
        // 0 also means "not cached", so a map whose real hash is 0, such as an empty map,
        // recomputes on every call.
        if (this.hashCode == 0) {
            this.hashCode = super.hashCode();
        }
        return this.hashCode;
    }
}
