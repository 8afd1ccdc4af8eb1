/*
 * A one-argument callback that casts its argument to Behaviour and forwards it to the
 * newCachedSingleThreadExecutor function held by the captured BehaviourCallbackHolder, returning
 * Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Behaviour;

public final class OriginInvoker
implements Function1
{
    public final BehaviourCallbackHolder newNetworkIOExecutor;
    
    public OriginInvoker(final BehaviourCallbackHolder newNetworkIOExecutor) {
        this.newNetworkIOExecutor = newNetworkIOExecutor;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final BehaviourCallbackHolder newNetworkIOExecutor = this.newNetworkIOExecutor;
        // The cast runs before the null checks, so a non-Behaviour argument fails here with
        // ClassCastException.
        final Behaviour behaviour = (Behaviour)o;
        Intrinsics.checkNotNullParameter(newNetworkIOExecutor, "");
        Intrinsics.checkNotNullParameter(behaviour, "");
        newNetworkIOExecutor.newCachedSingleThreadExecutor.invoke(behaviour);
        return Unit.INSTANCE;
    }
}
