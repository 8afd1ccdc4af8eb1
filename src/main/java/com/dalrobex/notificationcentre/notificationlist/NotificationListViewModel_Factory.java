/*
 * Builds NotificationListViewModel instances from eleven dependency providers. The providers are
 * stored at construction. Each get() call reads every provider once and passes the values, in a
 * fixed order, to the view model's constructor through newInstance. newInstance can also be called
 * directly with ready-made values, which skips the providers entirely.
 */
package com.dalrobex.notificationcentre.notificationlist;

import android.content.SharedPreferences;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.notifications.NotificationManagerWrapper;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.swrve.notification.PushNotificationValidator;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory. Its get() returns a new view model on every call, and
 * nothing is cached in this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  private final Provider<NotificationListContract.Model> modelProvider;

  private final Provider<NotificationManagerWrapper> notificationManagerWrapperProvider;

  // This field and mainThreadSchedulerProvider share the type Provider<Scheduler>, so only their
  // position in the constructor, create and newInstance keeps them apart. Swapping the two still
  // compiles but passes each scheduler into the other's slot.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PushNotificationValidator> notificationValidatorProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<TranslationProvider> translationProvider;

  // Only stores the providers; none is queried until get().
  public NotificationListViewModel_Factory(Provider<NotificationListContract.Model> modelProvider,
      Provider<NotificationManagerWrapper> notificationManagerWrapperProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PushNotificationValidator> notificationValidatorProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<TranslationProvider> translationProvider) {
    this.modelProvider = modelProvider;
    this.notificationManagerWrapperProvider = notificationManagerWrapperProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationContentProvider = translationContentProvider;
    this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.notificationValidatorProvider = notificationValidatorProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.translationProvider = translationProvider;
  }

  // Reads the providers in parameter order and builds one view model. Each call yields a distinct
  // object, since newInstance always uses new. If a provider throws, no view model is created.
  @Override
  public NotificationListViewModel get() {
    return newInstance(modelProvider.get(), notificationManagerWrapperProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), translationContentProvider.get(), tripsMetaDataHelperProvider.get(), sharedPreferencesProvider.get(), notificationValidatorProvider.get(), connectivityUtilProvider.get(), globalAppConfigProvider.get(), translationProvider.get());
  }

  // Static entry point that forwards its providers positionally to the constructor. As there, type
  // checking cannot catch a swap of the two Scheduler providers.
  public static NotificationListViewModel_Factory create(
      Provider<NotificationListContract.Model> modelProvider,
      Provider<NotificationManagerWrapper> notificationManagerWrapperProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PushNotificationValidator> notificationValidatorProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<TranslationProvider> translationProvider) {
    return new NotificationListViewModel_Factory(modelProvider, notificationManagerWrapperProvider, ioSchedulerProvider, mainThreadSchedulerProvider, translationContentProvider, tripsMetaDataHelperProvider, sharedPreferencesProvider, notificationValidatorProvider, connectivityUtilProvider, globalAppConfigProvider, translationProvider);
  }

  // Forwards every argument in the same order to NotificationListViewModel's constructor, so the
  // third argument lands in the third constructor slot and the fourth in the fourth. Only that
  // order separates ioScheduler from mainThreadScheduler.
  public static NotificationListViewModel newInstance(NotificationListContract.Model model,
      NotificationManagerWrapper notificationManagerWrapper, Scheduler ioScheduler,
      Scheduler mainThreadScheduler, TranslationContentProvider translationContentProvider,
      ITripsMetaDataHelper tripsMetaDataHelper, SharedPreferences sharedPreferences,
      PushNotificationValidator notificationValidator, ConnectivityUtil connectivityUtil,
      GlobalAppConfig globalAppConfig, TranslationProvider translationProvider) {
    return new NotificationListViewModel(model, notificationManagerWrapper, ioScheduler, mainThreadScheduler, translationContentProvider, tripsMetaDataHelper, sharedPreferences, notificationValidator, connectivityUtil, globalAppConfig, translationProvider);
  }
}
