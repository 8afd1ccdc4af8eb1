/*
 * Two-argument function that routes an onboarding event. A ButtonClick calls the view model's
 * onButtonClick with the stored flag and the second argument as a Boolean. A Delegated event runs
 * the stored callback, and any other event type throws NoWhenBranchMatchedException. On success it
 * returns Unit.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.onboarding.OnboardingViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class OnboardingResultHandler implements Function2 {
    public final OnboardingViewModel viewModel;
    public final boolean flag;
    public final Function0 callback;

    public OnboardingResultHandler(OnboardingViewModel viewModel, boolean flag, Function0 callback) {
        this.viewModel = viewModel;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object $event, Object canVoice) {
        OnboardingViewModel viewModel = this.viewModel;
        boolean flag = this.flag;
        Function0 callback = this.callback;
        OnboardingEvents.Event event = (OnboardingEvents.Event) $event;
        // The casts and unboxing throw if the arguments are null or of the wrong type, before the
        // event is examined.
        boolean canVoiceBool = ((Boolean) canVoice);
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(event, "");
        if (event instanceof OnboardingEvents.Event.ButtonClick) {
            viewModel.onButtonClick(flag, canVoiceBool);
        } else if (event instanceof OnboardingEvents.Event.Delegated) {
            callback.invoke();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
