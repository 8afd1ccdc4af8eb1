/*
 * Sets a fade on the scope object from how far the list has moved: alpha is 1 minus a value read
 * from the list state divided by the scope's conversion of the distance, capped at 1.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PassportNotFoundException implements Function1 {
    public final androidx.compose.foundation.lazy.LazyListState GeneratedMessageLite;
    public final float emptyIntList;

    public PassportNotFoundException(androidx.compose.foundation.lazy.LazyListState listState, float distance) {
        this.GeneratedMessageLite = listState;
        this.emptyIntList = distance;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        onNewIntent scope = (onNewIntent) obj;
        // With a read value of 25 and a converted distance of 100, alpha is 1 - 0.25 = 0.75; a
        // negative read value gives more than 1, which is capped to 1.
        scope.setAlpha(Math.min(1.0F, 1 - (this.GeneratedMessageLite.getBiometricEnrollmentStatus.getImageByImageInfo() / scope.ButtonComponentContentCompanion(this.emptyIntList))));
        return Unit.INSTANCE;
    }
}
