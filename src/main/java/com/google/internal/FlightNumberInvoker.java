package com.google.internal;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A deferred action: invoke() stores newInitExecutor as the value of newRpcTasksExecutor.
 */
public final class FlightNumberInvoker
implements Function0
{
    public final unnamed.FlightFilterOptionComponentModel newInitExecutor;
    public final MutableState newRpcTasksExecutor;
    
    public FlightNumberInvoker(final unnamed.FlightFilterOptionComponentModel newInitExecutor, final MutableState newRpcTasksExecutor) {
        this.newInitExecutor = newInitExecutor;
        this.newRpcTasksExecutor = newRpcTasksExecutor;
    }
    
    @Override
    public final Object invoke() {
        final unnamed.FlightFilterOptionComponentModel newInitExecutor = this.newInitExecutor;
        final MutableState newRpcTasksExecutor = this.newRpcTasksExecutor;
        Intrinsics.checkNotNullParameter(newInitExecutor, "");
        Intrinsics.checkNotNullParameter(newRpcTasksExecutor, "");
        // Each call writes the same captured model again. Repeated calls give the same stored
        // value.
        newRpcTasksExecutor.setValue(newInitExecutor);
        return Unit.INSTANCE;
    }
}
