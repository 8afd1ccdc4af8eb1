/*
 * Adapts EditProfileModule's provideEditProfileUseCase method into a Dagger factory for
 * EditProfileUseCase. The module instance is stored directly. The edit-profile repository,
 * configurations repository and feature toggle manager arrive as providers, which get() resolves
 * on each call before delegating to the static provideEditProfileUseCase(). That static method
 * calls the module and rejects a null result, so consumers never receive a null use case.
 */
package com.dalrobex.skywards.ui.profile.di;

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.skywards.ui.profile.repository.EditProfileRepository;
import com.dalrobex.skywards.ui.profile.usecase.EditProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_ProvideEditProfileUseCaseFactory implements Factory<EditProfileUseCase> {
  /**
   * This is a concrete module object rather than a provider, because provideEditProfileUseCase is
   * an instance method on it; the same instance serves every get().
   */
  private final EditProfileModule module;

  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  public EditProfileModule_ProvideEditProfileUseCaseFactory(EditProfileModule module,
      Provider<EditProfileRepository> editProfileRepositoryProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider) {
    this.module = module;
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
  }

  @Override
  public EditProfileUseCase get() {
    return provideEditProfileUseCase(module, editProfileRepositoryProvider.get(), configurationsRepositoryProvider.get(), devFeatureToggleManagerProvider.get());
  }

  public static EditProfileModule_ProvideEditProfileUseCaseFactory create(EditProfileModule module,
      Provider<EditProfileRepository> editProfileRepositoryProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider) {
    return new EditProfileModule_ProvideEditProfileUseCaseFactory(module, editProfileRepositoryProvider, configurationsRepositoryProvider, devFeatureToggleManagerProvider);
  }

  public static EditProfileUseCase provideEditProfileUseCase(EditProfileModule instance,
      EditProfileRepository editProfileRepository,
      ConfigurationsRepository configurationsRepository,
      DevFeatureToggleManager devFeatureToggleManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // failure surfaces at the point of creation rather than wherever the value is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideEditProfileUseCase(editProfileRepository, configurationsRepository, devFeatureToggleManager));
  }
}
