package com.google.internal;

public final class FailedResponseException implements Action {
    public final Action action;

    /**
     * Runs the wrapped action and returns the shared INSTANCE. A null action fails the check
     * first.
     */
    @Override
    public final Object invoke() {
        Action action = this.action;
        Checks.checkNotNull(action, "");
        action.invoke();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public FailedResponseException(Action action) {
        this.action = action;
    }
}
