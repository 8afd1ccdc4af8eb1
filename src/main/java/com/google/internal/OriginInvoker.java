package com.google.internal;

import unnamed.Behaviour;

/**
 * Forwards a selected Behaviour to the newCachedSingleThreadExecutor callback of the stored
 * holder.
 */
public final class OriginInvoker
implements setTotalAllowance
{
    public final BehaviourCallbackHolder newNetworkIOExecutor;
    
    public OriginInvoker(final BehaviourCallbackHolder newNetworkIOExecutor) {
        this.newNetworkIOExecutor = newNetworkIOExecutor;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final BehaviourCallbackHolder newNetworkIOExecutor = this.newNetworkIOExecutor;
        // The interface is raw, so the argument arrives as Object. Anything other than a Behaviour
        // fails here with ClassCastException.
        final Behaviour behaviour = (Behaviour)o;
        CanadaPermanentResidentRequest.AircraftCompanion(newNetworkIOExecutor, "");
        CanadaPermanentResidentRequest.AircraftCompanion(behaviour, "");
        newNetworkIOExecutor.newCachedSingleThreadExecutor.invoke(behaviour);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
