package com.google.internal;

import unnamed.Behaviour;

/** Passes the currently selected behaviour of the screen to its callback. */
public final class TextBehaviourClick implements NoArgFunction {
    public final BehaviourTextContent screen;

    public TextBehaviourClick(BehaviourTextContent screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        BehaviourTextContent screen = this.screen;
        RuntimeChecks.checkNotNullValue(screen, "");
        OneArgFunction<Behaviour, UnitResult> onBehaviourSelected = screen.onBehaviourSelected;
        // The selected behaviour is read when clicked, not when constructed, and goes through
        // checkNotNull before the callback sees it.
        Behaviour behaviour = screen.uiState.selectedBehaviour;
        RuntimeChecks.checkNotNull(behaviour);
        onBehaviourSelected.invoke(behaviour);
        return UnitResult.INSTANCE;
    }
}
