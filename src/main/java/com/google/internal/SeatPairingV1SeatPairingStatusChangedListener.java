/*
 * Value iterator. next reads the lookahead and throws IllegalStateException if it is empty. It
 * then advances, so that entry becomes currentEntry for remove, and returns its value.
 */
package com.google.internal;

import java.util.Iterator;
import java.util.Map;

final class SeatPairingV1SeatPairingStatusChangedListener<K, V> extends SeatPairingV1SeatPairingCompleteListener<K, V> implements Iterator<V>, isMealAllowedannotations {
    public SeatPairingV1SeatPairingStatusChangedListener(final SeatPairingV1SeatInitiatePairingCompleteListener<K, V> seatInitiatePairingCompleteListener, final Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(seatInitiatePairingCompleteListener, iterator);
    }
    
    @Override
    public final V next() {
        final Map.Entry<K, V> nextEntry = this.getNextEntry();
        if (nextEntry == null) {
            throw new IllegalStateException();
        }
        // Advancing after the read leaves the returned entry as currentEntry, which remove relies
        // on.
        this.advance();
        return (V)nextEntry.getValue();
    }
}
