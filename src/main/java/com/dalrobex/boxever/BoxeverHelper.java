/*
 * Sends analytics events to a remote API through BoxeverApi, but only while functional consent is
 * given and the boxever preference is enabled. Each request needs a browser id. That id is created
 * remotely once and cached in shared preferences together with the API key it was made with.
 * Events that fail are written through BoxeverDAO and resent later by sendPendingEvents, which
 * initializeBoxever calls once the browser id is resolved. Consent changes arriving from
 * UpdatePublisher either start this initialization or reset the stored browser id.
 */
package com.dalrobex.boxever;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.dalrobex.base.analytics.boxever.BoxeverBaseEvent;
import com.dalrobex.base.analytics.boxever.BoxeverCache;
import com.dalrobex.base.analytics.boxever.BoxeverEventEntity;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.network.services.boxever.BoxeverApi;
import com.dalrobex.network.services.boxever.BoxeverResponse;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BoxeverHelper implements IBoxeverHelper {
    public static final String KEY_BOXEVER_PREFERENCE = "boxever_preference";

    private static final String PREF_API_KEY = "com.dalrobex.boxever.api_key";
    private static final String BROWSER_ID = "com.dalrobex.boxever.browser_id";
    private static final String API_KEY_META_DATA = "com.dalrobex.boxever";
    private static final String INVALID_API_KEY = "";
    private static final String DEFAULT_BROWSER_ID = "DEFAULT_BROWSER_ID";

    private static final String ACTION_FUNCTIONAL_CONSENT_GIVEN = "FUNCTIONAL_CONSENT_GIVEN";
    private static final String ACTION_FUNCTIONAL_CONSENT_NOT_GIVEN = "FUNCTIONAL_CONSENT_NOT_GIVEN";

    private static final String STATUS_OK = "OK";
    private static final String STATUS_NOK = "NOK";
    private static final String INVALID_BROWSER_ID = "";
    /**
     * Written into events stored while no browser id is known, so that sendEventEntity can later
     * put the real id in its place.
     */
    private static final String INVALID_BROWSER_ID_STR = "invalid_browser_id";
    /**
     * Static, so the manifest key is read only by the first instance in the process and is shared
     * by all later ones.
     */
    private static volatile String mApiToken;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final BoxeverApi boxeverApi;
    private final BoxeverDAO mBoxeverDAO;

    private final Context mContext;
    private final Scheduler ioScheduler;
    private final ConsentProvider consentProvider;
    private final UpdatePublisher updatePublisher;
    /**
     * Starts as INVALID_BROWSER_ID; sendEvent and sendEventEntity resolve it on first use.
     */
    private volatile String mBrowserId;
    private final Gson gson;
    private ConnectivityUtil connectivityUtil;

    public BoxeverHelper(Context context, BoxeverDAO boxeverDAO, Scheduler scheduler, BoxeverApi boxeverApi, ConnectivityUtil connectivityUtil, ConsentProvider consentProvider, UpdatePublisher updatePublisher) {
        mBoxeverDAO = boxeverDAO;
        mContext = context;
        ioScheduler = scheduler;
        this.boxeverApi = boxeverApi;
        this.connectivityUtil = connectivityUtil;
        this.consentProvider = consentProvider;
        this.updatePublisher = updatePublisher;
        mBrowserId = INVALID_BROWSER_ID;
        gson = new Gson();
        BoxeverCache.getInstance();
        if (mApiToken == null)
            mApiToken = getApiKey(context);

        // The subscription starts during construction and is kept in compositeDisposable.
        registerUpdateListener();
    }

    @Override
    public Completable initializeBoxever() {
        // Without consent, callGetBrowserId yields DEFAULT_BROWSER_ID and sendPendingEvents
        // returns at its own consent check. Any error completes normally, so callers never see a
        // failure.
        return callGetBrowserId()
                .doOnSuccess(s -> sendPendingEvents())
                .ignoreElement()
                .onErrorComplete()
                .subscribeOn(ioScheduler);
    }

    @Override
    public void sendPendingEvents() {
        if (!consentProvider.isFunctionalConsentProvided()) {
            return;
        }

        // Rows are deleted before sending. sendEventEntity writes the events not accepted back once
        // its loop completes.
        Completable.defer(() -> {
            // Without network nothing is read, deleted or sent, and the rows stay queued for a
            // later call.
            if (connectivityUtil.isNetworkAvailable()) {
                mBoxeverDAO.open();
                List<BoxeverEventEntity> list = mBoxeverDAO.getAllEvents();
                mBoxeverDAO.deleteEvent(list);
                sendEventEntity(list);
            }
            return Completable.complete();
        })
                .subscribeOn(ioScheduler)
                .onErrorComplete()
                .subscribe();
    }

    @Override
    public void sendEvent(final BoxeverBaseEvent boxEvent) {
        if (!consentProvider.isFunctionalConsentProvided()) {
            return;
        }

        if (boxEvent == null) {
            return;
        }

        if (!checkBoxeverStatusFromAppConfig()) {
            return;
        }

        // defer runs the browser id lookup and the request on ioScheduler at subscription, not on
        // the calling thread.
        Single.defer(() -> {
            if (INVALID_BROWSER_ID.equalsIgnoreCase(mBrowserId)) {
                mBrowserId = retrieveBrowserId();
            }
            // An id already set on the event is kept; only a null or empty one is given the
            // current id.
            if (boxEvent.getBrowser_id() == null || boxEvent.getBrowser_id().isEmpty()) {
                boxEvent.setBrowser_id(mBrowserId);

            }
            return boxeverApi.createEvent(mApiToken, gson.toJson(boxEvent));
        })
                .doOnError(throwable -> {
                    if (INVALID_BROWSER_ID.equalsIgnoreCase(mBrowserId)) {
                        boxEvent.setBrowser_id(INVALID_BROWSER_ID_STR);
                    }
                    try {
                        doStoreEvent(boxEvent);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                })
                .subscribeOn(ioScheduler)
                .subscribe(r -> {}, e -> {});
    }

    @Override
    public void sendEventEntity(final List<BoxeverEventEntity> listEventEntities) {
        if (!consentProvider.isFunctionalConsentProvided()) {
            return;
        }
        if (listEventEntities == null) {
            return;
        }

        if (listEventEntities.size() == 0) {
            return;
        }

        if (!checkBoxeverStatusFromAppConfig()) {
            return;
        }

        // When this completes, the events not accepted are stored again through doStoreEventEntity.
        // An error skips that store.
        final List<BoxeverEventEntity> pending = new ArrayList<>(listEventEntities);
        Completable.defer(() -> {
            if (INVALID_BROWSER_ID.equalsIgnoreCase(mBrowserId)) {
                mBrowserId = retrieveBrowserId();
            }

            // Sending stops at the first non-OK response. That event and all after it stay in
            // pending, while each accepted one is removed.
            for (BoxeverEventEntity boxeverEvent : listEventEntities) {
                StringBuilder content = new StringBuilder(boxeverEvent.getContent());
                // Only the first occurrence of the placeholder is replaced; for example, content
                // {"browser_id":"invalid_browser_id"} becomes {"browser_id":"<mBrowserId>"}.
                int index = content.indexOf(INVALID_BROWSER_ID_STR);
                if (index >= 0) {
                    content = content.replace(index, (index + INVALID_BROWSER_ID_STR.length()), mBrowserId);
                }
                // blockingGet waits for each response in turn, so events go out one at a time in
                // list order, all on ioScheduler.
                BoxeverResponse response = boxeverApi.createEvent(mApiToken, content.toString()).blockingGet();
                if (!STATUS_OK.equalsIgnoreCase(response.getStatus())) {
                    break;
                }
                pending.remove(boxeverEvent);
            }
            return Completable.complete();
        })
                .subscribeOn(ioScheduler)
                .subscribe(() -> doStoreEventEntity(pending));
    }

    @Override
    public Single<String> callGetBrowserId() {
        // Without consent no request is made and DEFAULT_BROWSER_ID is returned at once.
        if(!consentProvider.isFunctionalConsentProvided()){
            return Single.just(DEFAULT_BROWSER_ID);
        }
        return Single.create((SingleEmitter<String> emitter) -> {
            emitter.onSuccess(retrieveBrowserId());
        }).subscribeOn(ioScheduler);
    }

    /**
     * synchronized, so concurrent first sends do not both create a browser. A new one is created
     * when the stored id is missing or reset to DEFAULT_BROWSER_ID, when no key was stored, or
     * when the current key differs from the stored one ignoring case. Otherwise the stored id is
     * reused.
     */
    private synchronized String retrieveBrowserId() {
        String browserId;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        String brightSpot = sharedPreferences.getString(BROWSER_ID, DEFAULT_BROWSER_ID);
        String previousApiToken = sharedPreferences.getString(PREF_API_KEY, INVALID_API_KEY);

        if (DEFAULT_BROWSER_ID.equalsIgnoreCase(brightSpot) || INVALID_API_KEY.equalsIgnoreCase(previousApiToken) || !mApiToken.equalsIgnoreCase(previousApiToken)) {
            browserId = createBrowser();
            storeBrowserId(browserId);
        } else {
            browserId = brightSpot;
        }

        return browserId;
    }

    private void storeBrowserId(String browserId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // commit writes synchronously. The key is stored beside the id so that a changed API key
        // forces a new browser on the next lookup.
        sharedPreferences.edit().putString(BROWSER_ID, browserId).commit();
        sharedPreferences.edit().putString(PREF_API_KEY, mApiToken).commit();
    }

    private String createBrowser() {
        BoxeverResponse response = boxeverApi.createBrowser(mApiToken, "{}")
                .onErrorReturnItem(new BoxeverResponse(STATUS_NOK, ""))
                .blockingGet();

        if (STATUS_OK.equalsIgnoreCase(response.getStatus())) {
            return response.getRef();
        } else {
            return "";
        }
    }

    private void doStoreEvent(BoxeverBaseEvent boxeverEvent) {
        String content = gson.toJson(boxeverEvent);
        mBoxeverDAO.open();
        // The current time becomes the row's timestamp, which later identifies the row for
        // deletion.
        BoxeverEventEntity eventEntity = new BoxeverEventEntity(System.currentTimeMillis(), content);
        mBoxeverDAO.insertEvent(eventEntity);
    }

    private void doStoreEventEntity(List<BoxeverEventEntity> listEventEntities) {
        // Unlike doStoreEvent, entities keep their original timestamps.
        mBoxeverDAO.open();

        for (BoxeverEventEntity boxeverEvent : listEventEntities) {
            mBoxeverDAO.insertEvent(boxeverEvent);
        }
    }

    private static String getApiKey(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            // A missing metaData bundle throws inside the try and is logged, while a missing entry
            // returns null. Either way the result is null, and the next instance tries again.
            return bundle.getString(API_KEY_META_DATA);
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    private boolean checkBoxeverStatusFromAppConfig() {
        // Boxever stays enabled unless the preference turns it off
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sharedPreference == null || sharedPreference.getBoolean(KEY_BOXEVER_PREFERENCE, true);
    }

    private void registerUpdateListener() {
        compositeDisposable.add(updatePublisher.getUpdates()
                .observeOn(ioScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(s -> {
                    switch (s) {
                        case ACTION_FUNCTIONAL_CONSENT_GIVEN:
                            // Consent given starts initialization, which resolves the browser id
                            // and flushes queued events.
                            initializeBoxever()
                                    .subscribeOn(ioScheduler)
                                    .subscribe();
                            break;
                        case ACTION_FUNCTIONAL_CONSENT_NOT_GIVEN:
                            // Withdrawn consent resets the stored id to DEFAULT_BROWSER_ID, so the
                            // next lookup made with consent creates a new browser. Other update
                            // strings are ignored.
                            PreferenceManager.getDefaultSharedPreferences(mContext)
                                    .edit()
                                    .putString(BROWSER_ID, DEFAULT_BROWSER_ID)
                                    .apply();
                            break;
                    }
                }));
    }

}
