package com.google.internal;

public final class NewBaseActivity implements SingleArgInvoker {

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        ParameterChecks.checkNotNull(name, "");
        return UnitValue.INSTANCE;
    }

}
