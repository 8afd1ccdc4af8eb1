/*
 * Set views over a SeatPairingV1SeatInitiatePairingCompleteListener share this base. size, clear
 * and isEmpty forward to that delegate. Both toArray forms hand this view to static helpers on
 * BaggageInformationResponseModelTridionFormattedContentResponseModel, and the typed form also
 * passes the caller's array.
 */
package com.google.internal;

import java.util.Collection;
import java.util.Set;

/**
 * Base class for the set views that delegate to a backing map.
 */
abstract class SeatPairingV1PairingMode<K, V, E> implements Set<E>, EditMealResponse {
    /**
     * Set once in the constructor, and every operation reads or mutates through it, so the view
     * holds no elements of its own.
     */
    private final SeatPairingV1SeatInitiatePairingCompleteListener<K, V> delegate;
    
    public SeatPairingV1PairingMode(final SeatPairingV1SeatInitiatePairingCompleteListener<K, V> delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final int size() {
        return this.delegate.size();
    }
    
    @Override
    public void clear() {
        this.delegate.clear();
    }
    
    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }
    
    @Override
    public <T> T[] toArray(final T[] array) {
        return (T[]) BaggageInformationResponseModelTridionFormattedContentResponseModel.childSerializers((Collection<?>)this, array);
    }
    
    @Override
    public Object[] toArray() {
        return BaggageInformationResponseModelTridionFormattedContentResponseModel.ButtonComponentContentserializer((Collection<?>)this);
    }
    
    public final SeatPairingV1SeatInitiatePairingCompleteListener<K, V> getDelegate() {
        return this.delegate;
    }
}
