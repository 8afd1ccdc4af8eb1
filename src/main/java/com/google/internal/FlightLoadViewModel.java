/*
 * No-argument action that reads the cpuABI Behaviour from a captured
 * SortablePropertyComponentModel and, if one is present, hands it to the function held in the
 * captured FlightLoadInput's FirebaseSessionsRegistrarExternalSyntheticLambda1 field.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Behaviour;
import unnamed.SortablePropertyComponentModel;

public final class FlightLoadViewModel implements Function0 {
    public final SortablePropertyComponentModel FirebaseSessionsRegistrarExternalSyntheticLambda2;
    public final FlightLoadInput InstallationIdCompanioncreate1;

    public FlightLoadViewModel(SortablePropertyComponentModel sortablePropertyComponentModel, FlightLoadInput flightLoadInput) {
        this.FirebaseSessionsRegistrarExternalSyntheticLambda2 = sortablePropertyComponentModel;
        this.InstallationIdCompanioncreate1 = flightLoadInput;
    }

    public final Object invoke() {
        SortablePropertyComponentModel model = this.FirebaseSessionsRegistrarExternalSyntheticLambda2;
        FlightLoadInput flightLoadInput = this.InstallationIdCompanioncreate1;
        // The input must be non-null, but the model may be null. A null model or a null cpuABI
        // makes the call do nothing and return Unit.
        Intrinsics.checkNotNullParameter(flightLoadInput, "");
        if (model != null) {
            Behaviour behaviour = model.cpuABI;
            if (behaviour != null) {
                flightLoadInput.FirebaseSessionsRegistrarExternalSyntheticLambda1.invoke(behaviour);
            }
        }
        return Unit.INSTANCE;
    }
}
