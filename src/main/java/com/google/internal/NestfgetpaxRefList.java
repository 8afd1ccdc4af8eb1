/*
 * A zero-argument callback that passes a stored Behaviour to a stored one-argument function and
 * returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Behaviour;

public final class NestfgetpaxRefList implements Function0 {
    public final Function1 logNotificationOpen;
    public final Behaviour newTopicsSyncExecutor;

    public NestfgetpaxRefList(Behaviour behaviour, Function1 callback) {
        this.newTopicsSyncExecutor = behaviour;
        this.logNotificationOpen = callback;
    }

    @Override
    public final Object invoke() {
        NestfgetpaxRefList nestfgetpaxRefList = this;
        Behaviour behaviour = nestfgetpaxRefList.newTopicsSyncExecutor;
        Intrinsics.checkNotNullParameter(nestfgetpaxRefList.logNotificationOpen, "");
        // A null behaviour makes the call a no-op, but the function was already null-checked
        // above, so a null function still throws.
        if (behaviour != null) {
            nestfgetpaxRefList.logNotificationOpen.invoke(behaviour);
        }
        return Unit.INSTANCE;
    }
}
