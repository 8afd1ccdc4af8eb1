/*
 * Shared base for iterators over a delegate's entries. It keeps a one-entry lookahead in nextEntry
 * and moves it into currentEntry on each advance. It also records the delegate's
 * setShortcutsVisibleInner value as modCount, so that remove can detect changes made elsewhere.
 * Subclasses supply next().
 */
package com.google.internal;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map.Entry;

abstract class SeatPairingV1SeatPairingCompleteListener<K, V> {
    private final SeatPairingV1SeatInitiatePairingCompleteListener<K, V> source;
    private final Iterator<Entry<K, V>> iterator;
    private Entry<? extends K, ? extends V> nextEntry;
    Entry<? extends K, ? extends V> currentEntry;
    int modCount;
    
    public SeatPairingV1SeatPairingCompleteListener(final SeatPairingV1SeatInitiatePairingCompleteListener<K, V> source, final Iterator<? extends Entry<? extends K, ? extends V>> iterator) {
        this.source = source;
        this.iterator = (Iterator<Entry<K, V>>)(Iterator)iterator;
        this.modCount = source.setShortcutsVisibleInner();
        // Primes the lookahead. currentEntry is null afterwards, so calling remove before the
        // first next throws.
        this.advance();
    }
    
    protected final Entry<K, V> getNextEntry() {
        return (Entry<K, V>)this.nextEntry;
    }
    
    public final void remove() {
        // A count that differs from the recorded one means the delegate changed outside this
        // iterator.
        if (this.getSource().setShortcutsVisibleInner() != this.modCount) {
            throw new ConcurrentModificationException();
        }
        final Entry<? extends K, ? extends V> currentEntry = this.currentEntry;
        if (currentEntry == null) {
            throw new IllegalStateException();
        }
        this.source.remove(currentEntry.getKey());
        // Cleared so that a second remove without an intervening next throws. modCount is then
        // refreshed so this iterator's own removal is not taken as a concurrent one.
        this.currentEntry = null;
        this.modCount = this.getSource().setShortcutsVisibleInner();
    }
    
    protected final void advance() {
        this.currentEntry = this.nextEntry;
        Entry<? extends K, ? extends V> nextEntry;
        if (this.iterator.hasNext()) {
            nextEntry = this.iterator.next();
        }
        else {
            nextEntry = null;
        }
        this.nextEntry = nextEntry;
    }
    
    public final boolean hasNext() {
        return this.nextEntry != null;
    }
    
    public final SeatPairingV1SeatInitiatePairingCompleteListener<K, V> getSource() {
        return this.source;
    }
}
