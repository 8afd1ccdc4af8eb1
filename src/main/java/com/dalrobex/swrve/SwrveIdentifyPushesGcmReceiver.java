/*
 * Broadcast entry point for pushes. It first injects its fields, then reports every extra to Swrve
 * as a DELIVERED event. It then sorts the push by its "_p" and "_sp" keys. Normal pushes are
 * member-checked, stamped with the session's Skywards id and sent to PushNotificationService;
 * trip-overview deep links go through the validator first. Silent pushes are member-checked,
 * stamped and handled in-process by PushNotificationHandler. Anything else is queued to
 * GCMIntentService.
 */
package com.dalrobex.swrve;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quamevik.emirates.database.model.SessionDataEntity;
import com.quamevik.emirates.presentation.gcm.GCMIntentService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import o.AppLogger;
import o.AppUtils;
import o.BaseGcmReceiver;
import o.CacheDatabase;
import o.ComponentHolder;
import o.ComponentInjector;
import o.GsonSerializer;
import o.NotificationPayloadLogger;
import o.PushNotificationHandler;
import o.PushNotificationService;
import o.PushNotificationValidator;
import o.PushRepository;
import o.SessionHandler;
import o.SkywardsIdHelper;
import o.StringUtils;
import o.SwrveWrapper;

/**
 * Reports incoming pushes to Swrve as delivered, drops the ones meant for another Skywards member
 * and routes the rest to the matching handler.
 */
public class SwrveIdentifyPushesGcmReceiver extends BaseGcmReceiver {

    public static final String LOG_TAG = SwrveIdentifyPushesGcmReceiver.class.getSimpleName();

    @Inject
    public SwrveWrapper swrveWrapper;

    @Inject
    public PushNotificationValidator pushNotificationValidator;

    @Inject
    public SessionHandler sessionHandler;

    @Inject
    public PushRepository pushRepository;

    @Inject
    @Named("pushGson")
    public GsonSerializer pushGson;

    @Inject
    public CacheDatabase mCacheDB;

    @Inject
    public NotificationPayloadLogger logNotificationPayload;

    private PushNotificationHandler notificationHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        // ComponentHolder.injector must be set before any broadcast arrives; injection has to come
        // first because every step below uses the injected fields.
        ComponentInjector injector = ComponentHolder.injector;
        if (injector == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        injector.inject(this);
        // Rebuilt on each broadcast from the freshly injected repository and serializer.
        notificationHandler = new PushNotificationHandler(pushRepository, pushGson);
        AppLogger.debug("Push!!: %s", intent.getAction());

        // log the GCM payload to device so that it can be used for testing
        if ("production".equalsIgnoreCase("staging")) {
            logGcmPayload(intent);
        }

        // This runs before classification and the member check, so pushes dropped later for
        // another member are still reported as delivered.
        if (null != intent.getExtras()) {
            Map<String, Object> pushPayload = extractPayload(intent.getExtras());
            swrveWrapper.swrve.event(pushPayload, "DELIVERED");
        }

        final Bundle extras = intent.getExtras();
        final NotificationType notificationType;

        // "_p" takes precedence: a bundle with both "_p" and "_sp" is NORMAL. A bundle with
        // neither key, or no extras at all, falls back to OLD_SERVICE.
        if (extras != null) {
            final String pushPayload = extras.getString("_p");
            final String silentPushPayload = extras.getString("_sp");

            if (StringUtils.isNotEmpty(pushPayload)) {
                notificationType = NotificationType.NORMAL;
            } else if (StringUtils.isNotEmpty(silentPushPayload)) {
                notificationType = NotificationType.SILENT;
            } else {
                notificationType = NotificationType.OLD_SERVICE;
            }
        } else {
            notificationType = NotificationType.OLD_SERVICE;
        }

        switch (notificationType) {
            case NORMAL:
                Bundle inboundExtras = intent.getExtras();

                // Returning here drops the push silently, with no service started.
                if (!hasValidSkywardsId(inboundExtras)) {
                    return;
                }
                attachSkywardsId(intent);

                Object deeplinkObj = inboundExtras.get("_sd");
                String deeplink = (deeplinkObj != null) ? deeplinkObj.toString() : null;

                if ("emirates://my-trips/overview/".equalsIgnoreCase(deeplink)) {
                    pushNotificationValidator.validate(intent, new PushNotificationValidator.Listener() {
                        @Override
                        public void onValidNotification(final Intent intent) {

                            AppLogger.debug("onTripOverviewNotificationValid!");

                            // The explicit component makes startService target
                            // PushNotificationService inside this app's own package.
                            intent.setComponent(new ComponentName(context.getPackageName(), PushNotificationService.class.getName()));

                            AppUtils.startService(context, intent);
                        }

                        @Override
                        public void onInvalidNotification() {
                            AppLogger.debug("onTripOverviewNotificationInvalid!");
                        }

                    }, mCacheDB);
                } else {
                    // forward the notification along with the skywards id
                    intent.setComponent(new ComponentName(context.getPackageName(), PushNotificationService.class.getName()));
                    AppUtils.startService(context, intent);
                }
                break;

            case SILENT:

                if (!hasValidSkywardsId(intent.getExtras())) {
                    return;
                }
                attachSkywardsId(intent);
                // Silent pushes are processed in this process from the stamped extras, without
                // starting a service.
                notificationHandler.handleNotification(intent.getExtras());
                break;

            // Grouping default with OLD_SERVICE makes any unexpected value fall back to the GCM
            // path.
            default:
            case OLD_SERVICE:
                forwardToGcmService(context, intent);
                break;
        }
    }

    /**
     * Forwards message to GCMService.
     */
    private void forwardToGcmService(final Context context, final Intent intent) {
        //Logs out bundle body, useful for debugging
        AppLogger.debug("Received GCM notification: %s", intent.getExtras());

        // setComponent returns the same intent, so the redirected intent is what gets enqueued.
        GCMIntentService.enqueueWork(context,
                GCMIntentService.class,
                100,
                intent.setComponent(new ComponentName(context.getPackageName(), GCMIntentService.class.getName())));

        setResultCode(Activity.RESULT_OK);
    }

    /**
     * A push with no "skywardsId" is accepted for anyone; otherwise it must match the logged-in
     * member.
     */
    private boolean hasValidSkywardsId(final Bundle bundle) {

        Object skywardIdFromNotificationObj = bundle.get("skywardsId");
        String skywardIdFromNotification = (skywardIdFromNotificationObj != null)
                ? skywardIdFromNotificationObj.toString() : null;

        AppLogger.debug("SkywardId: %s", skywardIdFromNotification);

        if (skywardIdFromNotification == null || isSkywardsIdCurrent(skywardIdFromNotification)) {
            return true;
        }
        return false;
    }

    private boolean isSkywardsIdCurrent(final String skywardsIdFromExtras) {
        if (null == skywardsIdFromExtras) {
            return true;
        }
        // With no session, every push that names a member is rejected.
        if (null == sessionHandler.getSession()) {
            return false;
        }
        // The raw id from the push is encoded before comparison, so the session stores the encoded
        // form.
        String currentSwrveIdentifier = new SkywardsIdHelper().encode(skywardsIdFromExtras);
        String current = sessionHandler.getSession().skywardsId;
        AppLogger.debug("Current %s, from notification %s", current, skywardsIdFromExtras);

        return current.equals(currentSwrveIdentifier);
    }

    /**
     * This overwrites "skywardsId" with the session's encoded value; it does nothing when there is
     * no session or no extras.
     */
    private void attachSkywardsId(final Intent intent) {
        SessionDataEntity session = sessionHandler.getSession();

        if (null == session) {
            return;
        }
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            bundle.putString("skywardsId",
                    session.skywardsId);
            // getExtras returns a copy, so the edited bundle must be put back for the change to
            // reach the intent.
            intent.putExtras(bundle);
        }
    }

    /**
     * Copies each key with its value unchanged, so the Swrve event sees the same value types the
     * bundle held.
     */
    private static Map<String, Object> extractPayload(final Bundle bundle) {
        AppLogger.debug("getPayload: keys: %s", Arrays.asList(bundle.keySet().toArray()));
        Map<String, Object> pushMessageMap = new HashMap<>();

        for (String key : bundle.keySet()) {
            pushMessageMap.put(key, bundle.get(key));
            AppLogger.debug("key : " + key + "values: " + bundle.get(key));
        }
        return pushMessageMap;
    }

    enum NotificationType {
        OLD_SERVICE,
        SILENT,
        NORMAL
    }

    private void logGcmPayload(Intent intent) {
        Bundle extras = intent.getExtras();

        // Calls the logger only for non-empty extras.
        if (extras != null && !extras.isEmpty()) {
            logNotificationPayload.logNotificationPayload(extras);
        }
    }
}
