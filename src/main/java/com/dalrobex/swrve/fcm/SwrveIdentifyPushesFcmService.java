/*
 * Receives FCM data messages, copies their string data into a Bundle and routes each one by
 * payload key: a non-empty "_p" makes it a normal push, a non-empty "_sp" a silent one, and
 * anything else is dropped. Both kinds first pass a check that any skywardsId in the payload
 * matches the remembered id of a live session, and that key is then overwritten with the
 * remembered id. Silent pushes go to a SilentNotificationHandler built for each message. Normal
 * pushes whose "_sd" equals CHECK_IN_URI are validated first; check-in and flight-status types
 * then get rich notifications, and all others fall back to the superclass handler. The
 * flight-status helper receives this service as a callback, so a message it cannot process is
 * handed back to that same fallback.
 */
package com.dalrobex.swrve.fcm;

import android.content.Intent;
import android.os.Bundle;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.common.LogNotificationPayload;
import com.dalrobex.flightstatus.detailscreen.FlightStatusNotificationPayload;
import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.mytrips.tripdetail.TripOverviewNotificationPayload;
import com.dalrobex.network.common.validation.AuthenticationLeadingZeroAdder;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.notificationcentre.data.SilentNotificationHandler;
import com.dalrobex.richnotification.CheckinRichNotification;
import com.dalrobex.richnotification.FlightStatusRichNotification;
import com.dalrobex.swrve.notification.PushNotificationValidator;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Scheduler;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

@AndroidEntryPoint
public class SwrveIdentifyPushesFcmService extends Hilt_SwrveIdentifyPushesFcmService implements SwrveIdentifyPushesFcmServiceInterface {
    /**
     * Payload key holding the id that shouldShowNotification compares against the remembered id;
     * updateSkywardsId later overwrites it.
     */
    public static final String SKYWARDS_ID_PAYLOAD = "skywardsId";
    /**
     * Written into "_sd" by addDummyDeepLink when a message arrives with no deep link or an empty
     * one.
     */
    public static final String DUMMY_DEEP_LINK = "emirates://notification-centre/inbox/";
    /**
     * Compared case-insensitively with "_sd" to pick the validated trip-overview path.
     */
    public static final String CHECK_IN_URI = "emirates://my-trips/overview/";
    public static final String TAG = "SwrveIdentifyPushesFcmService";
    /**
     * The five NP.FLIGHT values are matched case-insensitively against notificationType to select
     * the flight-status rich notification.
     */
    public static final String NOTIFICATION_FLIGHT_STATUS_CANCELED_FLIGHT = "NP.FLIGHT.CANCEL";
    public static final String NOTIFICATION_FLIGHT_STATUS_DEPARTURED_FLIGHT = "NP.FLIGHT.DEPARTURE";
    public static final String NOTIFICATION_FLIGHT_STATUS_DIVERSION_FLIGHT = "NP.FLIGHT.DIVERSION";
    public static final String NOTIFICATION_FLIGHT_STATUS_ETA_CHANGE_FLIGHT = "NP.FLIGHT.ETA.CHANGE";
    public static final String NOTIFICATION_FLIGHT_STATUS_LANDED_FLIGHT = "NP.FLIGHT.LANDED";
    /**
     * Matched case-insensitively against notificationType by isCheckInNotification.
     */
    private static final String CHECKIN_NOTIFICATION = "NP_FLIGHT_CHECKIN_OPEN";
    private static final String NOTIFICATION_TYPE = "notificationType";

    @Inject
    protected ISessionHandler sessionHandler;
    @Inject
    protected NotificationRepository pushRepository;
    @Inject
    protected LogNotificationPayload logNotificationPayload;
    @Inject
    protected PushNotificationValidator pushNotificationValidator;
    @Inject
    @Named("pushGson")
    protected Gson pushGson;
    @Inject
    @Named("ioScheduler")
    protected Scheduler ioScheduler;
    @Inject
    protected CheckinRichNotification checkinNotificationHelper;
    @Inject
    protected FlightStatusRichNotification flightStatusRichNotification;
    @Inject
    protected ConfigurationsRepository configurationsRepository;
    @Inject
    protected IRememberMeService rememberMeService;

    /**
     * Replaced on every onMessageReceived before dispatch, so handleSilentSwrveNotification always
     * uses the handler built for the current message.
     */
    private SilentNotificationHandler notificationHandler;

    /**
     * INVALID has no branch in onMessageReceived, so such messages are silently dropped.
     */
    enum NotificationCategory {SILENT, NORMAL, INVALID}

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }


    /**
     * "_p" is checked first, so a bundle with both "_p"="a" and "_sp"="b" is NORMAL. A bundle with
     * "_p"="" and "_sp"="b" is SILENT, because isNotEmpty treats both null and "" as absent.
     */
    public NotificationCategory getNotificationCategory(Bundle extras) {

        if (extras == null) return NotificationCategory.INVALID;

        String normalPayload = extras.getString("_p");
        String silentPayload = extras.getString("_sp");

        if (StringUtils.isNotEmpty(normalPayload)) {
            return NotificationCategory.NORMAL;
        } else if (StringUtils.isNotEmpty(silentPayload)) {
            return NotificationCategory.SILENT;
        } else {
            return NotificationCategory.INVALID;
        }
    }

    /**
     * Order matters: the id filter runs on the original payload, and only after that is skywardsId
     * replaced, so the replacement cannot make a foreign push pass.
     */
    private void handleNormalSwrveNotification(Intent cleverTapNotificationIntent, RemoteMessage remoteMessage) {
        final Bundle extras = cleverTapNotificationIntent.getExtras();

        if (!shouldShowNotification(extras)) {
            //  just ignoring pushes that don't match any skywardsID
            //     so we are just not going to process these
            return;
        }
        updateSkywardsId(cleverTapNotificationIntent);

        // A normal push takes the validator path only when its "_sd" equals CHECK_IN_URI. Messages
        // that got DUMMY_DEEP_LINK never take it.
        if (isTripOverviewPushNotification(extras)) {
            handleTripOverviewNotification(cleverTapNotificationIntent, remoteMessage);
        } else {
            showSwrveNotification(cleverTapNotificationIntent, remoteMessage);
        }
    }

    private void handleSilentSwrveNotification(Intent cleverTapNotificationIntent) {
        if (!shouldShowNotification(cleverTapNotificationIntent.getExtras())) {
            //  just ignoring pushes that don't match any skywardsID
            //     so we are just not going to process these
            return;
        }
        updateSkywardsId(cleverTapNotificationIntent);
        // Receives a fresh copy of the extras, which already include the replaced skywardsId.
        notificationHandler.handleNotification(cleverTapNotificationIntent.getExtras());
    }

    /**
     * Check-in is tested before flight status. A type matching neither, including a missing
     * notificationType, reaches super.onMessageReceived with the unmodified RemoteMessage.
     */
    private void showSwrveNotification(Intent cleverTapNotificationIntent, RemoteMessage remoteMessage) {
        final Bundle extras = cleverTapNotificationIntent.getExtras();
        if (isCheckInNotification(extras)) {
            TripOverviewNotificationPayload notificationPayload = new TripOverviewNotificationPayload(extras);
            checkinNotificationHelper.showCheckInRichNotification(notificationPayload, cleverTapNotificationIntent);
        } else if (isFlightStatusNotification(extras)) {
            FlightStatusNotificationPayload payload = new FlightStatusNotificationPayload(extras);
            // Passing this lets the helper call onCantProcessRichtFlightStatusNotification when it
            // gives up on the message.
            flightStatusRichNotification.handleFlightStatusNotification(payload, cleverTapNotificationIntent, remoteMessage, this);
        } else {
            super.onMessageReceived(remoteMessage);
        }
    }

    private boolean isCheckInNotification(Bundle extras) {
        // When notificationType is absent, equalsIgnoreCase(null) returns false, so the result is
        // false rather than an exception.
        return CHECKIN_NOTIFICATION.equalsIgnoreCase(extras.get(NOTIFICATION_TYPE) != null ? extras.get(NOTIFICATION_TYPE).toString() : null);
    }

    private boolean isFlightStatusNotification(Bundle extras) {
        String payLoadNotification = extras.get(NOTIFICATION_TYPE) != null ? extras.get(NOTIFICATION_TYPE).toString() : null;
        return NOTIFICATION_FLIGHT_STATUS_CANCELED_FLIGHT.equalsIgnoreCase(payLoadNotification) ||
                NOTIFICATION_FLIGHT_STATUS_DEPARTURED_FLIGHT.equalsIgnoreCase(payLoadNotification) ||
                NOTIFICATION_FLIGHT_STATUS_DIVERSION_FLIGHT.equalsIgnoreCase(payLoadNotification) ||
                NOTIFICATION_FLIGHT_STATUS_ETA_CHANGE_FLIGHT.equalsIgnoreCase(payLoadNotification) ||
                NOTIFICATION_FLIGHT_STATUS_LANDED_FLIGHT.equalsIgnoreCase(payLoadNotification);
    }

    /**
     * The valid callback may hand back a different Intent, and that Intent is what gets shown. An
     * invalid result is only logged, so the push produces no notification.
     */
    private void handleTripOverviewNotification(Intent cleverTapNotificationIntent, RemoteMessage remoteMessage) {
        pushNotificationValidator.validateAndProceed(cleverTapNotificationIntent,
                new PushNotificationValidator.TripOverviewPushNotificationInterface() {
                    @Override
                    public void onTripOverviewNotificationValid(Intent notificationDataIntent) {
                        Timber.d("onTripOverviewNotificationValid!");
                        showSwrveNotification(notificationDataIntent, remoteMessage);
                    }

                    @Override
                    public void onTripOverviewNotificationInvalid() {
                        Timber.d("onTripOverviewNotificationInvalid!");
                    }
                });
    }

    /**
     * With no skywardsId the push is shown to anyone. With an id, it is shown only when
     * isLoggedInUserId accepts it.
     */
    private boolean shouldShowNotification(Bundle extras) {
        String skywardsId = extras.get(SKYWARDS_ID_PAYLOAD) != null ? extras.get(SKYWARDS_ID_PAYLOAD).toString() : null;
        return (
                //no skywards id ,show notification
                (skywardsId == null) ||
                        //If skywards id non-null, check whether it matches the current logged in session
                        //If matches, return true, else return false
                        isLoggedInUserId(skywardsId)
        );
    }

    private boolean isLoggedInUserId(String skywardsId) {
        if (skywardsId == null) {
            // No id provided, so no need to check
            return true;
        }

        // If session data is missing, a push carrying an id is dropped, even when a remembered id
        // exists.
        if (null == sessionHandler.getCurrentSessionData()) {
            // Without session data the id can't be matched
            return false;
        }

        // The incoming id is normalised through addLeadingZeroIfNeeded before comparison. The
        // remembered value is used as returned.
        final String _skywardsId = new AuthenticationLeadingZeroAdder().addLeadingZeroIfNeeded(skywardsId);
        String rememberedSkywards = rememberMeService.rememberedSkywardsId();
        Timber.d("Current %s, from notification %s", rememberedSkywards, skywardsId);

        return rememberedSkywards.equals(_skywardsId);
    }

    private boolean isTripOverviewPushNotification(Bundle extras) {
        String deepLinkPayload = extras.get("_sd") != null ? extras.get("_sd").toString() : null;
        return (CHECK_IN_URI.equalsIgnoreCase(deepLinkPayload));
    }

    /**
     * Intent.getExtras returns a copy, so the modified bundle must be written back with putExtras
     * for the change to reach later readers of the Intent.
     */
    private void updateSkywardsId(Intent cleverTapNotificationIntent) {
        Bundle extras = cleverTapNotificationIntent.getExtras();
        if (extras != null) {
            extras.putString(SKYWARDS_ID_PAYLOAD, rememberMeService.rememberedSkywardsId());
            cleverTapNotificationIntent.putExtras(extras);
        }
    }


    // Pushes without a deep link get one pointing to the notification centre inbox
    private Bundle addDummyDeepLink(Bundle extras, RemoteMessage remoteMessagee) {
        extras.putString("_sd", DUMMY_DEEP_LINK);
        // The same value is also put into the message's data map, so the RemoteMessage later
        // passed to the superclass carries the deep link too.
        remoteMessagee.getData().put("_sd", DUMMY_DEEP_LINK);
        return extras;
    }


    private boolean hasDeepLinking(Bundle extras) {
        String deeplink = extras.get("_sd") != null ? extras.get("_sd").toString() : null;
        // An empty "_sd" counts as missing, so it is also replaced with DUMMY_DEEP_LINK.
        return deeplink != null && !deeplink.isEmpty();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("Firebase PUSH NOTIFICATION: %s", remoteMessage.getNotification());
        Timber.d("Firebase PUSH TITLE: %s", remoteMessage.getTtl());
        Timber.d("Firebase PUSH DATA: %s", remoteMessage.getData().toString());

        // Every data entry is copied as a String. The Bundle is the single view used for
        // categorising and routing.
        Iterator iterator = remoteMessage.getData().keySet().iterator();

        Bundle extras = new Bundle();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            extras.putString(key, remoteMessage.getData().get(key));
        }

        // This runs before categorisation, so every Intent built below has a non-empty "_sd".
        if (!hasDeepLinking(extras)) {
            extras = addDummyDeepLink(extras, remoteMessage);
        }

        // The handler is rebuilt from the injected repository, scheduler and Gson. It must be
        // assigned before the silent branch reads the field.
        notificationHandler = new SilentNotificationHandler(pushRepository, ioScheduler, pushGson);
        Intent cleverTapNotificationIntent = new Intent();
        cleverTapNotificationIntent.putExtras(extras);

        NotificationCategory category = getNotificationCategory(extras);
        if (category == NotificationCategory.NORMAL) {
            Timber.d("NORMAL PUSH Notification");
            handleNormalSwrveNotification(cleverTapNotificationIntent, remoteMessage);
        } else if (category == NotificationCategory.SILENT) {
            Timber.d("SILENT PUSH Notification");
            handleSilentSwrveNotification(cleverTapNotificationIntent);
        }
    }

    /**
     * Fallback used by the flight-status helper. It sends the message to the same default handling
     * as unrecognised normal pushes.
     */
    @Override
    public void onCantProcessRichtFlightStatusNotification(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
