/*
 * Behaves exactly like FareCondition: it casts its argument to Payload and requires it and the
 * receiver to be non-null, then hands ActionHolder.item's callback to receiver.accept. The payload
 * contents are ignored, and the function returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FareConditionCompanion implements Function1 {
    public final Receiver receiver;

    @Override
    public final Object invoke(Object obj) {
        Receiver receiver = this.receiver;
        Payload item = (Payload) obj;
        Intrinsics.checkNotNull(receiver, "");
        Intrinsics.checkNotNull(item, "");
        ActionHolder.Item itemHolder = ActionHolder.item;
        receiver.accept(itemHolder.getCallback());
        return Unit.INSTANCE;
    }

    public FareConditionCompanion(Receiver receiver) {
        this.receiver = receiver;
    }
}
