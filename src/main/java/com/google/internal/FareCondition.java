package com.google.internal;

public final class FareCondition implements setTotalAllowance {
    public final Receiver receiver;

    /**
     * obj must be a Payload, or the cast throws. Receiver and payload are both checked as non-null
     * before use.
     */
    @Override
    public final Object invoke(Object obj) {
        Receiver receiver = this.receiver;
        Payload item = (Payload) obj;
        Checks.checkNotNull(receiver, "");
        Checks.checkNotNull(item, "");
        ActionHolder.Item itemHolder = ActionHolder.item;
        receiver.accept(((ActionHolder.Item) null).getCallback());
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }

    public FareCondition(Receiver receiver) {
        this.receiver = receiver;
    }
}
