/*
 * Tells Dagger how to build a StandbyAdapter from a translation provider, a colour provider, a UI
 * helper and an item-interaction listener. The method has no scope annotation, so each request
 * constructs a new adapter.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.helper.StandbyUIHelper;

import dagger.Provides;

@dagger.Module
public class StandbyModule {
    /**
     * The arguments are passed to the constructor in its order. The listener is whatever
     * StandbyContract.OnItemInteractionListener binding the graph supplies.
     */
    @Provides
    StandbyAdapter resolve(TranslationContentProvider translationContentProvider,
                           ColorProvider colorProvider, StandbyUIHelper standByUIHelper,
                           StandbyContract.OnItemInteractionListener onItemInteractionListener) {
        return new StandbyAdapter(
                translationContentProvider, colorProvider, standByUIHelper, onItemInteractionListener);
    }
}
