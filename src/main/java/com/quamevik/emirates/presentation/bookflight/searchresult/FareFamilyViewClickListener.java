/*
 * Callbacks for fare family views: a click carrying its position and a miles-allowance flag, a
 * notice of insufficient miles, a price-and-continue request, and two boolean checks on a view.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

import com.quamevik.emirates.presentation.custom.module.FareFamilyView;

public interface FareFamilyViewClickListener {

    public void onFareFamilyClickedView(FareFamilyView view, int positionIndex,
            boolean MaxmumMilesAllow);

    public void onInsufficientMiles();

    public void callGetAirPriceAndContinue(FareFamilyView view, int positionIndex);

    public boolean checkInsufficientMiles(FareFamilyView view);

    public boolean checkMarketTaxesOnReturnJourney(FareFamilyView view);
}
