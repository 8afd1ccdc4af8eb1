/*
 * Calls the captured one-argument function with the Murmur3_32HashFunction value taken from the
 * captured deserialize's checkNotDone.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeViewModel;

public final class NewSearchByRouteViewModel_HiltModulesBindsModule implements Function0 {
    public final Function1 hashing;

    public final ChauffeurDrivePickupTimeViewModel.Aircraft.deserialize sipHash24;

    @Override
    public Object invoke() {
        Function1 oneArgFunction = this.hashing;
        ChauffeurDrivePickupTimeViewModel.Aircraft.deserialize deserialize = this.sipHash24;
        Intrinsics.checkNotNullParameter(oneArgFunction, "");
        Intrinsics.checkNotNullParameter(deserialize, "");
        // The value is read through the fields when invoke runs, not when the object is built, so
        // the latest value of Murmur3_32HashFunction is the one passed. The function's result is
        // discarded.
        oneArgFunction.invoke(deserialize.checkNotDone.Murmur3_32HashFunction);
        return Unit.INSTANCE;
    }

    public NewSearchByRouteViewModel_HiltModulesBindsModule(Function1 oneArgFunction, ChauffeurDrivePickupTimeViewModel.Aircraft.deserialize deserialize) {
        this.hashing = oneArgFunction;
        this.sipHash24 = deserialize;
    }
}
