/*
 * Fills the dependency fields of an EmiratesApplication from a fixed set of fifteen Dagger
 * providers. The providers are handed over once, through the constructor or the static create
 * method, and kept in final fields, and no dependency is built at that point. Each call to
 * injectMembers asks every provider for a value and passes it to a matching static setter, which
 * assigns it straight to a field of the application object. The static setters can also be called
 * on their own to set one field with a value obtained elsewhere, without any provider.
 */
package com.dalrobex;

import androidx.work.Configuration;

import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.notificationdb.PushNotificationDao;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.observability.ObservabilityFacade;
import com.dalrobex.presentation.languageselector.UpdateLanguageConfigurationUseCase;
import com.dalrobex.richnotification.NotificationConfig;
import com.dalrobex.shortcuts.ShortcutHelper;
import com.dalrobex.swrve.lifecycle.SwrveLifecycle;
import com.dalrobex.userinterface.common.TypefaceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector keeps no reference to the object it fills. The same injector can therefore fill any
 * number of EmiratesApplication objects, and each one gets the values that the providers return at
 * that moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EmiratesApplication_MembersInjector implements MembersInjector<EmiratesApplication> {
  // Each provider field below is set once in the constructor and never reassigned. get() is called
  // on it only inside injectMembers, once per injection.
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ItemsListTranslationProvider> itemsListTranslationProvider;

  private final Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<IBoxeverHelper> boxeverHelperProvider;

  private final Provider<PushNotificationDao> pushNotificationDaoProvider;

  private final Provider<ObservabilityFacade> observabilityFacadeProvider;

  // Supplies the GlobalAppConfig that injectConfig stores in the application's field named config.
  private final Provider<GlobalAppConfig> configProvider;

  private final Provider<UpdateLanguageConfigurationUseCase> updateLanguageConfigurationUseCaseProvider;

  private final Provider<TypefaceHelper> typefaceHelperProvider;

  private final Provider<ShortcutHelper> shortcutHelperProvider;

  // Supplies the androidx.work Configuration, which ends up in the application's
  // workerConfiguration field.
  private final Provider<Configuration> workerConfigurationProvider;

  private final Provider<NotificationConfig> notificationConfigProvider;

  private final Provider<SwrveLifecycle> swrveLifecycleProvider;

  private final Provider<AkamaiService> akamaiServiceProvider;

  // Keeps the providers without calling them, so building the injector creates none of the
  // dependencies. A null provider is only noticed when injectMembers calls get() on it and fails
  // with a NullPointerException.
  public EmiratesApplication_MembersInjector(
      Provider<TranslationProvider> translationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<ObservabilityFacade> observabilityFacadeProvider,
      Provider<GlobalAppConfig> configProvider,
      Provider<UpdateLanguageConfigurationUseCase> updateLanguageConfigurationUseCaseProvider,
      Provider<TypefaceHelper> typefaceHelperProvider,
      Provider<ShortcutHelper> shortcutHelperProvider,
      Provider<Configuration> workerConfigurationProvider,
      Provider<NotificationConfig> notificationConfigProvider,
      Provider<SwrveLifecycle> swrveLifecycleProvider,
      Provider<AkamaiService> akamaiServiceProvider) {
    this.translationProvider = translationProvider;
    this.itemsListTranslationProvider = itemsListTranslationProvider;
    this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.boxeverHelperProvider = boxeverHelperProvider;
    this.pushNotificationDaoProvider = pushNotificationDaoProvider;
    this.observabilityFacadeProvider = observabilityFacadeProvider;
    this.configProvider = configProvider;
    this.updateLanguageConfigurationUseCaseProvider = updateLanguageConfigurationUseCaseProvider;
    this.typefaceHelperProvider = typefaceHelperProvider;
    this.shortcutHelperProvider = shortcutHelperProvider;
    this.workerConfigurationProvider = workerConfigurationProvider;
    this.notificationConfigProvider = notificationConfigProvider;
    this.swrveLifecycleProvider = swrveLifecycleProvider;
    this.akamaiServiceProvider = akamaiServiceProvider;
  }

  // Does the same as calling the constructor, with the parameters in the same order, and returns
  // the injector through the MembersInjector interface.
  public static MembersInjector<EmiratesApplication> create(
      Provider<TranslationProvider> translationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<PushNotificationDao> pushNotificationDaoProvider,
      Provider<ObservabilityFacade> observabilityFacadeProvider,
      Provider<GlobalAppConfig> configProvider,
      Provider<UpdateLanguageConfigurationUseCase> updateLanguageConfigurationUseCaseProvider,
      Provider<TypefaceHelper> typefaceHelperProvider,
      Provider<ShortcutHelper> shortcutHelperProvider,
      Provider<Configuration> workerConfigurationProvider,
      Provider<NotificationConfig> notificationConfigProvider,
      Provider<SwrveLifecycle> swrveLifecycleProvider,
      Provider<AkamaiService> akamaiServiceProvider) {
    return new EmiratesApplication_MembersInjector(translationProvider, itemsListTranslationProvider, tripsMetaDataHelperProvider, tridionTripsUtilsProvider, boxeverHelperProvider, pushNotificationDaoProvider, observabilityFacadeProvider, configProvider, updateLanguageConfigurationUseCaseProvider, typefaceHelperProvider, shortcutHelperProvider, workerConfigurationProvider, notificationConfigProvider, swrveLifecycleProvider, akamaiServiceProvider);
  }

  // Resolves and assigns the fields strictly in the order listed, with one get() per provider per
  // call. Whether a get() hands back a shared object or a new one depends on how that binding is
  // scoped, so calling this twice on the same application may replace fields with new objects. If
  // any get() throws, the fields before it are already set and those after it keep their previous
  // values.
  @Override
  public void injectMembers(EmiratesApplication instance) {
    injectTranslationProvider(instance, translationProvider.get());
    injectItemsListTranslationProvider(instance, itemsListTranslationProvider.get());
    injectTripsMetaDataHelper(instance, tripsMetaDataHelperProvider.get());
    injectTridionTripsUtils(instance, tridionTripsUtilsProvider.get());
    injectBoxeverHelper(instance, boxeverHelperProvider.get());
    // Each value comes only from its own provider. No setter passes data to a later one, so the
    // order only matters for how far a run gets when one get() throws.
    injectPushNotificationDao(instance, pushNotificationDaoProvider.get());
    injectObservabilityFacade(instance, observabilityFacadeProvider.get());
    injectConfig(instance, configProvider.get());
    injectUpdateLanguageConfigurationUseCase(instance, updateLanguageConfigurationUseCaseProvider.get());
    injectTypefaceHelper(instance, typefaceHelperProvider.get());
    injectShortcutHelper(instance, shortcutHelperProvider.get());
    injectWorkerConfiguration(instance, workerConfigurationProvider.get());
    injectNotificationConfig(instance, notificationConfigProvider.get());
    injectSwrveLifecycle(instance, swrveLifecycleProvider.get());
    injectAkamaiService(instance, akamaiServiceProvider.get());
  }

  // Each static setter writes one field directly, so the matching field on EmiratesApplication
  // must be visible from this package rather than private. The value is stored as given, with no
  // null check.
  public static void injectTranslationProvider(EmiratesApplication instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectItemsListTranslationProvider(EmiratesApplication instance,
      ItemsListTranslationProvider itemsListTranslationProvider) {
    instance.itemsListTranslationProvider = itemsListTranslationProvider;
  }

  public static void injectTripsMetaDataHelper(EmiratesApplication instance,
      ITripsMetaDataHelper tripsMetaDataHelper) {
    instance.tripsMetaDataHelper = tripsMetaDataHelper;
  }

  public static void injectTridionTripsUtils(EmiratesApplication instance,
      TridionTripsUtils tridionTripsUtils) {
    instance.tridionTripsUtils = tridionTripsUtils;
  }

  public static void injectBoxeverHelper(EmiratesApplication instance,
      IBoxeverHelper boxeverHelper) {
    instance.boxeverHelper = boxeverHelper;
  }

  public static void injectPushNotificationDao(EmiratesApplication instance,
      PushNotificationDao pushNotificationDao) {
    instance.pushNotificationDao = pushNotificationDao;
  }

  public static void injectObservabilityFacade(EmiratesApplication instance,
      ObservabilityFacade observabilityFacade) {
    instance.observabilityFacade = observabilityFacade;
  }

  // Stores the GlobalAppConfig under the shorter field name config. Renaming that field means
  // changing this assignment too.
  public static void injectConfig(EmiratesApplication instance, GlobalAppConfig config) {
    instance.config = config;
  }

  public static void injectUpdateLanguageConfigurationUseCase(EmiratesApplication instance,
      UpdateLanguageConfigurationUseCase updateLanguageConfigurationUseCase) {
    instance.updateLanguageConfigurationUseCase = updateLanguageConfigurationUseCase;
  }

  public static void injectTypefaceHelper(EmiratesApplication instance,
      TypefaceHelper typefaceHelper) {
    instance.typefaceHelper = typefaceHelper;
  }

  public static void injectShortcutHelper(EmiratesApplication instance,
      ShortcutHelper shortcutHelper) {
    instance.shortcutHelper = shortcutHelper;
  }

  // Takes the androidx.work Configuration type, not one of the app's own config types, and writes
  // it to workerConfiguration.
  public static void injectWorkerConfiguration(EmiratesApplication instance,
      Configuration workerConfiguration) {
    instance.workerConfiguration = workerConfiguration;
  }

  public static void injectNotificationConfig(EmiratesApplication instance,
      NotificationConfig notificationConfig) {
    instance.notificationConfig = notificationConfig;
  }

  public static void injectSwrveLifecycle(EmiratesApplication instance,
      SwrveLifecycle swrveLifecycle) {
    instance.swrveLifecycle = swrveLifecycle;
  }

  // This is the last setter that injectMembers calls, so akamaiService is the final field filled
  // in each injection.
  public static void injectAkamaiService(EmiratesApplication instance,
      AkamaiService akamaiService) {
    instance.akamaiService = akamaiService;
  }
}
