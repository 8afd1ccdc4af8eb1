/*
 * Forwards a Composer call to the seven-value overload of onDepartureAirportClicked.getDescriptor.
 * It passes along an Aircraft, three no-argument functions, three one-argument functions and a
 * flags int, all captured at construction.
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

public final class NewSearchByRouteViewModel_HiltModulesKeyModule implements Function2 {
    public final ChauffeurDrivePickupTimeViewModel.Aircraft aircraft1;

    public final Function0 brandAnnotations;

    public final Function1 allowance;

    public final Function0 brandAnnotations1;

    public final Function0 load32;

    public final Function1 allowance1;

    public final Function1 load64Safely;

    /**
     * The stored flags have their lowest bit set and go through updateChangedFlags before being
     * passed. For example, 0 becomes 1 before that call.
     */
    public final int load64;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ChauffeurDrivePickupTimeViewModel.Aircraft aircraft = this.aircraft1;
        Function0 noArgFunction = this.brandAnnotations;
        Function1 oneArgFunction = this.allowance;
        Function0 noArgFunction2 = this.brandAnnotations1;
        Function0 noArgFunction3 = this.load32;
        Function1 oneArgFunction2 = this.allowance1;
        Function1 oneArgFunction3 = this.load64Safely;
        int i = this.load64;
        Composer payload = (Composer) obj;
        Integer num = (Integer) obj2;
        // All seven captured references are checked for null before the call, so a null one fails
        // here and getDescriptor is never reached.
        Intrinsics.checkNotNullParameter(aircraft, "");
        Intrinsics.checkNotNullParameter(noArgFunction, "");
        Intrinsics.checkNotNullParameter(oneArgFunction, "");
        Intrinsics.checkNotNullParameter(noArgFunction2, "");
        Intrinsics.checkNotNullParameter(noArgFunction3, "");
        Intrinsics.checkNotNullParameter(oneArgFunction2, "");
        Intrinsics.checkNotNullParameter(oneArgFunction3, "");
        // The arguments follow the constructor's order. Several share a type (Function0 or
        // Function1), so the compiler would not catch two that were swapped.
        onDepartureAirportClicked.getDescriptor(aircraft, noArgFunction, oneArgFunction, noArgFunction2, noArgFunction3, oneArgFunction2, oneArgFunction3, payload, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public NewSearchByRouteViewModel_HiltModulesKeyModule(ChauffeurDrivePickupTimeViewModel.Aircraft aircraft, Function0 noArgFunction, Function1 oneArgFunction, Function0 noArgFunction2, Function0 noArgFunction3, Function1 oneArgFunction2, Function1 oneArgFunction3, int i) {
        this.aircraft1 = aircraft;
        this.brandAnnotations = noArgFunction;
        this.allowance = oneArgFunction;
        this.brandAnnotations1 = noArgFunction2;
        this.load32 = noArgFunction3;
        this.allowance1 = oneArgFunction2;
        this.load64Safely = oneArgFunction3;
        this.load64 = i;
    }
}
