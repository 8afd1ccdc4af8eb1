/*
 * Creates PairStatusUseCase from two providers, resolving both on every get() and passing them to
 * newInstance. Every call yields a new use case instance.
 */
package com.dalrobex.ice.usecase;

import com.dalrobex.ice.repository.ReachabilityRepository;
import com.dalrobex.ice.repository.SeatPairRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairStatusUseCase_Factory implements Factory<PairStatusUseCase> {
  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  private final Provider<SeatPairRepository> seatPairRepositoryProvider;

  public PairStatusUseCase_Factory(Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<SeatPairRepository> seatPairRepositoryProvider) {
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
    this.seatPairRepositoryProvider = seatPairRepositoryProvider;
  }

  /**
   * Reachability is resolved before the seat-pair repository. If the first provider throws, the
   * second is not called.
   */
  @Override
  public PairStatusUseCase get() {
    return newInstance(reachabilityRepositoryProvider.get(), seatPairRepositoryProvider.get());
  }

  public static PairStatusUseCase_Factory create(
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<SeatPairRepository> seatPairRepositoryProvider) {
    return new PairStatusUseCase_Factory(reachabilityRepositoryProvider, seatPairRepositoryProvider);
  }

  /**
   * Holds the only constructor call, so a signature change must be matched here and in get().
   */
  public static PairStatusUseCase newInstance(ReachabilityRepository reachabilityRepository,
      SeatPairRepository seatPairRepository) {
    return new PairStatusUseCase(reachabilityRepository, seatPairRepository);
  }
}
