/*
 * Builds WalletUseCase objects from a Google Pay repository provider and a Samsung Wallet
 * repository provider. get pulls one value from each provider on every call and passes both to
 * newInstance, so each call returns a new use case.
 */
package com.dalrobex.newmytrips.boardingpass.usecase;

import com.dalrobex.newmytrips.olci.GooglePayRepository;
import com.dalrobex.newmytrips.olci.SamsungWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletUseCase_Factory implements Factory<WalletUseCase> {
  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  private final Provider<SamsungWalletRepository> samsungWalletRepositoryProvider;

  public WalletUseCase_Factory(Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<SamsungWalletRepository> samsungWalletRepositoryProvider) {
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
    this.samsungWalletRepositoryProvider = samsungWalletRepositoryProvider;
  }

  @Override
  public WalletUseCase get() {
    // Both providers are queried on every call, Google Pay first and then Samsung Wallet, in the
    // same order as the constructor parameters.
    return newInstance(googlePayRepositoryProvider.get(), samsungWalletRepositoryProvider.get());
  }

  public static WalletUseCase_Factory create(
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<SamsungWalletRepository> samsungWalletRepositoryProvider) {
    return new WalletUseCase_Factory(googlePayRepositoryProvider, samsungWalletRepositoryProvider);
  }

  /**
   * Direct path for a caller that already has both repositories in hand.
   */
  public static WalletUseCase newInstance(GooglePayRepository googlePayRepository,
      SamsungWalletRepository samsungWalletRepository) {
    return new WalletUseCase(googlePayRepository, samsungWalletRepository);
  }
}
