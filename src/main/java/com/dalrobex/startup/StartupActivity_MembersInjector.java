/*
 * Fills the four @Inject fields of StartupActivity from providers, calling each provider once per
 * injectMembers call. The static inject methods each write one field and can be called on their
 * own; they assign package-private fields directly, which requires this class to share the
 * activity's package. Injection must finish before StartupActivity.onCreate reads
 * gaModuleNameProvider and uiAutomationManager, or those calls would hit null fields.
 */
package com.dalrobex.startup;

import com.dalrobex.base.analytics.GaModuleNameProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.utils.UiAutomationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<DialogMaker> dialogMakerProvider;

  private final Provider<UiAutomationManager> uiAutomationManagerProvider;

  private final Provider<GaModuleNameProvider> gaModuleNameProvider;

  public StartupActivity_MembersInjector(Provider<TranslationProvider> translationProvider,
      Provider<DialogMaker> dialogMakerProvider,
      Provider<UiAutomationManager> uiAutomationManagerProvider,
      Provider<GaModuleNameProvider> gaModuleNameProvider) {
    this.translationProvider = translationProvider;
    this.dialogMakerProvider = dialogMakerProvider;
    this.uiAutomationManagerProvider = uiAutomationManagerProvider;
    this.gaModuleNameProvider = gaModuleNameProvider;
  }

  public static MembersInjector<StartupActivity> create(
      Provider<TranslationProvider> translationProvider, Provider<DialogMaker> dialogMakerProvider,
      Provider<UiAutomationManager> uiAutomationManagerProvider,
      Provider<GaModuleNameProvider> gaModuleNameProvider) {
    return new StartupActivity_MembersInjector(translationProvider, dialogMakerProvider, uiAutomationManagerProvider, gaModuleNameProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    injectTranslationProvider(instance, translationProvider.get());
    injectDialogMaker(instance, dialogMakerProvider.get());
    injectUiAutomationManager(instance, uiAutomationManagerProvider.get());
    injectGaModuleNameProvider(instance, gaModuleNameProvider.get());
  }

  /**
   * Writes the field with no null check, so a null value surfaces only when the activity first
   * uses it, such as in showNotificationDisabledDisclaimer.
   */
  public static void injectTranslationProvider(StartupActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectDialogMaker(StartupActivity instance, DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }

  public static void injectUiAutomationManager(StartupActivity instance,
      UiAutomationManager uiAutomationManager) {
    instance.uiAutomationManager = uiAutomationManager;
  }

  public static void injectGaModuleNameProvider(StartupActivity instance,
      GaModuleNameProvider gaModuleNameProvider) {
    instance.gaModuleNameProvider = gaModuleNameProvider;
  }
}
