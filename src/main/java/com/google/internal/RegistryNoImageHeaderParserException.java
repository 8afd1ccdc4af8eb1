package com.google.internal;

import com.dalrobex.ice.ui.shared.CategoryRootViewModel;

/**
 * Re-entry callback for getMultiplier.Aircraftserializer. key, block and action go through
 * AircraftCompanion before the call, and changed gets bit 0 set.
 */
public final class RegistryNoImageHeaderParserException
        implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final CategoryRootViewModel.getDescriptor key;

    public final getFareBrandannotations block;

    public final setTotalAllowance action;

    public final int changed;

    public RegistryNoImageHeaderParserException(CategoryRootViewModel.getDescriptor key, getFareBrandannotations block, setTotalAllowance action, int changed) {
        this.key = key;
        this.block = block;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CategoryRootViewModel.getDescriptor key = this.key;
        getFareBrandannotations block = this.block;
        setTotalAllowance action = this.action;
        CanadaPermanentResidentRequest.AircraftCompanion(key, "");
        CanadaPermanentResidentRequest.AircraftCompanion(block, "");
        CanadaPermanentResidentRequest.AircraftCompanion(action, "");
        getMultiplier.Aircraftserializer(key, block, action, (remove) composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.changed | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
