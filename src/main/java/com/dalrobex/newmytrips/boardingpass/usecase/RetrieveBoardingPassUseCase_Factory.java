/*
 * Builds RetrieveBoardingPassUseCase objects from three providers: a boarding pass repository, a
 * translation provider and an avatar placeholder manager. The constructor or create only stores
 * the providers. Each get call asks every provider for a value at that moment and hands the three
 * values to newInstance, which runs the use case constructor. Nothing is cached here, so every get
 * returns a new use case, and any sharing of its dependencies depends on how the providers behave.
 */
package com.dalrobex.newmytrips.boardingpass.usecase;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassRepository;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util.avatar.avatar.AvatarPlaceholderManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveBoardingPassUseCase_Factory implements Factory<RetrieveBoardingPassUseCase> {
  private final Provider<BoardingPassRepository> boardingPassRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<AvatarPlaceholderManager> avatarPlaceholderManagerProvider;

  public RetrieveBoardingPassUseCase_Factory(
      Provider<BoardingPassRepository> boardingPassRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AvatarPlaceholderManager> avatarPlaceholderManagerProvider) {
    this.boardingPassRepositoryProvider = boardingPassRepositoryProvider;
    this.translationProvider = translationProvider;
    this.avatarPlaceholderManagerProvider = avatarPlaceholderManagerProvider;
  }

  @Override
  public RetrieveBoardingPassUseCase get() {
    // The providers are read in constructor parameter order, so if one of them throws, the later
    // providers are not asked and no use case is built.
    return newInstance(boardingPassRepositoryProvider.get(), translationProvider.get(), avatarPlaceholderManagerProvider.get());
  }

  public static RetrieveBoardingPassUseCase_Factory create(
      Provider<BoardingPassRepository> boardingPassRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<AvatarPlaceholderManager> avatarPlaceholderManagerProvider) {
    return new RetrieveBoardingPassUseCase_Factory(boardingPassRepositoryProvider, translationProvider, avatarPlaceholderManagerProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the use case directly, with no
   * providers involved.
   */
  public static RetrieveBoardingPassUseCase newInstance(
      BoardingPassRepository boardingPassRepository, TranslationProvider translationProvider,
      AvatarPlaceholderManager avatarPlaceholderManager) {
    return new RetrieveBoardingPassUseCase(boardingPassRepository, translationProvider, avatarPlaceholderManager);
  }
}
