package com.google.internal;

import java.util.List;

/**
 * Function that passes a list and an allowance callback to an ICrewCartCallback.
 */
public final class SlidingPaneLayoutSavedState implements setTotalAllowance {
    public final List getExtraSmallSize;
    public final setTotalAllowance HeroCarouselStrategy;

    public SlidingPaneLayoutSavedState(List list, setTotalAllowance allowance) {
        this.getExtraSmallSize = list;
        this.HeroCarouselStrategy = allowance;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ICrewCartCallback, or the cast throws ClassCastException.
        ICrewCartCallback iCrewCartCallback = (ICrewCartCallback) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(this.getExtraSmallSize, "");
        CanadaPermanentResidentRequest.AircraftCompanion(this.HeroCarouselStrategy, "");
        CanadaPermanentResidentRequest.AircraftCompanion(iCrewCartCallback, "");
        List list = this.getExtraSmallSize;
        setTotalAllowance allowance = this.HeroCarouselStrategy;
        // The item count is the list size at the time of this call. The same list reference goes
        // to both wrappers.
        iCrewCartCallback.getDescriptor(list.size(), null, (setTotalAllowance) new setShadowResourceRight$2(list), (setSubTitle) setRemoteControllerId.Aircraftserializer(-1091073711, true, new setShadowResourceRight$3(list, allowance)));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
