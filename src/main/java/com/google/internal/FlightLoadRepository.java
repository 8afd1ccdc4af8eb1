/*
 * Focus-change handler: each call stores whether focus is held in one MutableState. When focus is
 * absent, it passes the String held in a second MutableState, together with false, to a
 * two-argument callback. All three are fixed at construction. The argument is cast to
 * SeatRemoteMediaQueueV1SeatRemoteMediaQueueIndexChangeListener, so any other type throws
 * ClassCastException.
 */
package com.google.internal;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FlightLoadRepository implements Function1 {
    public final Function2 accessgetCACHE_DURATION_SECONDScp;
    public final MutableState accessgetCACHE_UPDATED_TIMEcp;
    public final MutableState accessgetRESTART_TIMEOUT_SECONDScp;

    public FlightLoadRepository(Function2 accessgetCACHE_DURATION_SECONDScp, MutableState accessgetCACHE_UPDATED_TIMEcp, MutableState accessgetRESTART_TIMEOUT_SECONDScp) {
        this.accessgetCACHE_DURATION_SECONDScp = accessgetCACHE_DURATION_SECONDScp;
        this.accessgetCACHE_UPDATED_TIMEcp = accessgetCACHE_UPDATED_TIMEcp;
        this.accessgetRESTART_TIMEOUT_SECONDScp = accessgetRESTART_TIMEOUT_SECONDScp;
    }

    @Override
    public final Object invoke(Object state) {
        Function2 callback = this.accessgetCACHE_DURATION_SECONDScp;
        MutableState focused = this.accessgetCACHE_UPDATED_TIMEcp;
        MutableState text = this.accessgetRESTART_TIMEOUT_SECONDScp;
        SeatRemoteMediaQueueV1SeatRemoteMediaQueueIndexChangeListener focusState = (SeatRemoteMediaQueueV1SeatRemoteMediaQueueIndexChangeListener) state;
        // Each of the four values throws when null, before any state is written.
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(focused, "");
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(focusState, "");
        // Focus is stored before the callback runs, so during the callback the focused state
        // already reads false.
        focused.setValue(focusState.getHasFocus());
        // Report the current text once focus is lost
        if (!focusState.getHasFocus()) {
            String value = (String) ((State) text).getValue();
            Boolean flag = Boolean.FALSE;
            callback.invoke(value, flag);
        }

        return Unit.INSTANCE;
    }
}
