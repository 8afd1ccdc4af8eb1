/*
 * Drives the push service the way the platform would. A fresh service is built before each test.
 * One test hands it a silent message and polls its repository until the stored row appears.
 * Another delivers a displayable message from a separate thread and pumps the main looper until
 * the notification manager holds it. A third resolves the inbox deep link within the app's
 * package. Each polling loop gives up after 50 rounds of about 100 ms, so a wait is bounded near
 * five seconds before the assertions report the failure.
 */
package com.dalrobex.swrve.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;
import com.dalrobex.notificationcentre.notificationlist.NotificationListActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

/** A received push: a silent one is stored in the notification centre, another is shown. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SwrveIdentifyPushesFcmServiceTest {

    private SwrveIdentifyPushesFcmService service;

    @Before
    public void createService() {
        // The device id is written before the service is built, so it is already in place when
        // create() runs; the value is a fixed test string.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5d4a3c2b1a090807");
        service = Robolectric.buildService(SwrveIdentifyPushesFcmService.class).create().get();
    }

    @Test
    public void silentPushIsStoredInNotificationCentre() throws Exception {
        // The custom payload is JSON written as a string inside the silent payload's JSON, which
        // is itself a string data value; the assertions below read trackID and message back from
        // the stored row.
        String custom = new JSONObject().put("trackID", "t1").put("message", "Your gate has changed").toString();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("_sp", "1").addData("_s.SilentPayload", new JSONObject().put("custom", custom).toString()).build());
        // Starts empty so the loop runs at least once; each round sleeps before reading, and
        // blockingFirst takes the repository's current list.
        List<GeneralNotificationModel> stored = List.of();
        for (int i = 0; i < 50 && stored.isEmpty(); i++) {
            Thread.sleep(100); // stored on the io scheduler
            stored = service.pushRepository.getAllNotifications().blockingFirst();
        }
        assertEquals("the silent push was not stored", 1, stored.size());
        assertEquals("t1", stored.get(0).getTrackId());
        assertEquals("Your gate has changed", stored.get(0).getMessage());
    }

    @Test
    public void pushIsShown() throws Exception {
        // a device delivers pushes on a background thread
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("_p", "1").addData("text", "Your flight is boarding").build()));
        delivery.start();
        List<Notification> shown = List.of();
        for (int i = 0; i < 50 && shown.isEmpty(); i++) {
            // Idling the main looper runs whatever the delivery thread posted there; join(100)
            // then waits up to 100 ms for that thread, so the two interleave until a notification
            // shows or 50 rounds pass.
            shadowOf(Looper.getMainLooper()).idle();
            delivery.join(100);
            shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        }
        assertEquals("the push was not shown", 1, shown.size());
        assertEquals("Your flight is boarding", shadowOf(shown.get(0)).getContentText());
    }

    @Test
    public void inboxLinkOpensNotificationList() {
        // pushes without a link of their own get this one; the home tab's bell opens the inbox the same way
        Intent inbox = new Intent(Intent.ACTION_VIEW, Uri.parse(SwrveIdentifyPushesFcmService.DUMMY_DEEP_LINK))
                .setPackage(service.getPackageName());
        // resolveActivity gives null when nothing in the package handles the link; the ternary
        // turns that into a failed equality rather than a NullPointerException.
        ResolveInfo resolved = service.getPackageManager().resolveActivity(inbox, 0);
        assertEquals(NotificationListActivity.class.getName(), resolved == null ? null : resolved.activityInfo.name);
    }
}
