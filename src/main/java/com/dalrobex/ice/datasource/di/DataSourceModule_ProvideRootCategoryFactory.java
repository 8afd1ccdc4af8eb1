/*
 * Binds the RootCategory type to a PanasonicRootCategory for Dagger. get takes the concrete root
 * category from its provider and passes it through provideRootCategory to DataSourceModule. The
 * module's result is checked for null.
 */
package com.dalrobex.ice.datasource.di;

import com.dalrobex.ice.ui.shared.PanasonicRootCategory;
import com.dalrobex.ice.ui.shared.RootCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "rawtypes"
})
public final class DataSourceModule_ProvideRootCategoryFactory implements Factory<RootCategory> {
  private final Provider<PanasonicRootCategory> panasonicRootCategoryProvider;

  public DataSourceModule_ProvideRootCategoryFactory(
      Provider<PanasonicRootCategory> panasonicRootCategoryProvider) {
    this.panasonicRootCategoryProvider = panasonicRootCategoryProvider;
  }

  @Override
  public RootCategory get() {
    return provideRootCategory(panasonicRootCategoryProvider.get());
  }

  public static DataSourceModule_ProvideRootCategoryFactory create(
      Provider<PanasonicRootCategory> panasonicRootCategoryProvider) {
    return new DataSourceModule_ProvideRootCategoryFactory(panasonicRootCategoryProvider);
  }

  public static RootCategory provideRootCategory(PanasonicRootCategory panasonicRootCategory) {
    // checkNotNullFromProvides throws a NullPointerException rather than returning null from the
    // module. The argument itself is not checked here.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRootCategory(panasonicRootCategory));
  }
}
