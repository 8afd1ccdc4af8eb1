/*
 * Function2 that captures an aircraft, a Function1 and a changed-flags int, and re-enters
 * getCause.deserialize with them and the Composer it receives.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StartupException implements Function2 {
        public final com.dalrobex.home.RefreshedHomeViewModel.Aircraft KeylineStateBuilder;
        public final Function1 calculateKeylineLocationForItemPosition;
        /**
         * Stored unchanged; at each invoke it is ORed with 1 and passed through
         * updateChangedFlags.
         */
        public final int addAnchorKeyline;

    public StartupException(com.dalrobex.home.RefreshedHomeViewModel.Aircraft aircraft, Function1 function, int changed) {
            this.KeylineStateBuilder = aircraft;
            this.calculateKeylineLocationForItemPosition = function;
            this.addAnchorKeyline = changed;
        }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
            com.dalrobex.home.RefreshedHomeViewModel.Aircraft aircraft = this.KeylineStateBuilder;
            Function1 function = this.calculateKeylineLocationForItemPosition;
            int changed = this.addAnchorKeyline;
            Composer remove1 = (Composer) composer;
            Integer integer = (Integer) changedValue;
            // Both checks throw if a captured value is null, before getCause.deserialize is
            // entered.
            Intrinsics.checkNotNullParameter(aircraft, "");
            Intrinsics.checkNotNullParameter(function, "");
            // Setting the low bit turns changed 4 into 5 and 6 into 7, while 5 stays 5.
            getCause.deserialize(aircraft, function, remove1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            // Function2 must return an Object, so Unit stands for no result.
            return Unit.INSTANCE;
        }
}
