/*
 * No-argument click action for a BehaviourTextContent: invoking it reads the selected behaviour
 * from the screen's UI state at that moment, not at construction, and passes it to
 * onBehaviourSelected.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Behaviour;

/** Passes the currently selected behaviour of the screen to its callback. */
public final class TextBehaviourClick implements Function0 {
    public final BehaviourTextContent screen;

    public TextBehaviourClick(BehaviourTextContent screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        BehaviourTextContent screen = this.screen;
        Intrinsics.checkNotNullExpressionValue(screen, "");
        Function1<Behaviour, Unit> onBehaviourSelected = screen.onBehaviourSelected;
        Behaviour behaviour = screen.uiState.selectedBehaviour;
        // A click while no behaviour is selected throws a NullPointerException here, and the
        // callback is not called.
        Intrinsics.checkNotNull(behaviour);
        onBehaviourSelected.invoke(behaviour);
        return Unit.INSTANCE;
    }
}
