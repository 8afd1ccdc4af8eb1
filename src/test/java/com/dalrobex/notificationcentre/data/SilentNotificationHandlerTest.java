/*
 * Drives the silent-push handler with Bundles that hold a JSON object under _s.SilentPayload,
 * whose custom field is itself a JSON string, and records which notification model the handler
 * saves. The repository is a proxy that appends a kind-and-text label to the shared stored list
 * for each model it is given, then completes at once. Because the handler runs on a trampoline
 * scheduler, each save happens before handleNotification returns. Expectations are checked against
 * the list in call order.
 */
package com.dalrobex.notificationcentre.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.internal.data.notificationdb.local.FlightStatusNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotificationModel;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Which kind of notification a silent push's payload is stored as, chosen by its deep link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SilentNotificationHandlerTest {

    /**
     * Filled by the repository proxy and read by the asserts; JUnit makes a new instance for each
     * test method, so every test starts with an empty list.
     */
    private final List<String> stored = new ArrayList<>();

    @Test
    public void theDeepLinkChoosesTheStoredKind() throws Exception {
        SilentNotificationHandler handler = handler();
        handler.handleNotification(push(new JSONObject().put("deepLink", "emirates://my-trips/overview/").put("message", "Check in")));
        handler.handleNotification(push(new JSONObject().put("deepLink", "emirates://flight-status/detail/").put("flightNumber", "0007")));
        // An overview link with a booking reference after the last slash is stored as a general
        // notification, not a trip one.
        handler.handleNotification(push(new JSONObject().put("deepLink", "emirates://my-trips/overview/ABC123").put("message", "Linked")));
        // A payload with no deep link at all falls back to the general kind.
        handler.handleNotification(push(new JSONObject().put("message", "No link")));

        // The labels follow the order of the four calls, one label for each payload.
        assertEquals(Arrays.asList("trip Check in", "flight 0007", "general Linked", "general No link"), stored);
    }

    @Test
    public void aPayloadWithoutItsCustomTextStoresNothing() throws Exception {
        SilentNotificationHandler handler = handler();
        Bundle noCustom = new Bundle();
        // The message sits only at the top level with no custom field, and nothing is stored for
        // it.
        noCustom.putString("_s.SilentPayload", new JSONObject().put("message", "Top level").toString());
        handler.handleNotification(noCustom);
        Bundle notJson = new Bundle();
        // Here custom is a plain string that is not JSON; nothing is stored, and no exception
        // escapes into the test.
        notJson.putString("_s.SilentPayload", new JSONObject().put("custom", "not json").toString());
        handler.handleNotification(notJson);

        assertEquals(Collections.emptyList(), stored);
    }

    private SilentNotificationHandler handler() {
        // Every repository method called goes through this handler, which reads only its first
        // argument and returns a completed Completable.
        NotificationRepository repository = (NotificationRepository) Proxy.newProxyInstance(
                NotificationRepository.class.getClassLoader(), new Class<?>[]{NotificationRepository.class}, (p, method, args) -> {
                    Object model = args[0];
                    if (model instanceof TripOverviewNotificationModel) {
                        stored.add("trip " + ((TripOverviewNotificationModel) model).getMessage());
                    } else if (model instanceof FlightStatusNotificationModel) {
                        stored.add("flight " + ((FlightStatusNotificationModel) model).getFlightNumber());
                    } else if (model instanceof GeneralNotificationModel) {
                        stored.add("general " + ((GeneralNotificationModel) model).getMessage());
                    }
                    return Completable.complete();
                });
        // The trampoline scheduler runs work on the calling thread, so the proxy has recorded each
        // save before the asserts read the list.
        return new SilentNotificationHandler(repository, Schedulers.trampoline(), new Gson());
    }

    private static Bundle push(JSONObject custom) throws Exception {
        Bundle bundle = new Bundle();
        // The custom object is turned into a string and nested as a string value, so the handler
        // has to parse JSON twice to reach message or deepLink.
        bundle.putString("_s.SilentPayload", new JSONObject().put("custom", custom.toString()).toString());
        return bundle;
    }
}
