/*
 * Builds seat-pairing view models from a saved state handle and a seat-pair use case, fetching one
 * value from each provider per get call. The static create wraps providers, while newInstance
 * takes ready values directly.
 */
package com.dalrobex.ice.ui.seatpairing;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.ice.usecase.SeatPairUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatPairingViewModel_Factory implements Factory<SeatPairingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SeatPairUseCase> seatPairUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public SeatPairingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SeatPairUseCase> seatPairUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.seatPairUseCaseProvider = seatPairUseCaseProvider;
  }

  /**
   * A new view model is built per call, with the state handle fetched before the use case.
   */
  @Override
  public SeatPairingViewModel get() {
    return newInstance(savedStateHandleProvider.get(), seatPairUseCaseProvider.get());
  }

  public static SeatPairingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SeatPairUseCase> seatPairUseCaseProvider) {
    return new SeatPairingViewModel_Factory(savedStateHandleProvider, seatPairUseCaseProvider);
  }

  public static SeatPairingViewModel newInstance(SavedStateHandle savedStateHandle,
      SeatPairUseCase seatPairUseCase) {
    return new SeatPairingViewModel(savedStateHandle, seatPairUseCase);
  }
}
