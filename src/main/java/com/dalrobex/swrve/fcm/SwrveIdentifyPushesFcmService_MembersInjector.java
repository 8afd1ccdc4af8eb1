/*
 * Performs field injection for SwrveIdentifyPushesFcmService. It holds one Provider for each of
 * the ten @Inject fields and, in injectMembers, assigns the value each provider returns to the
 * matching protected field. It works through one static setter per field, which the service's
 * package access makes possible. The constructor and create take the providers in the same fixed
 * order, so adding or removing an injected field means changing that order in both places and in
 * injectMembers. The service's notificationHandler field is not among them; it is built per
 * message in onMessageReceived.
 */
package com.dalrobex.swrve.fcm;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.common.LogNotificationPayload;
import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.richnotification.CheckinRichNotification;
import com.dalrobex.richnotification.FlightStatusRichNotification;
import com.dalrobex.swrve.notification.PushNotificationValidator;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwrveIdentifyPushesFcmService_MembersInjector implements MembersInjector<SwrveIdentifyPushesFcmService> {
  // Each provider field pairs with one injected field of the service of the same base name. All
  // are final and set once by the constructor.
  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<NotificationRepository> pushRepositoryProvider;

  private final Provider<LogNotificationPayload> logNotificationPayloadProvider;

  private final Provider<PushNotificationValidator> pushNotificationValidatorProvider;

  private final Provider<Gson> pushGsonProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<CheckinRichNotification> checkinNotificationHelperProvider;

  private final Provider<FlightStatusRichNotification> flightStatusRichNotificationProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  // Parameter order here is the contract with create. Swapping two providers of the same type,
  // such as Gson or Scheduler, would still compile but would inject the wrong objects.
  public SwrveIdentifyPushesFcmService_MembersInjector(
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<NotificationRepository> pushRepositoryProvider,
      Provider<LogNotificationPayload> logNotificationPayloadProvider,
      Provider<PushNotificationValidator> pushNotificationValidatorProvider,
      Provider<Gson> pushGsonProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<CheckinRichNotification> checkinNotificationHelperProvider,
      Provider<FlightStatusRichNotification> flightStatusRichNotificationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<IRememberMeService> rememberMeServiceProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.logNotificationPayloadProvider = logNotificationPayloadProvider;
    this.pushNotificationValidatorProvider = pushNotificationValidatorProvider;
    this.pushGsonProvider = pushGsonProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.checkinNotificationHelperProvider = checkinNotificationHelperProvider;
    this.flightStatusRichNotificationProvider = flightStatusRichNotificationProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
  }

  // Static factory that only forwards its arguments to the constructor in the same order.
  public static MembersInjector<SwrveIdentifyPushesFcmService> create(
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<NotificationRepository> pushRepositoryProvider,
      Provider<LogNotificationPayload> logNotificationPayloadProvider,
      Provider<PushNotificationValidator> pushNotificationValidatorProvider,
      Provider<Gson> pushGsonProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<CheckinRichNotification> checkinNotificationHelperProvider,
      Provider<FlightStatusRichNotification> flightStatusRichNotificationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<IRememberMeService> rememberMeServiceProvider) {
    return new SwrveIdentifyPushesFcmService_MembersInjector(sessionHandlerProvider, pushRepositoryProvider, logNotificationPayloadProvider, pushNotificationValidatorProvider, pushGsonProvider, ioSchedulerProvider, checkinNotificationHelperProvider, flightStatusRichNotificationProvider, configurationsRepositoryProvider, rememberMeServiceProvider);
  }

  // Each provider is queried once per call, and its value is assigned in field declaration order.
  // Whether two calls yield the same object depends on the provider's scope.
  @Override
  public void injectMembers(SwrveIdentifyPushesFcmService instance) {
    injectSessionHandler(instance, sessionHandlerProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
    injectLogNotificationPayload(instance, logNotificationPayloadProvider.get());
    injectPushNotificationValidator(instance, pushNotificationValidatorProvider.get());
    injectPushGson(instance, pushGsonProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectCheckinNotificationHelper(instance, checkinNotificationHelperProvider.get());
    injectFlightStatusRichNotification(instance, flightStatusRichNotificationProvider.get());
    injectConfigurationsRepository(instance, configurationsRepositoryProvider.get());
    injectRememberMeService(instance, rememberMeServiceProvider.get());
  }

  // The annotation names the target field. Each static setter below simply writes one value into
  // that field of the given instance.
  @InjectedFieldSignature("com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService.sessionHandler")
  public static void injectSessionHandler(SwrveIdentifyPushesFcmService instance,
      ISessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }

  @InjectedFieldSignature("com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService.pushRepository")
  public static void injectPushRepository(SwrveIdentifyPushesFcmService instance,
      NotificationRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }

  @InjectedFieldSignature("com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService.logNotificationPayload")
  public static void injectLogNotificationPayload(SwrveIdentifyPushesFcmService instance,
      LogNotificationPayload logNotificationPayload) {
    instance.logNotificationPayload = logNotificationPayload;
  }

  @InjectedFieldSignature("com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService.pushNotificationValidator")
  public static void injectPushNotificationValidator(SwrveIdentifyPushesFcmService instance,
      PushNotificationValidator pushNotificationValidator) {
    instance.pushNotificationValidator = pushNotificationValidator;
  }

  // The @Named qualifier matches the one on the service field, so the Gson bound under "pushGson"
  // is supplied here rather than another Gson binding.
  @InjectedFieldSignature("com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService.pushGson")
  @Named("pushGson")
  public static void injectPushGson(SwrveIdentifyPushesFcmService instance, Gson pushGson) {
    instance.pushGson = pushGson;
  }

  // Qualified as "ioScheduler", matching the field; it is later handed to
  // SilentNotificationHandler.
  @InjectedFieldSignature("com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService.ioScheduler")
  @Named("ioScheduler")
  public static void injectIoScheduler(SwrveIdentifyPushesFcmService instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @InjectedFieldSignature("com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService.checkinNotificationHelper")
  public static void injectCheckinNotificationHelper(SwrveIdentifyPushesFcmService instance,
      CheckinRichNotification checkinNotificationHelper) {
    instance.checkinNotificationHelper = checkinNotificationHelper;
  }

  @InjectedFieldSignature("com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService.flightStatusRichNotification")
  public static void injectFlightStatusRichNotification(SwrveIdentifyPushesFcmService instance,
      FlightStatusRichNotification flightStatusRichNotification) {
    instance.flightStatusRichNotification = flightStatusRichNotification;
  }

  @InjectedFieldSignature("com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService.configurationsRepository")
  public static void injectConfigurationsRepository(SwrveIdentifyPushesFcmService instance,
      ConfigurationsRepository configurationsRepository) {
    instance.configurationsRepository = configurationsRepository;
  }

  // Last field set. The service reads it both to compare ids and to overwrite skywardsId in the
  // payload.
  @InjectedFieldSignature("com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService.rememberMeService")
  public static void injectRememberMeService(SwrveIdentifyPushesFcmService instance,
      IRememberMeService rememberMeService) {
    instance.rememberMeService = rememberMeService;
  }
}
