/*
 * A no-argument callback that, each time it runs, writes the captured option into the captured
 * MutableState and returns Unit. Both references are null-checked only at invoke time, so a null
 * given to the constructor fails on the first call.
 */
package com.google.internal;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FlightNumberInvoker
implements Function0
{
    public final unnamed.FlightFilterOptionComponentModel newInitExecutor;
    public final MutableState newRpcTasksExecutor;
    
    public FlightNumberInvoker(final unnamed.FlightFilterOptionComponentModel option, final MutableState selection) {
        this.newInitExecutor = option;
        this.newRpcTasksExecutor = selection;
    }
    
    @Override
    public final Object invoke() {
        final unnamed.FlightFilterOptionComponentModel option = this.newInitExecutor;
        final MutableState selection = this.newRpcTasksExecutor;
        Intrinsics.checkNotNullParameter(option, "");
        Intrinsics.checkNotNullParameter(selection, "");
        // Compose code that reads this state sees the new option.
        selection.setValue(option);
        return Unit.INSTANCE;
    }
}
