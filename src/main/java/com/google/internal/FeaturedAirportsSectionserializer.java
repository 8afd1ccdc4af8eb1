package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.address.ChauffeurDriveAddressFormViewModel;

/**
 * Holds the arguments for one getSearchFlight.deserialize call so it can be rerun later with a new
 * composer.
 */
public final class FeaturedAirportsSectionserializer implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final ChauffeurDriveAddressFormViewModel.deserialize formViewModel;
    public final setTotalAllowance allowance;
    public final setTotalAllowance allowance2;
    public final getFareBrandannotations brandAnnotations;
    public final int index;

    public FeaturedAirportsSectionserializer(ChauffeurDriveAddressFormViewModel.deserialize formViewModel, setTotalAllowance allowance, setTotalAllowance allowance2, getFareBrandannotations brandAnnotations, int index) {
        this.formViewModel = formViewModel;
        this.allowance = allowance;
        this.allowance2 = allowance2;
        this.brandAnnotations = brandAnnotations;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChauffeurDriveAddressFormViewModel.deserialize formViewModel = this.formViewModel;
        setTotalAllowance allowance = this.allowance;
        setTotalAllowance allowance2 = this.allowance2;
        getFareBrandannotations brandAnnotations = this.brandAnnotations;
        int i = this.index;
        remove composer = (remove) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(formViewModel, "");
        CanadaPermanentResidentRequest.AircraftCompanion(allowance, "");
        CanadaPermanentResidentRequest.AircraftCompanion(allowance2, "");
        CanadaPermanentResidentRequest.AircraftCompanion(brandAnnotations, "");
        // The lowest bit of index is always set before it is passed on. For example, 4 becomes 5,
        // and 5 stays 5.
        getSearchFlight.deserialize(formViewModel, allowance, allowance2, brandAnnotations, composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(i | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
