/*
 * Builds the presenter for injection: get resolves the view, use case, io scheduler and
 * main-thread scheduler providers and hands the values to the module's provide method.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.email;

import javax.inject.Provider;

import dagger.internal.Factory;
import o.Scheduler;

public final class OlciShareEmailModule_ProvideOlciShareBPEmailPresenterFactory implements Factory<OlciShareBPEmailContract.Presenter>
{
  private OlciShareEmailModule module;
  private Provider<OlciShareBPEmailContract.View> viewProvider;
  private Provider<ShareOlciEmailUseCase> shareOlciEmailUseCaseProvider;
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> mainThreadProvider;

  @Override
  public final OlciShareBPEmailContract.Presenter get() {
    return provideInstance(module, viewProvider, shareOlciEmailUseCaseProvider, ioSchedulerProvider, mainThreadProvider);
  }

  public static OlciShareBPEmailContract.Presenter provideInstance(
      OlciShareEmailModule module,
      Provider<OlciShareBPEmailContract.View> viewProvider,
      Provider<ShareOlciEmailUseCase> shareOlciEmailUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider) {
    // Each provider is asked once per call, so unscoped bindings give fresh instances every time.
    return proxyProvideOlciShareBPEmailPresenter(module,
        viewProvider.get(),
        shareOlciEmailUseCaseProvider.get(),
        ioSchedulerProvider.get(),
        mainThreadProvider.get());
  }

  public static OlciShareBPEmailContract.Presenter proxyProvideOlciShareBPEmailPresenter(
      OlciShareEmailModule module,
      OlciShareBPEmailContract.View view,
      ShareOlciEmailUseCase shareOlciEmailUseCase,
      Scheduler ioScheduler,
      Scheduler mainThread) {
    OlciShareBPEmailContract.Presenter presenter = module.provideOlciShareBPEmailPresenter(view, shareOlciEmailUseCase, ioScheduler, mainThread);
    // The module method is not @Nullable, so a null presenter fails here with NullPointerException
    // instead of later at use.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

}
