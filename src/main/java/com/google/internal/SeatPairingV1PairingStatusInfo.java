/*
 * Exposes the delegate's keys as a Set. Lookups and removals go straight to the delegate, while
 * iteration reads the map held in the delegate's first state record and wraps its entry iterator
 * in onSeatPairingComplete. retainAll is the one bulk write that works on that record directly: it
 * reads the record's map and modCount under a lock, builds a pruned copy without the lock, then
 * installs the copy only if modCount is unchanged. add and addAll never return normally.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.KotlinNothingValueException;

/**
 * Key set view of the backing map. Adding elements is not supported.
 */
final class SeatPairingV1PairingStatusInfo<K, V> extends SeatPairingV1PairingMode<K, V, K> {
    public SeatPairingV1PairingStatusInfo(final SeatPairingV1SeatInitiatePairingCompleteListener<K, V> delegate) {
        super(delegate);
    }
    
    @Override
    public final Iterator iterator() {
        final SeatPairingV1SeatInitiatePairingCompleteListener<K, V> delegate = this.getDelegate();
        final SeatPairingV1SeatParingListener firstStateRecord = delegate.getFirstStateRecord();
        // The record comes from getSeatPairingErrorById.childSerializers with the delegate's first
        // state record, and its formatFlightData map supplies the entries the wrapper walks.
        final Iterator iterator = ((getSeatLoginState) ((SeatPairingV1SeatInitiatePairingCompleteListener.getDescriptor) getSeatPairingErrorById.childSerializers(firstStateRecord, (onSeatPairingModeChanged)delegate)).formatFlightData.entrySet()).iterator();
        return (Iterator) new onSeatPairingComplete<>(delegate, iterator);
    }
    
    @Override
    public final boolean remove(final Object o) {
        // Reports true only when the delegate's remove returns a non-null previous value.
        return this.getDelegate().remove(o) != null;
    }
    
    @Override
    public final boolean removeAll(final Collection<?> collection) {
        final Iterator<?> iterator = collection.iterator();
        
        Object element;
        int removed;
        // Every element is tried with no early exit, and the flag is ORed in. For {a, x} where
        // only a is present, removed ends as 1 and the result is true.
        for (removed = 0; iterator.hasNext(); removed |= ((this.getDelegate().remove(element) != null) ? 1 : 0)) {
            element = iterator.next();
        }
        return removed != 0;
    }
    
    @Override
    public final boolean retainAll(final Collection<?> iterable) {
        // Membership is tested against the set built from the argument, not against the argument
        // itself.
        final Set retainedSet = AuxillaryFeatureOptionalCoverage.ButtonComponentModel((Iterable<?>)iterable);
        final SeatPairingV1SeatInitiatePairingCompleteListener<K, V> delegate = this.getDelegate();
        boolean modified = false;
        boolean committed;
        // Build the new map outside the lock and retry when another writer committed in between
        do {
            SeatLoginV1OnSeatLoginStateChangedListener currentMap;
            int modCount;
            // The map and modCount are read together under this lock so that the pair stays
            // consistent for the compare made later.
            synchronized (onSeatInitiatePairingComplete.removeItemAtInt()) {
                final SeatPairingV1SeatInitiatePairingCompleteListener.getDescriptor record = (SeatPairingV1SeatInitiatePairingCompleteListener.getDescriptor)getSeatPairingErrorById.Aircraftserializer(delegate.getFirstStateRecord());
                currentMap = record.formatFlightData;
                modCount = record.modCount;
            }
            Intrinsics.checkNotNull(currentMap);
            final SeatLoginV1OnSeatLoginStateChangedListener.deserialize builder = currentMap.onCreateSupportNavigateUpTaskStack();
            final Iterator<Map.Entry<K, V>> iterator = delegate.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry<K, V> entry = iterator.next();
                if (!retainedSet.contains(entry.getKey())) {
                    ((Map)builder).remove(entry.getKey());
                    modified = true;
                }
            }
            final SeatLoginV1OnSeatLoginStateChangedListener newMap = builder.onKeyDown();
            // An equal map means there is nothing to write, so the method returns without touching
            // the record.
            if (Intrinsics.areEqual(newMap, currentMap)) {
                return modified;
            }
            final SeatPairingV1SeatParingListener firstStateRecord = delegate.getFirstStateRecord();
            getSeatPairingErrorById.dispatchSubMenuSelected();
            committed = true;
            final startListeningforNfcPairing snapshot;
            // The outer lock covers obtaining the snapshot and the writable record. The inner lock
            // is the same one used for the read, which makes the compare and the install atomic.
            // Example: the read saw modCount 5 and it is still 5 here, so newMap is stored and
            // modCount becomes 6. If another writer made it 6 first, committed is false and the
            // loop rereads.
            synchronized (getSeatPairingErrorById.setGroupDividerEnabled()) {
                snapshot = startListeningforNfcPairing.getDescriptor.setTint();
                final SeatPairingV1SeatInitiatePairingCompleteListener.getDescriptor record = (SeatPairingV1SeatInitiatePairingCompleteListener.getDescriptor)getSeatPairingErrorById.childSerializers(firstStateRecord, (onSeatPairingModeChanged)delegate, snapshot);
                synchronized (onSeatInitiatePairingComplete.removeItemAtInt()) {
                    if (record.modCount == modCount) {
                        record.formatFlightData = newMap;
                        record.modCount++;
                    } else {
                        committed = false;
                    }
                }
            }
            // Runs after every attempt, committed or not, with the snapshot taken above.
            getSeatPairingErrorById.deserialize(snapshot, (onSeatPairingModeChanged)delegate);
        } while (!committed);
        return modified;
    }
    
    @Override
    public final boolean contains(final Object o) {
        return ((Map)this.getDelegate()).containsKey(o);
    }
    
    @Override
    public final boolean containsAll(final Collection<?> collection) {
        // An empty argument is trivially contained. Otherwise the first key missing from the
        // delegate returns false.
        if (collection instanceof Collection && collection.isEmpty()) {
            return true;
        }
        for (final Object next : collection) {
            if (!((Map)this.getDelegate()).containsKey(next)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final boolean add(final Object o) {
        // Never returns normally: if addSubMenu returns, KotlinNothingValueException is thrown.
        onSeatInitiatePairingComplete.addSubMenu();
        throw new KotlinNothingValueException();
    }
    
    @Override
    public final boolean addAll(final Collection<? extends K> collection) {
        onSeatInitiatePairingComplete.addSubMenu();
        throw new KotlinNothingValueException();
    }
}
