package com.google.internal;

import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState;

/**
 * Re-entry callback for getDescriptor. It keeps every argument of the first call so the call can
 * be repeated with a composer supplied later.
 */
public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault9
        implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final getFareBrandannotations block;

    public final setTotalAllowance action;

    public final AddClaimState state;

    public final BaggageInformationResponseModelBaggageSummaryResponseModel first;

    public final BaggageInformationResponseModelBaggageSummaryResponseModel second;

    public final int changed;

    public RefreshedHomeFragmentspecialinlinedviewModelsdefault9(getFareBrandannotations block, setTotalAllowance action, AddClaimState state, BaggageInformationResponseModelBaggageSummaryResponseModel first, BaggageInformationResponseModelBaggageSummaryResponseModel second, int changed) {
        this.block = block;
        this.action = action;
        this.state = state;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only changed is altered (bit 0 set); the other captured values keep their original
        // order.
        RefreshedHomeFragmentspecialinlinedviewModelsdefault3.getDescriptor(this.block, this.action, this.state, this.first, this.second, (remove) composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(this.changed | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
