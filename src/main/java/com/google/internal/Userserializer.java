/*
 * getStart subclass wrapping a didChildRangeChange that must also be a ViewDataBinding; Aircraft
 * pushes the incoming item's validateClass value into it through setTitle.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

public final class Userserializer extends getStart {
    private final didChildRangeChange JdkFutureAdaptersListenableFutureAdapter;

    public Userserializer(didChildRangeChange recyclerView) {
        // recyclerView must also be a ViewDataBinding, or this cast throws ClassCastException.
        super((ViewDataBinding) recyclerView);
        this.JdkFutureAdaptersListenableFutureAdapter = recyclerView;
    }

    @Override
    public final void Aircraft(isBoardingPassAvailable.Aircraft aircraft) {
        // Throws ClassCastException unless aircraft is an isBoardingPassAvailable.deserialize.
        this.JdkFutureAdaptersListenableFutureAdapter.setTitle(((isBoardingPassAvailable.deserialize) aircraft).validateClass);
    }
}
