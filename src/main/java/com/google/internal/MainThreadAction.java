package com.google.internal;

public final class MainThreadAction implements NoArgFunction {
    public final OneArgFunction action;

    public MainThreadAction(OneArgFunction function1) {
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        OneArgFunction function1 = this.action;
        // A null action is detected only when invoked.
        NullChecks.checkNotNullParameter(function1, "");
        // Passes the shared Tick instance on every call.
        function1.invoke(MainThreadScheduler.Tick.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
