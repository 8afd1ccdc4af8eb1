/*
 * Adapts a one-argument callback to BehaviourHost: invoke casts its argument to Behaviour, rejects
 * a null host or behaviour, passes the behaviour to host.onBehaviour and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Behaviour;

public final class BehaviourForwarder implements Invokable1 {
    public final BehaviourHost host;
    @Override
    public final Object invoke(Object o) {
        final BehaviourHost host = this.host;
        final Behaviour behaviour = (Behaviour)o;
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(behaviour, "");
        host.onBehaviour.invoke(behaviour);
        return Unit.INSTANCE;
    }


    public   BehaviourForwarder(final BehaviourHost host) {
        this.host = host;
    }

}
