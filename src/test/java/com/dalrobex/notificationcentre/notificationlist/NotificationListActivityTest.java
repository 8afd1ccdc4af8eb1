/*
 * Starts the app, sends a silent push through the FCM service, then opens the inbox and polls its
 * view texts until the pushed message appears. The notification is stored and loaded off the main
 * thread, so the test sleeps in real time and idles the main looper in turn.
 */
package com.dalrobex.notificationcentre.notificationlist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import com.dalrobex.startup.StartupActivityTest;
import com.dalrobex.swrve.fcm.SwrveIdentifyPushesFcmService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** After the start, the notification centre's inbox lists a notification that a push left in it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NotificationListActivityTest {

    @Test
    public void theInboxListsTheStoredNotification() throws Exception {
        StartupActivityTest.start();
        String custom = new JSONObject().put("trackID", "t2").put("message", "Your seat has changed").toString();
        // The push is built as a RemoteMessage, so onMessageReceived gets the same kind of data
        // map a delivered message carries, with the payload nested as in the handler's own tests.
        Robolectric.buildService(SwrveIdentifyPushesFcmService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("_sp", "1").addData("_s.SilentPayload", new JSONObject().put("custom", custom).toString()).build());
        Thread.sleep(1000); // stored on the io scheduler

        Activity inbox = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        String texts = "";
        // Runs at most 50 rounds of a 100 ms sleep plus 100 ms of looper idling, about ten seconds
        // in all, and stops as soon as the text shows.
        for (int i = 0; i < 50 && !texts.contains("Your seat has changed"); i++) {
            Thread.sleep(100); // loaded on the io scheduler
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            texts = StartupActivityTest.texts(inbox.getWindow().getDecorView());
        }
        // The collected texts serve as the failure message, so a miss shows what the inbox
        // displayed instead.
        assertTrue(texts, texts.contains("Your seat has changed"));
    }
}
