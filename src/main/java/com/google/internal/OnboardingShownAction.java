package com.google.internal;

import com.dalrobex.ice.ui.onboarding.OnboardingViewModel;

/**
 * Zero-argument callback that only tells the view model onboarding was shown.
 */
public final class OnboardingShownAction implements Action0 {
    public final OnboardingViewModel viewModel;

    public OnboardingShownAction(OnboardingViewModel onboardingViewModel) {
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.onOnboardingShown();
        return UnitValue.INSTANCE;
    }
}
