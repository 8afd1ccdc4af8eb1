package com.google.internal;

import kotlin.Unit;

public final class NewBaseActivity implements SingleArgInvoker {

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        ParameterChecks.checkNotNull(name, "");
        return Unit.INSTANCE;
    }

}
