package com.dalrobex.mytrips.tripdetail.baggage.allowance;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGetBaggagePassengerListUseCaseImpl_Factory implements Factory<NewGetBaggagePassengerListUseCaseImpl> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  public NewGetBaggagePassengerListUseCaseImpl_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public NewGetBaggagePassengerListUseCaseImpl get() {
    return newInstance(newMyTripsRepositoryProvider.get(), translationProvider.get());
  }

  public static NewGetBaggagePassengerListUseCaseImpl_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider) {
    return new NewGetBaggagePassengerListUseCaseImpl_Factory(newMyTripsRepositoryProvider, translationProvider);
  }

  public static NewGetBaggagePassengerListUseCaseImpl newInstance(
      NewMyTripsRepository newMyTripsRepository, TranslationProvider translationProvider) {
    return new NewGetBaggagePassengerListUseCaseImpl(newMyTripsRepository, translationProvider);
  }
}
