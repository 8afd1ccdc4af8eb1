package com.google.internal;

public final class FareConditionCompanion implements setTotalAllowance {
    public final Receiver receiver;

    /**
     * The argument must be a Payload, or the cast throws. Both the receiver and the payload are
     * checked as non-null.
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

    public FareConditionCompanion(Receiver receiver) {
        this.receiver = receiver;
    }
}
