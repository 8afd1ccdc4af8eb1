package com.google.internal;

import unnamed.Behaviour;

public final class NestfgetpaxRefList implements getFareBrandannotations {
    public final setTotalAllowance logNotificationOpen;
    public final Behaviour newTopicsSyncExecutor;

    public NestfgetpaxRefList(Behaviour behaviour, setTotalAllowance callback) {
        this.newTopicsSyncExecutor = behaviour;
        this.logNotificationOpen = callback;
    }

    @Override
    public final Object invoke() {
        NestfgetpaxRefList nestfgetpaxRefList = this;
        Behaviour behaviour = nestfgetpaxRefList.newTopicsSyncExecutor;
        CanadaPermanentResidentRequest.AircraftCompanion(nestfgetpaxRefList.logNotificationOpen, "");
        // The callback is checked even when behaviour is null, but it is invoked only with a
        // non-null behaviour. A null behaviour makes the call a no-op.
        if (behaviour != null) {
            nestfgetpaxRefList.logNotificationOpen.invoke(behaviour);
        }
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
