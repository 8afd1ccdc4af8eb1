/*
 * Creates SeatPairUseCase from three providers, resolving each on every get() and passing them
 * through newInstance to the constructor. No instance is kept, so each get() returns a new use
 * case.
 */
package com.dalrobex.ice.usecase;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.repository.SeatPairRepository;
import com.dalrobex.ice.ui.shared.EventPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatPairUseCase_Factory implements Factory<SeatPairUseCase> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<SeatPairRepository> seatPairRepositoryProvider;

  private final Provider<EventPublisher> eventPublisherProvider;

  public SeatPairUseCase_Factory(Provider<TranslationProvider> translationProvider,
      Provider<SeatPairRepository> seatPairRepositoryProvider,
      Provider<EventPublisher> eventPublisherProvider) {
    this.translationProvider = translationProvider;
    this.seatPairRepositoryProvider = seatPairRepositoryProvider;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  /**
   * Provider order follows the constructor: translation, then seat pair, then event publisher. A
   * throw from an earlier one skips the later ones.
   */
  @Override
  public SeatPairUseCase get() {
    return newInstance(translationProvider.get(), seatPairRepositoryProvider.get(), eventPublisherProvider.get());
  }

  /**
   * Wraps the three providers without validation. A null provider surfaces only when get()
   * dereferences it.
   */
  public static SeatPairUseCase_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<SeatPairRepository> seatPairRepositoryProvider,
      Provider<EventPublisher> eventPublisherProvider) {
    return new SeatPairUseCase_Factory(translationProvider, seatPairRepositoryProvider, eventPublisherProvider);
  }

  public static SeatPairUseCase newInstance(TranslationProvider translationProvider,
      SeatPairRepository seatPairRepository, EventPublisher eventPublisher) {
    return new SeatPairUseCase(translationProvider, seatPairRepository, eventPublisher);
  }
}
