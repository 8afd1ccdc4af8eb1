/*
 * Holds three captured values and an int. Acting as a Function2 over a Composer and an Integer, it
 * calls RefreshedHomeViewModel_HiltModulesBindsModule.Aircraft again with those values and returns
 * Unit. The Composer comes from the first argument, and the flags come from the stored int.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeModuleNew implements Function2 {
    public final r8lambdaTf6iJk2KcnN1w3CeNWEohvr8e0w appendResultObject;
    public final Function1 addPendingString;
    public final Function1 AbstractFuture;
    /**
     * Flag value given at construction; invoke ORs it with 1 on every call.
     */
    public final int AbstractFutureAtomicHelper;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r8lambdaTf6iJk2KcnN1w3CeNWEohvr8e0w appendResultObject = this.appendResultObject;
        Function1 addPendingString = this.addPendingString;
        Function1 allowance = this.AbstractFuture;
        int i = this.AbstractFutureAtomicHelper;
        // obj must be a Composer and obj2 an Integer, otherwise these casts throw
        // ClassCastException.
        Composer remove = (Composer) obj;
        Integer integer = (Integer) obj2;
        // Each captured value is null-checked first, so a null one throws NullPointerException
        // before Aircraft runs.
        Intrinsics.checkNotNullParameter(appendResultObject, "");
        Intrinsics.checkNotNullParameter(addPendingString, "");
        Intrinsics.checkNotNullParameter(allowance, "");
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them. For example, a
        // stored 4 becomes 5, while an odd value such as 5 is left unchanged by the OR.
        RefreshedHomeViewModel_HiltModulesBindsModule.Aircraft(appendResultObject, addPendingString, allowance, remove, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
    public HomeModuleNew(r8lambdaTf6iJk2KcnN1w3CeNWEohvr8e0w appendResultObject, Function1 addPendingString, Function1 allowance, int n) {
        this.appendResultObject = appendResultObject;
        this.addPendingString = addPendingString;
        this.AbstractFuture = allowance;
        this.AbstractFutureAtomicHelper = n;
    }
}
