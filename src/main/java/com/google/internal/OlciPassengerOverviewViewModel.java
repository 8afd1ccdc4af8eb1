/*
 * Function2 that re-runs OlciPassengerOverviewViewModel_HiltModules.deserialize with the stored
 * factory and two callbacks, plus the Composer received as the first argument; the second argument
 * is unused. index holds the changed flags; they are OR-ed with 1 and passed through
 * RecomposeScopeImplKt.updateChangedFlags, as Compose restart lambdas do.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OlciPassengerOverviewViewModel implements Function2 {
    public final OlciPassengerOverviewViewModel_HiltModules_KeyModule_ProvideFactory factory;
    public final Function1 allowance;
    public final Function0 brandannotations;
    public final int index;

    @Override
    public final Object invoke(Object composer, Object obj2) {
        int i = index;
        OlciPassengerOverviewViewModel_HiltModules_KeyModule_ProvideFactory viewModel = this.factory;
        Function1 allowance = this.allowance;
        Function0 requestInformation = this.brandannotations;
        // These checks run on each invoke, so a null field fails when the lambda is called, not
        // when it is constructed.
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(allowance, "");
        Intrinsics.checkNotNullParameter(requestInformation, "");
        // The first argument must be a Composer; any other type throws ClassCastException here.
        OlciPassengerOverviewViewModel_HiltModules.deserialize(viewModel, allowance, requestInformation, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        // The second argument is ignored. The result is always
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public OlciPassengerOverviewViewModel(OlciPassengerOverviewViewModel_HiltModules_KeyModule_ProvideFactory viewModel, Function1 allowance, Function0 requestInformation, int i) {
        this.factory = viewModel;
        this.allowance = allowance;
        this.brandannotations = requestInformation;
        this.index = i;
    }
}
