package com.google.internal;

import kotlin.Unit;

public final class ValueHandlerAction implements Action {
    public final ValueHandler handler;
    public final Analytics analytics;

    /**
     * Runs the handler with the stored analytics and returns Unit.INSTANCE, since there is
     * no value.
     */
    @Override
    public final Object invoke() {
        handler.invoke(analytics);
        return Unit.INSTANCE;
    }

    public ValueHandlerAction(ValueHandler valueHandler, Analytics analytics) {
        this.handler = valueHandler;
        this.analytics = analytics;
    }
}
