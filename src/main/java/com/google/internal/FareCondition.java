/*
 * A one-argument Kotlin function that treats its argument as a Payload. It null-checks the
 * receiver and the payload, then passes ActionHolder.item's callback to receiver.accept; the
 * payload is otherwise unused, and the function returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FareCondition implements Function1 {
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

    public FareCondition(Receiver receiver) {
        this.receiver = receiver;
    }
}
