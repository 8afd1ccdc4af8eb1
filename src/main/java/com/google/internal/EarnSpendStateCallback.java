/*
 * Kotlin two-argument function that casts its first argument to an EarnSpendViewModel.ViewState
 * and passes it, with the stored activity, to EarnSpendActivity.handleViewState, returning that
 * result.
 */
package com.google.internal;

import kotlin.jvm.functions.Function2;

import com.dalrobex.skywards.ui.earnspend.EarnSpendActivity;
import com.dalrobex.skywards.ui.earnspend.EarnSpendViewModel;

public final class EarnSpendStateCallback implements Function2 {
    public final EarnSpendActivity activity;

    public EarnSpendStateCallback(EarnSpendActivity earnSpendActivity) {
        this.activity = earnSpendActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EarnSpendActivity earnSpendActivity = this.activity;
        EarnSpendViewModel.ViewState viewState = (EarnSpendViewModel.ViewState) obj;
        // The second argument must be a CallContext, or this cast throws before the handler runs.
        CallContext callContext = (CallContext) obj2;
        return EarnSpendActivity.handleViewState(earnSpendActivity, viewState);
    }
}
