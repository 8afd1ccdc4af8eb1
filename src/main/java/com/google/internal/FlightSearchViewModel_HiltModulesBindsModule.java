/*
 * Implements FlightSearchViewModelStateSkywardsMilesHeaderLoadedTextColor by forwarding
 * clearAllContents to the TridionResponseStore given to its constructor, adding no logic of its
 * own.
 */
package com.google.internal;

import com.dalrobex.translation.store.TridionResponseStore;

public final class FlightSearchViewModel_HiltModulesBindsModule implements FlightSearchViewModelStateSkywardsMilesHeaderLoadedTextColor {
    private final TridionResponseStore store;

    public FlightSearchViewModel_HiltModulesBindsModule(TridionResponseStore tridionResponseStore) {
        this.store = tridionResponseStore;
    }

    @Override
    public final void clearAllContents() {
        this.store.clearAllContents();
    }
}
