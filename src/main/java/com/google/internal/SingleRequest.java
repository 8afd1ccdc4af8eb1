package com.google.internal;

import com.dalrobex.ice.ui.shared.CategoryRootViewModel;

public final class SingleRequest implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final CategoryRootViewModel.getDescriptor setInternalAutoShrinkCallback;
    public final int setInternalAutoHideCallback;
    public final getFareBrandannotations shrinkOrHide;
    public final setTotalAllowance setAutoShrinkEnabled;

    /**
     * The arguments are captured once, and every invocation reuses the same four values.
     */
    public SingleRequest(CategoryRootViewModel.getDescriptor descriptor, getFareBrandannotations callback, setTotalAllowance allowance, int flags) {
        this.setInternalAutoShrinkCallback = descriptor;
        this.shrinkOrHide = callback;
        this.setAutoShrinkEnabled = allowance;
        this.setInternalAutoHideCallback = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CategoryRootViewModel.getDescriptor descriptor = this.setInternalAutoShrinkCallback;
        getFareBrandannotations callback = this.shrinkOrHide;
        setTotalAllowance allowance = this.setAutoShrinkEnabled;
        int flags = this.setInternalAutoHideCallback;
        // The arguments are expected as a remove and an Integer; any other types throw
        // ClassCastException.
        remove composer = (remove) obj;
        Integer num = (Integer) obj2;
        CanadaPermanentResidentRequest.AircraftCompanion(descriptor, "");
        CanadaPermanentResidentRequest.AircraftCompanion(callback, "");
        CanadaPermanentResidentRequest.AircraftCompanion(allowance, "");
        // flags | 1 forces the lowest bit on before conversion. For example, flags 4 becomes 5 and
        // 5 stays 5.
        RequestCoordinatorRequestState.Aircraft(descriptor, callback, allowance, composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(flags | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
