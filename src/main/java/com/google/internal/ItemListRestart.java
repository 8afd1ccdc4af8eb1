/*
 * Stores the list, selected index, callback and change flags of one tab-header composable call so
 * Compose can replay it with a fresh composer when the scope restarts; unlike ItemListRefresh it
 * casts the first argument to the runtime Composer type instead of UiComposer.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Re-runs {@link com.dalrobex.userinterface.compose.components.SearchTabHeaderComponentKt#FlightHeaderTabs} with the captured arguments when its scope restarts. */
public final class ItemListRestart implements Function2 {
    public final List items;
    public final int index;
    public final Function1 callback;
    public final int changed;

    public ItemListRestart(List items, int index, Function1 callback, int changed) {
        this.items = items;
        this.index = index;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullExpressionValue(this.items, "");
        Intrinsics.checkNotNullExpressionValue(this.callback, "");
        // The captured flags are reused with the force bit set, while index and callback stay
        // those given when this object was built.
        com.dalrobex.userinterface.compose.components.SearchTabHeaderComponentKt.FlightHeaderTabs(this.items, this.index, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
