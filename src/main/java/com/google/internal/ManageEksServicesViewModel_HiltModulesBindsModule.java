/*
 * Forwards error callbacks to the wrapped onCheckClicked. A general error first goes to a static
 * handler, then triggers BoxeverDAO and AkamaiServiceModule. The force-update callbacks trigger
 * only BoxeverDAO or the force-update display. An unauthorized error goes to its own dialog
 * method.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ManageEksServicesViewModel_HiltModulesBindsModule implements onHasView {
    private final onCheckClicked ForOverride;

    public ManageEksServicesViewModel_HiltModulesBindsModule(onCheckClicked onCheckClicked) {
        Intrinsics.checkNotNullParameter(onCheckClicked, "");
        this.ForOverride = onCheckClicked;
    }

    @Override
    public final void doOnError(Throwable th) {
        // The throwable reaches the static handler before either wrapped call runs.
        retrieveFoodBeverageFlights.deserialize_6.DividerComponentModelCompanion(th);
        this.ForOverride.BoxeverDAO();
        this.ForOverride.AkamaiServiceModule();
    }

    @Override
    public final void onBeforeForceUpdateErrorShown() {
        this.ForOverride.BoxeverDAO();
    }

    @Override
    public final void onUnAuthorizedException() {
        this.ForOverride.displayUnAuthorizedExceptionDialog();
    }

    @Override
    public final void onForceUpdateError(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.ForOverride.displayForceUpdateError(str);
    }
}
