/*
 * Adapts a screen's behaviour choice into a no-argument action: when invoked it reads the current
 * behaviour from the screen's state and hands it to the screen's chosen-behaviour callback,
 * returning Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Behaviour;

/** Passes the current behaviour of the screen to its callback. */
public final class BehaviourClick implements Function0 {
    public final BehaviourScreen screen;

    public BehaviourClick(BehaviourScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        BehaviourScreen screen = this.screen;
        Intrinsics.checkNotNullExpressionValue(screen, "");
        Function1<Behaviour, Unit> callback = screen.onBehaviourChosen;
        // The behaviour is read at click time, not at construction, and must be non-null;
        // checkNotNull throws before the callback runs otherwise.
        Behaviour behaviour = screen.screenState.currentBehaviour;
        Intrinsics.checkNotNull(behaviour);
        callback.invoke(behaviour);
        return Unit.INSTANCE;
    }
}
