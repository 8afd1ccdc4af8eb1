package com.google.internal;

/**
 * Wraps another action. invoke() runs it, drops its result and returns INSTANCE.
 */
public final class MultiPassengerControllerListener implements getFareBrandannotations
{
    public final getFareBrandannotations hasModifier;
    
    public MultiPassengerControllerListener(final getFareBrandannotations hasModifier) {
        this.hasModifier = hasModifier;
    }
    
    @Override
    public final Object invoke() {
        final getFareBrandannotations hasModifier = this.hasModifier;
        CanadaPermanentResidentRequest.AircraftCompanion(hasModifier, "");
        hasModifier.invoke();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
