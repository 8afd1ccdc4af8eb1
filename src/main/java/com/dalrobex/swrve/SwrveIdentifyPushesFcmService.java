/*
 * Receives Firebase push messages, classifies them, and either hands them on to the inherited
 * display path or saves them as notification models. ˎ copies the message data into a Bundle,
 * injects dependencies from ComponentHolder.appComponent, reports a DELIVERED event, then sorts
 * the push by its _sp and _p keys. Normal pushes reach super.ˎ only when isSkywardsIdMatching
 * accepts the payload, and trip overview pushes also need the validator's approval; silent pushes
 * are parsed by deep link and saved through the NotificationHandler's repository. ˊ fills in a
 * default deep link and ˏ raises priority before the inherited code runs.
 */
package com.dalrobex.swrve;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrobex.internal.data.notificationdb.local.FlightStatusNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotificationModel;
import com.dalrobex.network.services.session.servermodel.SessionDataEntity;
import com.google.firebase.messaging.RemoteMessage;
import com.swrve.sdk.firebase.SwrveFirebaseMessagingService;

import java.io.File;
import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import common.AppComponent;
import common.CacheDao;
import common.ComponentHolder;
import common.FileHelper;
import common.JsonSerializer;
import common.Logger2;
import common.NotificationHandler;
import common.NotificationPayloadLogger;
import common.NotificationRepository;
import common.Observable;
import common.ObservableWrapper;
import common.Preconditions;
import common.PushNotificationValidator;
import common.RxAssemblyHook;
import common.RxHooks;
import common.Scheduler;
import common.SessionHandler;
import common.SkywardsIdCodec;
import common.StringUtils;
import common.SwrveWrapper;
import common.TypeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SwrveIdentifyPushesFcmService extends SwrveFirebaseMessagingService {

    public static final String CLASS_TAG = SwrveIdentifyPushesFcmService.class.getSimpleName();
    @Inject
    public NotificationPayloadLogger logNotificationPayload;
    /**
     * Not injected: ˎ builds it after injection on each message from pushRepository, ioScheduler
     * and pushGson.
     */
    private NotificationHandler pushNotificationHandler;
    @Inject
    public SwrveWrapper swrveWrapper;
    @Inject
    public PushNotificationValidator pushNotificationValidator;
    @Inject
    public CacheDao mCacheDB;
    @Inject
    @Named("pushGson")
    public JsonSerializer pushGson;
    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;
    @Inject
    public SessionHandler sessionHandler;
    @Inject
    public NotificationRepository pushRepository;

    @Override
    public final int ˏ(NotificationManager notificationManager, Notification notification) {
        notification.priority = Notification.PRIORITY_HIGH;
        notification.vibrate = new long[]{};
        return super.ˏ(notificationManager, notification);
    }

    @Override
    public final PendingIntent ˊ(Bundle pushPayload) {
        String deeplink = null;
        Object _sd = pushPayload.get("_sd");
        if (_sd != null) {
            deeplink = _sd.toString();
        }
        Logger2.d("DeepLink: %s", deeplink);

        // Without a deep link in the payload, open the notification centre inbox.
        if (deeplink == null || deeplink.isEmpty()) {
            // Writes into the same bundle that is handed to super.ˊ, so the inherited code sees
            // the default link.
            pushPayload.putString("_sd", "exampleair://notification-centre/inbox/");
        }
        return super.ˊ(pushPayload);
    }

    /**
     * Result of classifying a push in ˎ; each value selects one branch of its switch.
     */
    enum PushType {
        SILENT,
        NORMAL,
        INVALID
    }

    /**
     * Accepts a payload that has no skywardsId key. When the key is present, its value is decoded
     * with SkywardsIdCodec and compared with the session's id, and with no session the push is
     * rejected.
     */
    private boolean isSkywardsIdMatching(Bundle bundle) {
        String skywardsId = null;
        Object skywardsObject = bundle.get("skywardsId");
        if (skywardsObject != null) {
            skywardsId = skywardsObject.toString();
        }
        Logger2.d("SkywardId: %s", skywardsId);

        if (skywardsId != null) {
            boolean isMatching = false;
            if (skywardsId == null) {
                isMatching = true;
            } else {
                if (sessionHandler.getSession() != null) {
                    new SkywardsIdCodec();
                    String decodedPushSwkwardsId = SkywardsIdCodec.decode(skywardsId);
                    String myRealSkywardsId = sessionHandler.getSession().skywardsId;
                    Logger2.d("Current %s, from notification %s", myRealSkywardsId, skywardsId);
                    isMatching = myRealSkywardsId.equals(decodedPushSwkwardsId);
                }
            }
            if (!isMatching) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void ˎ(final RemoteMessage message) {
        Logger2.d("Firebase PUSH NOTIFICATION: " + message.getNotification());
        Logger2.d("Firebase PUSH TITLE: " + message.getTtl());

        // A message without a data map goes straight to super.ˎ in the else branch.
        if (message.getData() != null) {
            Logger2.d("Firebase PUSH DATA: " + message.getData().toString());

            // Every data entry is copied as a string into pushPayload, which feeds the DELIVERED
            // event, the intent extras and the push classification.
            Iterator it = message.getData().keySet().iterator();
            Bundle pushPayload = new Bundle();
            while (it.hasNext()) {
                String key = (String) it.next();
                pushPayload.putString(key, message.getData().get(key));
            }
            @SuppressWarnings("TypeMayBeWeakened")
            Map<String, Object> swrvePayload = buildPayloadMap(pushPayload);

            // Inject the dependencies of this service
            AppComponent appComponent = ComponentHolder.appComponent;
            // Injection runs on every message and must come before any use of the @Inject fields
            // below, which stay null until appComponent.inject fills them.
            if (appComponent == null) {
                throw new NullPointerException(
                        String.valueOf("You have to initialize this with init method before using"));
            }
            appComponent.inject(this);
            // Rebuilt per message because it needs the freshly injected repository, scheduler and
            // serializer.
            pushNotificationHandler = new NotificationHandler(pushRepository, ioScheduler, pushGson);

            // On staging builds, append the payload to a file.
            if ("production".equalsIgnoreCase("staging") &&
                    !pushPayload.isEmpty()) {
                NotificationPayloadLogger payloadLogger = this.logNotificationPayload;
                try {
                    File payloadFile = new File(payloadLogger.context.getFilesDir(), "notification_payload.txt");
                    File existingFile = new File(payloadLogger.context.getFilesDir(), "notification_payload.txt");
                    StringBuilder text = new StringBuilder();
                    if (existingFile.exists()) {
                        text.append("\n\n");
                    }
                    FileHelper.writeText(payloadFile, text.append(pushPayload.toString()).toString());
                } catch (Exception e) {
                    Logger2.e(e);
                }
            }

            // Sent with every data key before classification, so INVALID pushes and pushes with a
            // mismatched Skywards id are also reported as delivered.
            swrveWrapper.eventTracker.sendEvent(swrvePayload, "DELIVERED");

            // The intent only carries the payload as extras for the Skywards id check, the
            // validator and NotificationHandler.getPayload; it is not started here.
            final Intent intent = new Intent();
            intent.putExtras(pushPayload);
            String PUSH_TYPE_KEY = "_p"; //NON-NLS
            String pushType = pushPayload.getString(PUSH_TYPE_KEY);

            String SILENT_PUSH_TYPE_KEY = "_sp"; //NON-NLS
            String silentPushType = pushPayload.getString(SILENT_PUSH_TYPE_KEY);
            PushType pushNotificationType;
            // A blank "_sp" means NORMAL. A set "_sp" with a blank "_p" means SILENT. When both are
            // set the push is INVALID and is neither shown nor stored.
            if (StringUtils.isBlank(silentPushType)) {
                pushNotificationType = PushType.NORMAL;
            } else if (StringUtils.isBlank(pushType)) {
                pushNotificationType = PushType.SILENT;
            } else {
                pushNotificationType = PushType.INVALID;
            }

            switch (pushNotificationType) {
                case NORMAL:
                    Logger2.d("NORMAL PUSH Notification");
                    final Context context = getApplicationContext();
                    final Bundle extras = intent.getExtras();
                    // A mismatched Skywards id drops the push without showing it.
                    if(isSkywardsIdMatching(extras)) {
                        // Overwrites the payload's encoded skywardsId with the session's own id;
                        // super.ˎ below still receives the original message, so only the validator
                        // sees the change.
                        attachSkywardsId(intent);

                        Object _sd = extras.get("_sd");
                        String deeplink = _sd != null ? _sd.toString() : null;
                        // Trip overview links are shown only if validateTripOverview calls
                        // onTripOverviewValid; an invalid trip is logged and nothing is displayed.
                        if ("exampleair://my-trips/overview/".equalsIgnoreCase(deeplink)) {
                            pushNotificationValidator.validateTripOverview(intent,
                                    new PushNotificationValidator.ValidationCallback() {
                                        @Override
                                        public void onTripOverviewValid() {
                                            Logger2.d("onTripOverviewNotificationValid!");
                                            // Qualified super call because this runs inside the
                                            // anonymous callback, where a bare super would refer
                                            // to the callback's own superclass.
                                            SwrveIdentifyPushesFcmService.super.ˎ(message);
                                        }

                                        @Override
                                        public void onTripOverviewInvalid() {
                                            Logger2.d("onTripOverviewNotificationInvalid!");
                                        }
                                    },
                                    mCacheDB);
                        } else {
                            super.ˎ(message);
                        }
                    }
                    break;
                case SILENT:
                    Logger2.d("SILENT PUSH Notification");
                    if (isSkywardsIdMatching(intent.getExtras())) {
                        attachSkywardsId(intent);
                        NotificationHandler handler = pushNotificationHandler;
                        // Silent pushes are never displayed; the payload JSON is routed by its
                        // deepLink field to the matching model and repository save.
                        String payload = NotificationHandler.getPayload(intent.getExtras());
                        try {
                            // getString throws JSONException when deepLink is missing, and the
                            // constructor throws it when the payload is not valid JSON; the catch
                            // below then logs it and nothing is saved.
                            switch (new JSONObject(payload).getString("deepLink")) {
                                case "exampleair://my-trips/overview/": {
                                    JsonSerializer gson = handler.gson;
                                    // The payload is parsed a second time, now by the handler's
                                    // serializer into the trip overview model.
                                    Object parsed = payload == null ? null
                                            : gson.deserialize(new StringReader(payload), TripOverviewNotificationModel.class);
                                    TripOverviewNotificationModel model = (TripOverviewNotificationModel) TypeUtils.wrap(TripOverviewNotificationModel.class)
                                            .cast(parsed);
                                    // The save is wrapped with the handler's scheduler, passed
                                    // through RxHooks when an assembly hook is set, and subscribed
                                    // to handler.observer; the same sequence repeats in the other
                                    // two cases.
                                    Observable source = handler.repository.saveTripOverviewNotification(model);
                                    Scheduler scheduler = handler.scheduler;
                                    Preconditions.requireNonNull(scheduler, "scheduler is null");
                                    Observable subscribed = new ObservableWrapper(source, scheduler);
                                    RxAssemblyHook hook = RxHooks.assemblyHook;
                                    (hook != null ? (Observable) RxHooks.apply(hook, subscribed) : subscribed).subscribe(handler.observer);
                                    return;
                                }
                                case "exampleair://flight-status/detail/": {
                                    JsonSerializer gson = handler.gson;
                                    Object parsed = payload == null ? null
                                            : gson.deserialize(new StringReader(payload), FlightStatusNotificationModel.class);
                                    FlightStatusNotificationModel model = (FlightStatusNotificationModel) TypeUtils.wrap(FlightStatusNotificationModel.class)
                                            .cast(parsed);
                                    Observable source = handler.repository.saveFlightStatusNotification(model);
                                    Scheduler scheduler = handler.scheduler;
                                    Preconditions.requireNonNull(scheduler, "scheduler is null");
                                    Observable subscribed = new ObservableWrapper(source, scheduler);
                                    RxAssemblyHook hook = RxHooks.assemblyHook;
                                    (hook != null ? (Observable) RxHooks.apply(hook, subscribed) : subscribed).subscribe(handler.observer);
                                    return;
                                }
                                // Any other deep link is saved as a general notification.
                                default: {
                                    JsonSerializer gson = handler.gson;
                                    Object parsed = payload == null ? null
                                            : gson.deserialize(new StringReader(payload), GeneralNotificationModel.class);
                                    GeneralNotificationModel model = (GeneralNotificationModel) TypeUtils.wrap(GeneralNotificationModel.class)
                                            .cast(parsed);
                                    Observable source = handler.repository.saveGeneralNotification(model);
                                    Scheduler scheduler = handler.scheduler;
                                    Preconditions.requireNonNull(scheduler, "scheduler is null");
                                    Observable subscribed = new ObservableWrapper(source, scheduler);
                                    RxAssemblyHook hook = RxHooks.assemblyHook;
                                    (hook != null ? (Observable) RxHooks.apply(hook, subscribed) : subscribed).subscribe(handler.observer);
                                    break;
                                }
                            }
                            // Only the default case breaks out to here; the other two cases return
                            // directly.
                            return;
                        } catch (JSONException e) {
                            Logger2.error(e, "handleNotification");
                        }
                    }
                    // Reached when the Skywards id does not match or the JSON cannot be read.
                    break;
                case INVALID:
                    break;
            }
        } else {
            Logger2.d("OLD PUSH Notification");
            super.ˎ(message);
        }

    }

    /**
     * Does nothing without a session. getExtras returns a copy of the extras, so the edited bundle
     * has to be put back with putExtras for the intent to change.
     */
    private void attachSkywardsId(Intent intent) {
        SessionDataEntity mySession = sessionHandler.getSession();
        if(mySession == null) {
            return;
        }
        String mySkywards = mySession.skywardsId;
        Bundle bundle = intent.getExtras();
        if(bundle != null) {
            bundle.putString("skywardsId", mySkywards);
            intent.putExtras(bundle);
        }
    }

    /**
     * Copies every bundle entry into a new map for the Swrve DELIVERED event, and logs each key
     * and value.
     */
    private static Map<String, Object> buildPayloadMap(Bundle remoteMessageData) {
        Logger2.d("getPayload: keys: %s", Arrays.asList(remoteMessageData.keySet().toArray()));

        Map<String, Object> swrveEvent = new HashMap<>();
        for (String key : remoteMessageData.keySet()) {
            swrveEvent.put(key, remoteMessageData.get(key));
            Logger2.d("key : " + key + "values: " + remoteMessageData.get(key));
        }
        return swrveEvent;
    }

}
