/*
 * Builds EditProfileRepository for Dagger from two network APIs, the edit-profile API and the
 * loyalty API. The constructor and create() keep the providers unresolved. get() resolves both on
 * each call and passes them to newInstance(), which invokes the repository constructor and returns
 * a new repository every time.
 */
package com.dalrobex.skywards.ui.profile.repository;

import com.dalrobex.network.services.skywards.profile.EksEditProfileApi;
import com.dalrobex.network.skywards.LoyaltyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileRepository_Factory implements Factory<EditProfileRepository> {
  private final Provider<EksEditProfileApi> eksEditProfileApiProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  public EditProfileRepository_Factory(Provider<EksEditProfileApi> eksEditProfileApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    this.eksEditProfileApiProvider = eksEditProfileApiProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
  }

  @Override
  public EditProfileRepository get() {
    // Both providers are resolved only here, so their values are first requested when a repository
    // is needed.
    return newInstance(eksEditProfileApiProvider.get(), loyaltyApiProvider.get());
  }

  public static EditProfileRepository_Factory create(
      Provider<EksEditProfileApi> eksEditProfileApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    return new EditProfileRepository_Factory(eksEditProfileApiProvider, loyaltyApiProvider);
  }

  public static EditProfileRepository newInstance(EksEditProfileApi eksEditProfileApi,
      LoyaltyApi loyaltyApi) {
    return new EditProfileRepository(eksEditProfileApi, loyaltyApi);
  }
}
