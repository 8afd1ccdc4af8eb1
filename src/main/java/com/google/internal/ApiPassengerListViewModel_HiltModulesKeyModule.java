/*
 * Two-argument Kotlin function that ignores its first argument, casts the second to
 * MilesTabViewModel.UiState and passes it with the held fragment to the static
 * MilesTabFragment.renderState, returning that call's result. A second argument of any other type
 * throws ClassCastException.
 */
package com.google.internal;

import kotlin.jvm.functions.Function2;

import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabFragment;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabViewModel;

public final class ApiPassengerListViewModel_HiltModulesKeyModule implements Function2 {

    public final MilesTabFragment fragment;

    public ApiPassengerListViewModel_HiltModulesKeyModule(MilesTabFragment milesTabFragment) {
        this.fragment = milesTabFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MilesTabFragment milesTabFragment = this.fragment;
        return MilesTabFragment.renderState(milesTabFragment, (MilesTabViewModel.UiState) obj);
    }
}
