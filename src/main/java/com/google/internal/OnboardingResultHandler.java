package com.google.internal;

import com.dalrobex.ice.ui.onboarding.OnboardingViewModel;

import kotlin.NoWhenBranchMatchedException;

/**
 * Two-argument event callback for onboarding: the first argument must be an OnboardingEvents.Event
 * and the second a Boolean voice flag.
 */
public final class OnboardingResultHandler implements Action2 {
    public final OnboardingViewModel viewModel;
    public final boolean flag;
    public final Action0 callback;

    public OnboardingResultHandler(OnboardingViewModel viewModel, boolean flag, Action0 callback) {
        this.viewModel = viewModel;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object $event, Object canVoice) {
        OnboardingViewModel viewModel = this.viewModel;
        boolean flag = this.flag;
        Action0 callback = this.callback;
        OnboardingEvents.Event event = (OnboardingEvents.Event) $event;
        // A null second argument throws when unboxed, before the null checks below run.
        boolean canVoiceBool = ((Boolean) canVoice);
        NullChecks.checkNotNullParameter(callback, "");
        NullChecks.checkNotNullParameter(event, "");
        // Only ButtonClick and Delegated are handled; any other event subtype throws
        // NoWhenBranchMatchedException.
        if (event instanceof OnboardingEvents.Event.ButtonClick) {
            viewModel.onButtonClick(flag, canVoiceBool);
        } else if (event instanceof OnboardingEvents.Event.Delegated) {
            callback.invoke();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return UnitValue.INSTANCE;
    }
}
