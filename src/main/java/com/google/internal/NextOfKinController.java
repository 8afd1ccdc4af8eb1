package com.google.internal;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Forwards every lifecycle event, with its owner, to the two-argument callback held by
 * GroundOverlayManager.
 */
public final class NextOfKinController implements LifecycleEventObserver
{
    public final State GroundOverlayManager;
    
    public NextOfKinController(final State groundOverlayManager) {
        this.GroundOverlayManager = groundOverlayManager;
    }
    
    @Override
    public final void onStateChanged(final LifecycleOwner setCustomView, final Lifecycle.Event event) {
        // The callback is read through getValue() at each event rather than once at construction.
        // If the value is not a Function2, the
        // cast throws.
        final State groundOverlayManager = this.GroundOverlayManager;
        Intrinsics.checkNotNullParameter(groundOverlayManager, "");
        Intrinsics.checkNotNullParameter(setCustomView, "");
        Intrinsics.checkNotNullParameter(event, "");
        ((Function2)groundOverlayManager.getValue()).invoke(setCustomView, event);
    }
}
