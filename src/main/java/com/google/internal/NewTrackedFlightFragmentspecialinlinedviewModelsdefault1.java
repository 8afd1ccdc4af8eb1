package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeViewModel;

/**
 * Holds the arguments of one call so it can be replayed later; invoke passes them all on, together
 * with the composer, and ignores its second argument.
 */
public final class NewTrackedFlightFragmentspecialinlinedviewModelsdefault1 implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final ChauffeurDrivePickupTimeViewModel.Aircraft hmacToString;
    public final getFareBrandannotations sha256;
    public final setTotalAllowance murmur3_32_fixed;
    public final getFareBrandannotations sha384;
    public final getFareBrandannotations sha512;
    public final setTotalAllowance HashingChecksumType;
    public final setTotalAllowance HashingChecksumType2;
    public final int HashingChecksumType1;

    public NewTrackedFlightFragmentspecialinlinedviewModelsdefault1(ChauffeurDrivePickupTimeViewModel.Aircraft aircraft, getFareBrandannotations firstAction, setTotalAllowance firstCallback, getFareBrandannotations secondAction, getFareBrandannotations thirdAction, setTotalAllowance secondCallback, setTotalAllowance thirdCallback, int changed) {
        this.hmacToString = aircraft;
        this.sha256 = firstAction;
        this.murmur3_32_fixed = firstCallback;
        this.sha384 = secondAction;
        this.sha512 = thirdAction;
        this.HashingChecksumType = secondCallback;
        this.HashingChecksumType2 = thirdCallback;
        this.HashingChecksumType1 = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ChauffeurDrivePickupTimeViewModel.Aircraft aircraft = this.hmacToString;
        getFareBrandannotations firstAction = this.sha256;
        setTotalAllowance firstCallback = this.murmur3_32_fixed;
        getFareBrandannotations secondAction = this.sha384;
        getFareBrandannotations thirdAction = this.sha512;
        setTotalAllowance secondCallback = this.HashingChecksumType;
        setTotalAllowance thirdCallback = this.HashingChecksumType2;
        int changed = this.HashingChecksumType1;
        // The first argument must be a remove; anything else fails here with ClassCastException.
        remove composer = (remove) first;
        CanadaPermanentResidentRequest.AircraftCompanion(aircraft, "");
        CanadaPermanentResidentRequest.AircraftCompanion(firstAction, "");
        CanadaPermanentResidentRequest.AircraftCompanion(firstCallback, "");
        CanadaPermanentResidentRequest.AircraftCompanion(secondAction, "");
        CanadaPermanentResidentRequest.AircraftCompanion(thirdAction, "");
        CanadaPermanentResidentRequest.AircraftCompanion(secondCallback, "");
        CanadaPermanentResidentRequest.AircraftCompanion(thirdCallback, "");
        // The low bit of changed is set before it is passed on. For example, 6 becomes 7, and 7
        // stays 7.
        onDepartureAirportClicked.Aircraftserializer(aircraft, firstAction, firstCallback, secondAction, thirdAction, secondCallback, thirdCallback, composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed | 1));
        // Always returns the same INSTANCE, whatever the call did.
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
