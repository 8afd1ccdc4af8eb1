package com.google.internal;

import unnamed.Behaviour;

/** Passes the current behaviour of the screen to its callback. */
public final class BehaviourClick implements NoArgFunction {
    public final BehaviourScreen screen;

    public BehaviourClick(BehaviourScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        BehaviourScreen screen = this.screen;
        RuntimeChecks.checkNotNullValue(screen, "");
        OneArgFunction<Behaviour, UnitResult> callback = screen.onBehaviourChosen;
        // The behaviour is read when clicked, so later state changes are seen. It is null-checked
        // before reaching the callback.
        Behaviour behaviour = screen.screenState.currentBehaviour;
        RuntimeChecks.checkNotNull(behaviour);
        callback.invoke(behaviour);
        return UnitResult.INSTANCE;
    }
}
