/*
 * Builds PassengerImageProvider objects for Dagger from an Android Context and an
 * IProfileImageRepository, each held behind its own provider. get resolves both and passes them to
 * newInstance, and create is the static entry that wraps the two providers in this factory.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo;

import android.content.Context;

import com.dalrobex.base.repository.IProfileImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerImageProvider_Factory implements Factory<PassengerImageProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<IProfileImageRepository> profileImageRepositoryProvider;

  public PassengerImageProvider_Factory(Provider<Context> contextProvider,
      Provider<IProfileImageRepository> profileImageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.profileImageRepositoryProvider = profileImageRepositoryProvider;
  }

  @Override
  public PassengerImageProvider get() {
    // Context is resolved before the repository, matching the constructor's argument order; both
    // are fetched again on every get, so this factory never reuses a PassengerImageProvider.
    return newInstance(contextProvider.get(), profileImageRepositoryProvider.get());
  }

  public static PassengerImageProvider_Factory create(Provider<Context> contextProvider,
      Provider<IProfileImageRepository> profileImageRepositoryProvider) {
    return new PassengerImageProvider_Factory(contextProvider, profileImageRepositoryProvider);
  }

  public static PassengerImageProvider newInstance(Context context,
      IProfileImageRepository profileImageRepository) {
    return new PassengerImageProvider(context, profileImageRepository);
  }
}
