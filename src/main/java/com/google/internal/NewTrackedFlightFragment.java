/*
 * Forwards a Composer call to the overload of onDepartureAirportClicked.getDescriptor that takes a
 * deserialize, one no-argument function and two one-argument functions. All of these are captured
 * at construction, along with a flags int.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeViewModel;

public final class NewTrackedFlightFragment implements Function2 {
    public final ChauffeurDrivePickupTimeViewModel.Aircraft.deserialize deserialize1;

    public final Function0 brandAnnotations;

    public final Function1 nextDouble;

    public final Function1 allowance;

    /**
     * This int is not passed as is. Its lowest bit is set and the result goes through
     * updateChangedFlags, so a stored 4 becomes 5 before that call.
     */
    public final int index;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ChauffeurDrivePickupTimeViewModel.Aircraft.deserialize deserialize = this.deserialize1;
        Function0 noArgFunction = this.brandAnnotations;
        Function1 oneArgFunction = this.nextDouble;
        Function1 oneArgFunction2 = this.allowance;
        int i = this.index;
        Composer payload = (Composer) obj;
        Integer num = (Integer) obj2;
        Intrinsics.checkNotNullParameter(deserialize, "");
        Intrinsics.checkNotNullParameter(noArgFunction, "");
        Intrinsics.checkNotNullParameter(oneArgFunction, "");
        Intrinsics.checkNotNullParameter(oneArgFunction2, "");
        // The Integer argument is ignored. The two Function1 values are passed in constructor
        // order, nextDouble first, and because they share a type a swap would still compile. Null
        // inputs fail at the checks above before this call.
        onDepartureAirportClicked.getDescriptor(deserialize, noArgFunction, oneArgFunction, oneArgFunction2, payload, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public NewTrackedFlightFragment(ChauffeurDrivePickupTimeViewModel.Aircraft.deserialize deserialize, Function0 noArgFunction, Function1 oneArgFunction, Function1 oneArgFunction2, int i) {
        this.deserialize1 = deserialize;
        this.brandAnnotations = noArgFunction;
        this.nextDouble = oneArgFunction;
        this.allowance = oneArgFunction2;
        this.index = i;
    }
}
