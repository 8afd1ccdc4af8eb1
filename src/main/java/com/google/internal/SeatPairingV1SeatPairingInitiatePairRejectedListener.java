/*
 * Entry iterator. next shifts the lookahead into currentEntry, throws IllegalStateException when
 * nothing was left, and returns a SeatPairingV1SeatPairingInitiatePairRejectedListenerEntry
 * copying that entry.
 */
package com.google.internal;

import java.util.Iterator;
import java.util.Map;

final class SeatPairingV1SeatPairingInitiatePairRejectedListener<K, V> extends SeatPairingV1SeatPairingCompleteListener<K, V> implements Iterator, isMealAllowedannotations {
    public SeatPairingV1SeatPairingInitiatePairRejectedListener(final SeatPairingV1SeatInitiatePairingCompleteListener<K, V> seatInitiatePairingCompleteListener, final Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(seatInitiatePairingCompleteListener, iterator);
    }
    
    @Override
    public final Object next() {
        this.advance();
        // Null here means the lookahead was already exhausted before this call.
        if (this.currentEntry == null) {
            throw new IllegalStateException();
        }
        return new SeatPairingV1SeatPairingInitiatePairRejectedListenerEntry(this);
    }
}
