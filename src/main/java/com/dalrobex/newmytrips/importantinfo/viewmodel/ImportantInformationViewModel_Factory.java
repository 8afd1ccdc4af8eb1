/*
 * Dagger Factory that builds ImportantInformationViewModel from a provider of
 * ImportantInformationRepository, creating a new view model on each get().
 */
package com.dalrobex.newmytrips.importantinfo.viewmodel;

import com.dalrobex.newmytrips.importantinfo.data.ImportantInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportantInformationViewModel_Factory implements Factory<ImportantInformationViewModel> {
  private final Provider<ImportantInformationRepository> importantInformationRepositoryProvider;

  public ImportantInformationViewModel_Factory(
      Provider<ImportantInformationRepository> importantInformationRepositoryProvider) {
    this.importantInformationRepositoryProvider = importantInformationRepositoryProvider;
  }

  @Override
  public ImportantInformationViewModel get() {
    // The repository provider is resolved on each call, so how often a repository is shared
    // depends on that provider.
    return newInstance(importantInformationRepositoryProvider.get());
  }

  public static ImportantInformationViewModel_Factory create(
      Provider<ImportantInformationRepository> importantInformationRepositoryProvider) {
    return new ImportantInformationViewModel_Factory(importantInformationRepositoryProvider);
  }

  public static ImportantInformationViewModel newInstance(
      ImportantInformationRepository importantInformationRepository) {
    // This calls the constructor directly with no null check on the repository.
    return new ImportantInformationViewModel(importantInformationRepository);
  }
}
