package com.dalrobex.notificationcentre.data;

import android.os.Bundle;

import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.internal.data.notificationdb.local.FlightStatusNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotificationModel;
import com.dalrobex.notificationcentre.NotificationConstants;
import com.google.gson.Gson;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Turns a silent push bundle into a stored notification, with the model type chosen by the
 * payload's deepLink.
 */
public class SilentNotificationHandler {

    private static final String DEEP_LINK_KEY = "deepLink";
    private NotificationRepository notificationRepository;


    private final Scheduler ioScheduler;
    private final Gson gson;


    public SilentNotificationHandler(NotificationRepository notificationRepository, Scheduler ioScheduler, Gson gson) {
        this.notificationRepository = notificationRepository;
        this.ioScheduler = ioScheduler;
        this.gson = gson;
    }

    public void handleNotification(Bundle bundle) {
        // Null means the payload was unparsable or had no "custom" field, and nothing is stored.
        String payLoad = getJsonPayload(bundle);
        if (payLoad == null) {
            return;
        }
        try {
            final JSONObject customJsonObject = new JSONObject(payLoad);
            // A missing deepLink becomes "", which falls to the general model.
            String deepLink = customJsonObject.has(DEEP_LINK_KEY) ? customJsonObject.getString(DEEP_LINK_KEY) : "";
            createNotification(deepLink, payLoad);
        } catch (JSONException e) {
            Timber.e(e, "handleNotification");
        }
    }

    void createNotification(String deepLink, String payLoad) {

        // String switch matches exactly. Any other link, including a prefix followed by an id, is
        // stored as a general notification.
        switch (deepLink) {
            case NotificationConstants.DeepLink.EXTRA_TRIP_OVERVIEW: {
                TripOverviewNotificationModel sgm = gson.fromJson(payLoad, TripOverviewNotificationModel.class);
                // Fire-and-forget on ioScheduler. The Disposable is not kept, and failures are
                // only logged by insertObserver.
                notificationRepository.insertTripOverviewNotification(sgm)
                        .subscribeOn(ioScheduler)
                        .subscribe(insertObserver);
                return;
            }

            case NotificationConstants.DeepLink.EXTRA_FLIGHT_STATUS: {
                FlightStatusNotificationModel sgm = gson.fromJson(payLoad, FlightStatusNotificationModel.class);
                notificationRepository.insertFlightStatusNotification(sgm)
                        .subscribeOn(ioScheduler)
                        .subscribe(insertObserver);
                return;
            }

            default: {
                GeneralNotificationModel genetNotificationModel = gson.fromJson(payLoad, GeneralNotificationModel.class);
                notificationRepository.insertGeneralNotification(genetNotificationModel)
                        .subscribeOn(ioScheduler)
                        .subscribe(insertObserver);
            }
        }
    }

    private String getJsonPayload(Bundle bundle) {
        String customPush;
        // The bundle value is JSON whose "custom" field holds a second JSON text, which
        // handleNotification parses again.
        String payLoad = bundle.getString("_s.SilentPayload");
        try {
            final JSONObject jsonObject = new JSONObject(payLoad);
            customPush = jsonObject.getString("custom");
        } catch (JSONException e) {
            customPush = null;
            Timber.e(e, "getJsonPayload");
        }
        return customPush;
    }

    /**
     * One observer instance is shared by every insert subscription, so it must not keep per-insert
     * state.
     */
    private CompletableObserver insertObserver = new CompletableObserver() {
        @Override
        public void onSubscribe(Disposable d) {
            Timber.d("onSubscribe");
        }

        @Override
        public void onComplete() {
            Timber.d("onComplete: item inserted");
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: item not inserted");
        }
    };
}
