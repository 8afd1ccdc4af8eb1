/*
 * Creates OlciShareBPEmailViewModel instances for Dagger. create only wraps the four providers.
 * Each call to get resolves them in a fixed order and passes the values to newInstance, which
 * calls the view model's constructor. Nothing is cached, so every get builds a new view model.
 */
package com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.newmytrips.boardingpass.share.usecase.ShareBoardingPassViaEmailUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OlciShareBPEmailViewModel_Factory implements Factory<OlciShareBPEmailViewModel> {
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainThreadProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<ShareBoardingPassViaEmailUseCase> shareElectronicBoardingPassUseCaseProvider;

    /**
     * Two parameters share the type Provider<Scheduler>, so their order is not checked by the
     * compiler. provider2 must supply the IO scheduler and provider3 the main-thread scheduler.
     * Swapping them would compile and silently exchange the threads.
     */
    public OlciShareBPEmailViewModel_Factory(Provider<ShareBoardingPassViaEmailUseCase> provider, Provider<Scheduler> provider2, Provider<Scheduler> provider3, Provider<SavedStateHandle> provider4) {
        this.shareElectronicBoardingPassUseCaseProvider = provider;
        this.ioSchedulerProvider = provider2;
        this.mainThreadProvider = provider3;
        this.savedStateHandleProvider = provider4;
    }

    /**
     * Resolves every provider on each call, so a provider that returns new objects gives each view
     * model its own use case and saved state handle.
     */
    @Override
    public OlciShareBPEmailViewModel get() {
        return newInstance(this.shareElectronicBoardingPassUseCaseProvider.get(), this.ioSchedulerProvider.get(), this.mainThreadProvider.get(), this.savedStateHandleProvider.get());
    }

    public static OlciShareBPEmailViewModel_Factory create(Provider<ShareBoardingPassViaEmailUseCase> provider, Provider<Scheduler> provider2, Provider<Scheduler> provider3, Provider<SavedStateHandle> provider4) {
        return new OlciShareBPEmailViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * scheduler is used as the IO scheduler and scheduler2 as the main-thread scheduler, matching
     * the order that get passes them in.
     */
    public static OlciShareBPEmailViewModel newInstance(ShareBoardingPassViaEmailUseCase shareBoardingPassViaEmailUseCase, Scheduler scheduler, Scheduler scheduler2, SavedStateHandle savedStateHandle) {
        return new OlciShareBPEmailViewModel(shareBoardingPassViaEmailUseCase, scheduler, scheduler2, savedStateHandle);
    }
}
