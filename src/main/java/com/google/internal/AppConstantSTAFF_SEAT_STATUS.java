package com.google.internal;

import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel;

public final class AppConstantSTAFF_SEAT_STATUS implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final getFareBrandannotations interpolateBounds;
    public final MovieDetailsViewModel isDefaultIsRtl;
    public final int isTextDirectionHeuristicsIsRtl;
    public final int getTextPaintExpanded;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        getFareBrandannotations action = this.interpolateBounds;
        MovieDetailsViewModel movieDetailsViewModel = this.isDefaultIsRtl;
        int flags = this.isTextDirectionHeuristicsIsRtl;
        int count = this.getTextPaintExpanded;
        remove composer = (remove) obj;
        Integer changed = (Integer) obj2;
        CanadaPermanentResidentRequest.AircraftCompanion(action, "");
        getEntries.getDescriptor(action, movieDetailsViewModel, composer,
                requestAllItemsFromSeat.SortSelectorComponentModelCompanion(flags | 1), count);
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    /**
     * Captures every argument so the same call can be replayed later with identical inputs.
     */
    public AppConstantSTAFF_SEAT_STATUS(getFareBrandannotations action, MovieDetailsViewModel movieDetailsViewModel,
            int flags, int count) {
        this.interpolateBounds = action;
        this.isDefaultIsRtl = movieDetailsViewModel;
        this.isTextDirectionHeuristicsIsRtl = flags;
        this.getTextPaintExpanded = count;
    }
}
