/*
 * A callback that takes an invalidateAuthToken, checks it is non-null and passes it to
 * getAuthTokenType.Aircraftserializer together with the fixed string "lowestPrice". It returns
 * Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Hilt_OlciCheckinConfirmationFragment implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        invalidateAuthToken token = (invalidateAuthToken) obj;
        Intrinsics.checkNotNullParameter(token, "");
        getAuthTokenType.Aircraftserializer(token, "lowestPrice");
        return Unit.INSTANCE;
    }
}
