/*
 * Holder for alert rows: binding ignores the item and only calls setDrawDisappearingViewsLast on
 * its initAdapterManager.
 */
package com.google.internal;

public final class TravelDetailsOlciFragmentspecialinlinedviewModelsdefault4 extends TravelDetailsOlciViewModel {
    private initAdapterManager manager;

    public TravelDetailsOlciFragmentspecialinlinedviewModelsdefault4(initAdapterManager initadaptermanager) {
        // The manager's TripDetailsViewModel_HiltModulesBindsModule object is the holder's item
        // view.
        super(initadaptermanager.TripDetailsViewModel_HiltModulesBindsModule);
        this.manager = initadaptermanager;
    }

    @Override
    final void Aircraft(TravelDetailsOlciViewModel_HiltModulesKeyModule travelDetailsOlciViewModel_HiltModulesKeyModule) {
        this.manager.setDrawDisappearingViewsLast();
    }
}
