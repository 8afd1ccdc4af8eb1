package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeViewModel;

/**
 * Two-argument callback that checks its four captured values and forwards them with the first
 * argument to the six-argument onDepartureAirportClicked.getDescriptor.
 */
public final class NewTrackedFlightFragment implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final ChauffeurDrivePickupTimeViewModel.Aircraft.deserialize deserialize1;

    public final getFareBrandannotations brandAnnotations;

    public final setTotalAllowance nextDouble;

    public final setTotalAllowance allowance;

    public final int index;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ChauffeurDrivePickupTimeViewModel.Aircraft.deserialize deserialize = this.deserialize1;
        getFareBrandannotations noArgFunction = this.brandAnnotations;
        setTotalAllowance oneArgFunction = this.nextDouble;
        setTotalAllowance oneArgFunction2 = this.allowance;
        int i = this.index;
        remove payload = (remove) obj;
        Integer num = (Integer) obj2;
        // All four captured values pass through this call before forwarding.
        CanadaPermanentResidentRequest.AircraftCompanion(deserialize, "");
        CanadaPermanentResidentRequest.AircraftCompanion(noArgFunction, "");
        CanadaPermanentResidentRequest.AircraftCompanion(oneArgFunction, "");
        CanadaPermanentResidentRequest.AircraftCompanion(oneArgFunction2, "");
        // The index gets its lowest bit set before forwarding, so 2 becomes 3 and 3 stays 3.
        onDepartureAirportClicked.getDescriptor(deserialize, noArgFunction, oneArgFunction, oneArgFunction2, payload, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(i | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    /**
     * Stores the values unchecked; the checks happen on each invoke.
     */
    public NewTrackedFlightFragment(ChauffeurDrivePickupTimeViewModel.Aircraft.deserialize deserialize, getFareBrandannotations noArgFunction, setTotalAllowance oneArgFunction, setTotalAllowance oneArgFunction2, int i) {
        this.deserialize1 = deserialize;
        this.brandAnnotations = noArgFunction;
        this.nextDouble = oneArgFunction;
        this.allowance = oneArgFunction2;
        this.index = i;
    }
}
