/*
 * Checks that a message carrying a skywardsId is dropped when no member is signed in, while the
 * same kind of message without one goes through. Both silent pushes (stored) and displayable
 * pushes (shown) are covered. Silent messages are handed straight to the service and the
 * repository is polled; displayable ones come from a background thread while the main looper is
 * pumped.
 */
package com.dalrobex.swrve.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.provider.Settings;

import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** A push addressed to a Skywards member reaches no one else: without that member logged in it is neither stored nor shown. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SwrvePushRecipientTest {

    @Test
    public void pushesForAMemberNotLoggedInAreDropped() throws Exception {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5d4a3c2b1a090807");
        SwrveIdentifyPushesFcmService service = Robolectric.buildService(SwrveIdentifyPushesFcmService.class).create().get();

        // Both silent messages are sent before polling starts. The loop stops at the first
        // non-empty read, so a size of 1 whose trackID is "everyone" means the addressed message
        // was not stored by then.
        service.onMessageReceived(silent("theirs").addData("skywardsId", "123456789").build());
        service.onMessageReceived(silent("everyone").build());
        List<GeneralNotificationModel> stored = List.of();
        for (int i = 0; i < 50 && stored.isEmpty(); i++) {
            Thread.sleep(100); // stored on the io scheduler
            stored = service.pushRepository.getAllNotifications().blockingFirst();
        }
        assertEquals(1, stored.size());
        assertEquals("everyone", stored.get(0).getTrackId());

        // a device delivers pushes on a background thread
        Thread delivery = new Thread(() -> {
            service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                    .addData("_p", "1").addData("text", "For a member").addData("skywardsId", "123456789").build());
            service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                    .addData("_p", "2").addData("text", "For everyone").build());
        });
        delivery.start();
        List<Notification> shown = List.of();
        // Unlike the single-push test, this loop also waits for the delivery thread to end. Both
        // messages are therefore handled before the count is checked, rather than stopping at the
        // first notification that appears.
        for (int i = 0; i < 50 && (shown.isEmpty() || delivery.isAlive()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            delivery.join(100);
            shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        }
        assertEquals(1, shown.size());
        assertEquals("For everyone", shadowOf(shown.get(0)).getContentText());
    }

    /**
     * Returns an unbuilt silent message whose trackID is the given value, so callers can add
     * fields such as skywardsId before build().
     */
    private static RemoteMessage.Builder silent(String trackId) throws Exception {
        String custom = new JSONObject().put("trackID", trackId).put("message", "Gate changed").toString();
        return new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("_sp", "1").addData("_s.SilentPayload", new JSONObject().put("custom", custom).toString());
    }
}
