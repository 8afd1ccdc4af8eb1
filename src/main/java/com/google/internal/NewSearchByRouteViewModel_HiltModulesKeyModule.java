package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeViewModel;

/**
 * Two-argument callback that checks its seven captured values and then forwards them with the
 * first argument to onDepartureAirportClicked.getDescriptor.
 */
public final class NewSearchByRouteViewModel_HiltModulesKeyModule implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final ChauffeurDrivePickupTimeViewModel.Aircraft aircraft1;

    public final getFareBrandannotations brandAnnotations;

    public final setTotalAllowance allowance;

    public final getFareBrandannotations brandAnnotations1;

    public final getFareBrandannotations load32;

    public final setTotalAllowance allowance1;

    public final setTotalAllowance load64Safely;

    public final int load64;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ChauffeurDrivePickupTimeViewModel.Aircraft aircraft = this.aircraft1;
        getFareBrandannotations noArgFunction = this.brandAnnotations;
        setTotalAllowance oneArgFunction = this.allowance;
        getFareBrandannotations noArgFunction2 = this.brandAnnotations1;
        getFareBrandannotations noArgFunction3 = this.load32;
        setTotalAllowance oneArgFunction2 = this.allowance1;
        setTotalAllowance oneArgFunction3 = this.load64Safely;
        int i = this.load64;
        remove payload = (remove) obj;
        Integer num = (Integer) obj2;
        // All seven captured values pass through this call before anything is forwarded.
        CanadaPermanentResidentRequest.AircraftCompanion(aircraft, "");
        CanadaPermanentResidentRequest.AircraftCompanion(noArgFunction, "");
        CanadaPermanentResidentRequest.AircraftCompanion(oneArgFunction, "");
        CanadaPermanentResidentRequest.AircraftCompanion(noArgFunction2, "");
        CanadaPermanentResidentRequest.AircraftCompanion(noArgFunction3, "");
        CanadaPermanentResidentRequest.AircraftCompanion(oneArgFunction2, "");
        CanadaPermanentResidentRequest.AircraftCompanion(oneArgFunction3, "");
        // The arguments follow the constructor's parameter order, not the field names. The index
        // gets its lowest bit set, so 8 becomes 9.
        onDepartureAirportClicked.getDescriptor(aircraft, noArgFunction, oneArgFunction, noArgFunction2, noArgFunction3, oneArgFunction2, oneArgFunction3, payload, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(i | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    /**
     * Stores the values unchecked; the checks happen on each invoke.
     */
    public NewSearchByRouteViewModel_HiltModulesKeyModule(ChauffeurDrivePickupTimeViewModel.Aircraft aircraft, getFareBrandannotations noArgFunction, setTotalAllowance oneArgFunction, getFareBrandannotations noArgFunction2, getFareBrandannotations noArgFunction3, setTotalAllowance oneArgFunction2, setTotalAllowance oneArgFunction3, int i) {
        this.aircraft1 = aircraft;
        this.brandAnnotations = noArgFunction;
        this.allowance = oneArgFunction;
        this.brandAnnotations1 = noArgFunction2;
        this.load32 = noArgFunction3;
        this.allowance1 = oneArgFunction2;
        this.load64Safely = oneArgFunction3;
        this.load64 = i;
    }
}
