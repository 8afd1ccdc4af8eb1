/*
 * Holder for rich_text rows. Only items that are getButtonSave are shown: their onRun value goes
 * to isAnimating.deserialize, followed by setDrawDisappearingViewsLast.
 */
package com.google.internal;

public final class TravelDetailsOlciViewModel_HiltModulesBindsModule extends TravelDetailsOlciViewModel {
    private isAnimating animating;

    public TravelDetailsOlciViewModel_HiltModulesBindsModule(isAnimating animating) {
        super(animating.TripDetailsViewModel_HiltModulesBindsModule);
        this.animating = animating;
    }

    @Override
    final void Aircraft(TravelDetailsOlciViewModel_HiltModulesKeyModule travelDetailsOlciViewModel_HiltModulesKeyModule) {
        // Items of any other type are skipped, and the view keeps what a previous bind put there.
        if (travelDetailsOlciViewModel_HiltModulesKeyModule instanceof getButtonSave) {
            onSubmitlambda10 onsubmitlambda10 = ((getButtonSave) travelDetailsOlciViewModel_HiltModulesKeyModule).onRun;
            this.animating.deserialize(onsubmitlambda10);
            this.animating.setDrawDisappearingViewsLast();
        }
    }
}
