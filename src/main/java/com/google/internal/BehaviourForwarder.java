package com.google.internal;

import unnamed.Behaviour;

/**
 * Passes each Behaviour unchanged to the host's onBehaviour.
 */
public final class BehaviourForwarder implements Invokable1 {
    public final BehaviourHost host;
    @Override
    public final Object invoke(Object o) {
        final BehaviourHost host = this.host;
        // The argument must be a Behaviour. Anything else fails this cast.
        final Behaviour behaviour = (Behaviour)o;
        Checks.checkNotNullParameter(host, "");
        Checks.checkNotNullParameter(behaviour, "");
        host.onBehaviour.invoke(behaviour);
        return UnitValue.INSTANCE;
    }


    public   BehaviourForwarder(final BehaviourHost host) {
        this.host = host;
    }

}
