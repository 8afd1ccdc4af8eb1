/*
 * Adapts a two-argument callback into a one-argument Boolean listener. invoke unboxes its argument
 * and calls the callback with the stored checkbox value and that Boolean. A null argument fails at
 * unboxing, before the null checks run.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Location implements Function1 {
    public final Function2 presenter;
    public final com.dalrobex.more.settings.CHECKBOXES checkbox;

    @Override
    public final Object invoke(Object obj) {
        Function2 presenter = this.presenter;
        com.dalrobex.more.settings.CHECKBOXES checkbox = this.checkbox;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(presenter, "");
        Intrinsics.checkNotNullParameter(checkbox, "");
        presenter.invoke(checkbox, booleanValue);
        return Unit.INSTANCE;
    }

    public Location(Function2 presenter, com.dalrobex.more.settings.CHECKBOXES checkbox) {
        this.presenter = presenter;
        this.checkbox = checkbox;
    }
}
