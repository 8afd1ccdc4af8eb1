/*
 * Click listener that forwards a click to the hosting context: it casts the stored view's context
 * to StandbyViewModelEvents and calls childSerializers with the stored target, an action and two
 * values from the view.
 */
package com.google.internal;

import android.view.View;

public final class OlciChoiceUpgradeActivityonCreate1 implements View.OnClickListener {
    public final OlciChoiceUpgradeActivityonCreate11 getProgrammaticSearchKeywordIndex;
    public final ComposableSingletonsUpgradeScreenKtlambda31 getPoisByID;
    public final getLambda2Emirates_productionRelease getPreviousLocation;

    @Override
    public final void onClick(View view) {
        // The clicked view passed in is ignored; all data comes from the fields set in the
        // constructor and is read when the click happens, not when the listener is built.
        OlciChoiceUpgradeActivityonCreate11 view2 = this.getProgrammaticSearchKeywordIndex;
        ComposableSingletonsUpgradeScreenKtlambda31 target = this.getPoisByID;
        // The cast throws ClassCastException if the view's context is not a
        // StandbyViewModelEvents.
        getLambda2Emirates_productionRelease actionSource = this.getPreviousLocation;
        ((StandbyViewModelEvents) view2.getContext()).childSerializers(target, actionSource.getAction(), view2.getPoiIDIndex.getCurrentNavPath, view2.getPage().getFitPOIBoundsInProgress);
    }

    public OlciChoiceUpgradeActivityonCreate1(OlciChoiceUpgradeActivityonCreate11 view, ComposableSingletonsUpgradeScreenKtlambda31 target, getLambda2Emirates_productionRelease actionSource) {
        this.getProgrammaticSearchKeywordIndex = view;
        this.getPoisByID = target;
        this.getPreviousLocation = actionSource;
    }

}
