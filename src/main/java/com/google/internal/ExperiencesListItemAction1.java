package com.google.internal;

public final class ExperiencesListItemAction1 implements Action0 {
    public final Action0 action;

    @Override
    public final Object invoke() {
        Action0 action = this.action;
        // A null action fails here before anything runs. The action's own result is discarded.
        CanadaPermanentResidentRequest.checkNotNull(action, "");
        action.invoke();
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public ExperiencesListItemAction1(Action0 action) {
        this.action = action;
    }
}
