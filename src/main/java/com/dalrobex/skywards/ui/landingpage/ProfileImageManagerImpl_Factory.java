/*
 * Builds ProfileImageManagerImpl instances for Dagger from six providers, one for each constructor
 * dependency. The static create method only wraps the providers, and newInstance calls the
 * constructor directly. The get method joins the two steps.
 */
package com.dalrobex.skywards.ui.landingpage;

import android.content.Context;

import com.dalrobex.base.repository.IProfileImageRepository;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.userinterface.common.ImageUtils;
import com.dalrobex.utils.NewImageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileImageManagerImpl_Factory implements Factory<ProfileImageManagerImpl> {
  /**
   * Each provider is stored unresolved, and nothing is fetched until get is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IProfileImageRepository> profileImageRepositoryProvider;

  private final Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

  private final Provider<NewImageUtils> newImageUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  /**
   * The parameter order matches the manager's constructor, and get relies on it when passing the
   * values on.
   */
  public ProfileImageManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<IProfileImageRepository> profileImageRepositoryProvider,
      Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider,
      Provider<NewImageUtils> newImageUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.contextProvider = contextProvider;
    this.profileImageRepositoryProvider = profileImageRepositoryProvider;
    this.skywardsServicesRepositoryProvider = skywardsServicesRepositoryProvider;
    this.newImageUtilsProvider = newImageUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public ProfileImageManagerImpl get() {
    // Every call asks each provider again and builds a new manager, with no instance cached here.
    // Whether the dependencies are shared depends on how each provider is scoped.
    return newInstance(contextProvider.get(), profileImageRepositoryProvider.get(), skywardsServicesRepositoryProvider.get(), newImageUtilsProvider.get(), imageUtilsProvider.get(), globalAppConfigProvider.get());
  }

  /**
   * Only wraps the providers and fetches nothing yet. This is the usual entry point for a
   * component that needs a factory object.
   */
  public static ProfileImageManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<IProfileImageRepository> profileImageRepositoryProvider,
      Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider,
      Provider<NewImageUtils> newImageUtilsProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    return new ProfileImageManagerImpl_Factory(contextProvider, profileImageRepositoryProvider, skywardsServicesRepositoryProvider, newImageUtilsProvider, imageUtilsProvider, globalAppConfigProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build a manager without going through
   * providers.
   */
  public static ProfileImageManagerImpl newInstance(Context context,
      IProfileImageRepository profileImageRepository,
      SkywardsServicesRepository skywardsServicesRepository, NewImageUtils newImageUtils,
      ImageUtils imageUtils, GlobalAppConfig globalAppConfig) {
    return new ProfileImageManagerImpl(context, profileImageRepository, skywardsServicesRepository, newImageUtils, imageUtils, globalAppConfig);
  }
}
