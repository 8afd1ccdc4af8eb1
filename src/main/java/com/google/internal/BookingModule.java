package com.google.internal;

/**
 * Holds every argument of a UiSegment.Aircraftserializer call except one; invoke supplies that one
 * and makes the call.
 */
public final class BookingModule implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final String name;
    public final SeatControllerRemoteMediaQueueSeatControllListener listener;
    public final setTotalAllowance toggle;
    public final getFareBrandannotations brand;
    public final String label;
    public final String tag;
    public final getFareBrandannotations secondBrand;
    public final int flags;

    public BookingModule(String name, SeatControllerRemoteMediaQueueSeatControllListener seatControllRemoteMediaQueue, setTotalAllowance vipTripD2BSpecialUpgradeMarker, getFareBrandannotations userPath, String label, String tag, getFareBrandannotations artifact, int flags) {
        this.name = name;
        this.listener = seatControllRemoteMediaQueue;
        this.toggle = vipTripD2BSpecialUpgradeMarker;
        this.brand = userPath;
        this.label = label;
        this.tag = tag;
        this.secondBrand = artifact;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String name = this.name;
        SeatControllerRemoteMediaQueueSeatControllListener seatControllRemoteMediaQueue = this.listener;
        setTotalAllowance vipTripD2BSpecialUpgradeMarker = this.toggle;
        getFareBrandannotations userPath = this.brand;
        String label = this.label;
        String tag = this.tag;
        getFareBrandannotations artifact = this.secondBrand;
        int flags = this.flags;
        // first must be a remove and second an Integer, otherwise these casts throw
        // ClassCastException.
        remove sliceBackgroundSelectionState = (remove) first;
        Integer secondValue = (Integer) second;
        CanadaPermanentResidentRequest.AircraftCompanion(name, "");
        CanadaPermanentResidentRequest.AircraftCompanion(seatControllRemoteMediaQueue, "");
        CanadaPermanentResidentRequest.AircraftCompanion(vipTripD2BSpecialUpgradeMarker, "");
        CanadaPermanentResidentRequest.AircraftCompanion(userPath, "");
        CanadaPermanentResidentRequest.AircraftCompanion(label, "");
        CanadaPermanentResidentRequest.AircraftCompanion(tag, "");
        CanadaPermanentResidentRequest.AircraftCompanion(artifact, "");
        // The low bit is always set before conversion, e.g. flags 4 is passed on as 5.
        UiSegment.Aircraftserializer(name, seatControllRemoteMediaQueue, vipTripD2BSpecialUpgradeMarker, userPath, label, tag, artifact, sliceBackgroundSelectionState, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(flags | 1));
        // The result is the same INSTANCE on every call, whatever the inputs.
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
