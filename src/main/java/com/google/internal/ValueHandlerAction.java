package com.google.internal;

public final class ValueHandlerAction implements Action {
    public final ValueHandler handler;
    public final Analytics analytics;

    /**
     * Runs the handler with the stored analytics and returns VoidResult.INSTANCE, since there is
     * no value.
     */
    @Override
    public final Object invoke() {
        handler.invoke(analytics);
        return VoidResult.INSTANCE;
    }

    public ValueHandlerAction(ValueHandler valueHandler, Analytics analytics) {
        this.handler = valueHandler;
        this.analytics = analytics;
    }
}
