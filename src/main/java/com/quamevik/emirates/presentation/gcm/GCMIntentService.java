/*
 * Turns incoming push messages into system notifications after checking them against the current
 * session. onCreate injects the session handler, the push utilities and the cache database.
 * onHandleWork then converts the extras, drops a message whose skyward_id does not match the
 * logged-in user or whose pnr is not among the cached trips, and builds and posts a notification
 * with a custom layout. getCachedTripList supplies those trips by parsing the JSON stored under a
 * key built from the session's skywardsId. After posting, the module name is reported to analytics
 * through GtmHelper.
 */
package com.quamevik.emirates.presentation.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.dalrobex.datamodel.TripItemDTO;
import com.dalrobex.dataprovider.JsonParser;
import com.dalrobex.dataprovider.ResponseParser;
import com.dalrobex.ek.android.R;
import com.dalrobex.modules.trips.TripListResponse;

import java.io.ByteArrayInputStream;

import javax.inject.Inject;

import common.BaseIntentService;
import common.CacheDatabase;
import common.CacheEntry;
import common.ComponentHolder;
import common.ComponentInjector;
import common.AppLogger;
import common.GcmUtilities;
import common.GtmHelper;
import common.NotificationHelper;
import common.NotificationIds;
import common.SessionHandler;

public class GCMIntentService extends BaseIntentService {
    @Inject
    public GcmUtilities mGCMUtilities;

    @Inject
    public SessionHandler mSessionHandler;

    @Inject
    public CacheDatabase mCacheDAO;

    /**
     * Injection has to happen here, before onHandleWork uses the injected fields. If no global
     * injector exists, the service throws.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ComponentInjector injector = ComponentHolder.injector;
        if (injector == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        injector.inject(this);
    }

    @Override
    public void onHandleWork(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null && !extras.isEmpty()) {// has effect of unparcelling Bundle
            Bundle convertedBundle = mGCMUtilities.convertBundle(extras);

            String skywardsId = convertedBundle.getString("skyward_id");
            // A message without skyward_id is dropped, and nothing below runs for it.
            if (skywardsId != null) {

                // Newlines are removed before matching. The match requires the whole payload id
                // to equal the session id, leading zeros aside (session ids may carry "00").
                skywardsId = skywardsId.replaceAll("\n", "");

                // For a logged in user, only show the notification if the skywards id matches.
                if (mSessionHandler.getSession() != null && !mSessionHandler.getSession().skywardsId.replaceFirst("^0+", "").equals(skywardsId.replaceFirst("^0+", ""))) {
                    // Reached only when a session exists and the ids still differ after the
                    // leading zeros are stripped. For example, session "00123" and payload "123"
                    // both become "123" and do not return here. With no session this check is
                    // skipped.
                    return;
                }

                // For a PNR notification, only show it if the PNR is among the cached trips,
                // which getCachedTripList() reads from the cache.
                String pnr = convertedBundle.getString("pnr");
                convertedBundle.getString("module");
                boolean isPnrAlreadyInCache = false;
                // An absent or empty pnr skips the cache check. With a pnr but no session,
                // isPnrAlreadyInCache stays false and the message is dropped.
                if(pnr != null && !pnr.isEmpty()) {
                    if (mSessionHandler.getSession()!= null) {
                        TripListResponse cachedTrips = getCachedTripList();
                        if (cachedTrips != null && cachedTrips.response != null && cachedTrips.response.skywardsDomainObject != null
                                && cachedTrips.response.skywardsDomainObject.tripListVO != null && cachedTrips.response.skywardsDomainObject.tripListVO.trips != null) {

                            // The comparison ignores case, so a payload "abc123" matches a cached
                            // "ABC123".
                            for (TripItemDTO tripItemDTO : cachedTrips.response.skywardsDomainObject.tripListVO.trips){
                                if (pnr.equalsIgnoreCase(tripItemDTO.pnrInfo.pnr)){
                                    isPnrAlreadyInCache = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!isPnrAlreadyInCache){
                        return;
                    }
                }

                NotificationManager dispatcher = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                String message = convertedBundle.getString("message");
                // A missing or empty message posts nothing and also skips the analytics push
                // below.
                if (null != message && !message.isEmpty()) {
                    NotificationHelper.Builder mBuilder =
                            new NotificationHelper.Builder(this);
                    mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
                    mBuilder.setSmallIcon(2131231796);
                    mBuilder.setAutoCancel(false);

                    // Raise the priority of the notification to the maximum.
                    mBuilder.setPriority(Notification.PRIORITY_MAX);
                    mBuilder.setCategory(Notification.CATEGORY_MESSAGE);

                    // Set color of the notification.
                    mBuilder.setColor(0xff939393);

                    // Custom content view of the notification.
                    RemoteViews mcontentView = new RemoteViews(this.getPackageName(), 2131493136);
                    mcontentView.setImageViewResource(R.id.imagenotileft, R.drawable.ic_launcher);
                    mcontentView.setTextViewText(com.facebook.stetho.R.id.text, message);
                    mcontentView.setTextViewText(R.id.titleText, "Sample Airline");

                    mBuilder.setContent(mcontentView);

                    // Set big text and summary.
                    NotificationHelper.BigTextStyle bigTextStyle = new NotificationHelper.BigTextStyle()
                            .bigText(message);
                    bigTextStyle.setSummaryText("Sample Airline");
                    mBuilder.setStyle(bigTextStyle);

                    Notification notification = mBuilder.build();

                    // Use the default sound, vibration and lights of the device.
                    notification.defaults = Notification.DEFAULT_ALL;
                    mBuilder.setLights(0xffFF0000, 0xffFF0000, 0xffFF0000);
                    notification.contentView = mcontentView;

                    if (dispatcher != null) {
                        // The id comes from NotificationIds.getId(). Android replaces an earlier
                        // notification that was posted with the same id.
                        dispatcher.notify(NotificationIds.getId(), notification);
                    }

                    String logModule = mGCMUtilities.getModuleName(convertedBundle.getString("module"));
                    // An empty module name from getModuleName means no analytics event is sent.
                    // Otherwise GtmHelper must already have its dependencies set, or this throws.
                    if (!"".equals(logModule)) {
                        if (GtmHelper.instance == null) {
                            GtmHelper.instance = new GtmHelper();
                        }
                        GtmHelper helper = GtmHelper.instance;
                        if (helper.pushWrapper == null) {
                            throw new NullPointerException("You have to setDependencies before calling this method");
                        }
                        helper.pushWrapper.pushNotifications(logModule);
                    }
                }
            }
        }
    }

	/**
	 * Returns null when there is no session or skywardsId, no cache entry or a null cached value.
	 * A parse failure is logged, not thrown, and also returns null. For example, skywardsId "123"
	 * reads the entry "retrieveMySkywards.json123".
	 */
	private TripListResponse getCachedTripList() {
        if (mSessionHandler != null && mSessionHandler.getSession() != null && mSessionHandler.getSession().skywardsId != null) {

            String cachedTripKey = "retrieveMySkywards.json" + mSessionHandler.getSession().skywardsId;
            CacheEntry cachedTripsEntry = mCacheDAO.get(cachedTripKey);

            if (cachedTripsEntry != null && mSessionHandler.getSession() != null) {
                String cachedTripStr = cachedTripsEntry.value;
                if (cachedTripStr == null) {
                    return null;
                }

                ResponseParser tripListParser = new JsonParser<>(TripListResponse.class);

                try {
                    // The cached string is turned back into UTF-8 bytes because the parser reads
                    // from a stream.
                    return (TripListResponse) tripListParser.parse(new ByteArrayInputStream(cachedTripStr.getBytes("UTF-8")));
                } catch (Exception e) {
                    AppLogger.error(e, "getCachedTrips");
                }
            }
        }

		return null;
	}
}
