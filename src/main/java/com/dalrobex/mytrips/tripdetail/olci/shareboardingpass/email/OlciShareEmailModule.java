/*
 * Dagger module that carries the fragment as the view and builds the presenter and use case for
 * it. Its provide methods are unscoped, so each request for a presenter constructs a new one,
 * wired to the named io and main-thread schedulers and a use case over MyTripsRepository.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.email;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.Scheduler;

@Module
public class OlciShareEmailModule {

  private final OlciShareBPEmailContract.View view;

  public OlciShareEmailModule(OlciShareBPEmailContract.View view) {
    this.view = view;
  }

  @Provides
  OlciShareBPEmailContract.View provideOlciShareBPEmailView() {
    return this.view;
  }

  @Provides
  OlciShareBPEmailContract.Presenter provideOlciShareBPEmailPresenter(OlciShareBPEmailContract.View view,
      ShareOlciEmailUseCase shareOlciEmailUseCase,
      @Named("ioScheduler") Scheduler ioScheduler,
      @Named("mainThreadScheduler") Scheduler mainThread) {
    return new OlciShareBPEmailPresenter(view, shareOlciEmailUseCase, ioScheduler, mainThread);
  }

  @Provides
  ShareOlciEmailUseCase provideShareOlciEmailUseCase(MyTripsRepository repository) {
    return new ShareOlciEmailUseCase(repository);
  }
}
