/*
 * Two-argument function that re-invokes the chauffeur drive address form screen, passing the state
 * and the four callbacks it captured plus the Composer it receives. It has the shape of a
 * recompose restart lambda and reuses the stored changed mask on every call.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.address.ChauffeurDriveAddressFormViewModel;

public final class Detailserializer implements Function2 {
    public final Function0 $activityResultRegistry;
    public final ChauffeurDriveAddressFormViewModel.State $systemUiController;
    public final Function0 $keyboardController;
    public final Function1 $onDismiss;
    public final Function1 $shape;
    public final int $$changed;

    /**
     * invoke passes these values to the screen in the same order as this constructor's parameters.
     */
    public Detailserializer(ChauffeurDriveAddressFormViewModel.State systemUiController, Function0 activityResultRegistry, Function1 shape, Function1 onDismiss, Function0 keyboardController, int changed) {
        this.$systemUiController = systemUiController;
        this.$activityResultRegistry = activityResultRegistry;
        this.$shape = shape;
        this.$onDismiss = onDismiss;
        this.$keyboardController = keyboardController;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer currentComposer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Each captured value is checked non-null before the call, so a null fails here rather
        // than inside the screen.
        Intrinsics.checkNotNullParameter(this.$systemUiController, "");
        Intrinsics.checkNotNullParameter(this.$activityResultRegistry, "");
        Intrinsics.checkNotNullParameter(this.$shape, "");
        Intrinsics.checkNotNullParameter(this.$onDismiss, "");
        Intrinsics.checkNotNullParameter(this.$keyboardController, "");
        // Bit 0 is OR-ed into the saved mask, and the result goes through updateChangedFlags
        // before it reaches the screen.
        com.dalrobex.newmytrips.chauffeur.ui.address.ChauffeurDriveAddressFormScreenKtKt.ChauffeurDriveAddressFormScreen(this.$systemUiController, this.$activityResultRegistry, this.$shape, this.$onDismiss, this.$keyboardController, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
