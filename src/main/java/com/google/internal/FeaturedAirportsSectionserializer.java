/*
 * Function2 that holds the inputs of one getSearchFlight.deserialize call and runs it when invoked
 * with a Composer. It passes along the captured form view model value, two Function1 callbacks and
 * a Function0, plus flags derived from index. The second argument is never read, and the result is
 * always Unit.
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

public final class FeaturedAirportsSectionserializer implements Function2 {
    public final ChauffeurDriveAddressFormViewModel.deserialize formViewModel;
    public final Function1 allowance;
    public final Function1 allowance2;
    public final Function0 brandAnnotations;
    /**
     * Used only as flag bits: it is ORed with 1 and passed through
     * RecomposeScopeImplKt.updateChangedFlags, never read as a position.
     */
    public final int index;

    public FeaturedAirportsSectionserializer(ChauffeurDriveAddressFormViewModel.deserialize formViewModel, Function1 allowance, Function1 allowance2, Function0 brandAnnotations, int index) {
        this.formViewModel = formViewModel;
        this.allowance = allowance;
        this.allowance2 = allowance2;
        this.brandAnnotations = brandAnnotations;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChauffeurDriveAddressFormViewModel.deserialize formViewModel = this.formViewModel;
        Function1 allowance = this.allowance;
        Function1 allowance2 = this.allowance2;
        Function0 brandAnnotations = this.brandAnnotations;
        int i = this.index;
        // obj must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        // Each captured reference is checked in field order, so a null formViewModel throws before
        // the callbacks are looked at, and deserialize never runs with a null among them.
        Intrinsics.checkNotNullParameter(formViewModel, "");
        Intrinsics.checkNotNullParameter(allowance, "");
        Intrinsics.checkNotNullParameter(allowance2, "");
        Intrinsics.checkNotNullParameter(brandAnnotations, "");
        // The lowest bit is set before updateChangedFlags, so an index of 0 becomes 1 and 6
        // becomes 7, while an odd index stays the same.
        getSearchFlight.deserialize(formViewModel, allowance, allowance2, brandAnnotations, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
