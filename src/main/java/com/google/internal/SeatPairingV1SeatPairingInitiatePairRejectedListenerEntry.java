/*
 * Entry handed out by the entry iterator. Its key and value are copied from the iterator's
 * currentEntry when it is created, so getValue does not see later changes made to the map in other
 * ways.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * Entry returned by the entry iterator; setting a value writes through to the backing map.
 */
public final class SeatPairingV1SeatPairingInitiatePairRejectedListenerEntry implements Map.Entry, DateOfBirthRequestModelPassportDetailsRequestModelCompanion.childSerializers {
    private final Object key;
    private Object value;
    /**
     * Kept so that setValue can reach the source map and check the iterator's modCount.
     */
    final SeatPairingV1SeatPairingInitiatePairRejectedListener outer;
    
    SeatPairingV1SeatPairingInitiatePairRejectedListenerEntry(final SeatPairingV1SeatPairingInitiatePairRejectedListener outer) {
        this.outer = outer;
        final Map.Entry currentEntry = outer.currentEntry;
        Intrinsics.checkNotNull(currentEntry);
        this.key = currentEntry.getKey();
        final Map.Entry currentEntry2 = outer.currentEntry;
        Intrinsics.checkNotNull(currentEntry2);
        this.value = currentEntry2.getValue();
    }
    
    @Override
    public final Object getValue() {
        return this.value;
    }
    
    @Override
    public final Object setValue(final Object o) {
        final SeatPairingV1SeatPairingInitiatePairRejectedListener outer = this.outer;
        final SeatPairingV1SeatPairingCompleteListener seatPairingV1SeatPairingCompleteListener = outer;
        // Refuses to write when the source has changed since the iterator last synced its count.
        if (seatPairingV1SeatPairingCompleteListener.getSource().setShortcutsVisibleInner() != seatPairingV1SeatPairingCompleteListener.modCount) {
            throw new ConcurrentModificationException();
        }
        // The old value returned is this entry's cached copy, not a fresh read of the map. After
        // setValue(x) then setValue(y), the second call returns x.
        final Object value = this.getValue();
        ((Map)outer.getSource()).put(this.getKey(), o);
        this.value = o;
        return value;
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
}
