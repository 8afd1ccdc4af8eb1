/*
 * One-argument function that requires a non-null invalidateAuthToken, passes it with "radioButton"
 * to getAuthTokenType.Aircraftserializer, and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OlciMultiPassengerListController implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((invalidateAuthToken) obj, "");
        getAuthTokenType.Aircraftserializer((invalidateAuthToken) obj, "radioButton");
        return Unit.INSTANCE;
    }
}
