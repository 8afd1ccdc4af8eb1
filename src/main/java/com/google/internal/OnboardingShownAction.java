/*
 * Zero-argument function that calls onOnboardingShown on the stored view model and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.dalrobex.ice.ui.onboarding.OnboardingViewModel;

public final class OnboardingShownAction implements Function0 {
    public final OnboardingViewModel viewModel;

    public OnboardingShownAction(OnboardingViewModel onboardingViewModel) {
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.onOnboardingShown();
        return Unit.INSTANCE;
    }
}
