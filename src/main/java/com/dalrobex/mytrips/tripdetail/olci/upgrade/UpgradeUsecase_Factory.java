/*
 * Creates UpgradeUsecase for Dagger from two providers, an UpgradeRepository and an
 * IBoxeverHelper. get resolves both on every call and passes them to newInstance, which holds the
 * only constructor call.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade;

import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.internal.data.repository.mytrips.olci.UpgradeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeUsecase_Factory implements Factory<UpgradeUsecase> {
  private final Provider<UpgradeRepository> upgradeRepositoryProvider;

  private final Provider<IBoxeverHelper> boxeverHelperProvider;

  public UpgradeUsecase_Factory(Provider<UpgradeRepository> upgradeRepositoryProvider,
      Provider<IBoxeverHelper> boxeverHelperProvider) {
    this.upgradeRepositoryProvider = upgradeRepositoryProvider;
    this.boxeverHelperProvider = boxeverHelperProvider;
  }

  @Override
  public UpgradeUsecase get() {
    // Repository first, helper second, matching the UpgradeUsecase constructor; with unscoped
    // bindings each call yields a new use case with fresh dependencies.
    return newInstance(upgradeRepositoryProvider.get(), boxeverHelperProvider.get());
  }

  public static UpgradeUsecase_Factory create(
      Provider<UpgradeRepository> upgradeRepositoryProvider,
      Provider<IBoxeverHelper> boxeverHelperProvider) {
    // Stores the providers without resolving them.
    return new UpgradeUsecase_Factory(upgradeRepositoryProvider, boxeverHelperProvider);
  }

  public static UpgradeUsecase newInstance(UpgradeRepository upgradeRepository,
      IBoxeverHelper boxeverHelper) {
    return new UpgradeUsecase(upgradeRepository, boxeverHelper);
  }
}
