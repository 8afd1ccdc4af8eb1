/*
 * Collects string parameters for one screen_view analytics event and logs it through
 * FirebaseAnalytics. The add and set methods write into one insertion-ordered map and return this
 * for chaining. send adds fixed screen keys and the tracker's values, converts the map to a Bundle
 * and logs it, and only then records the screen with the tracker. A key written twice keeps only
 * its last value.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class ScreenViewEventBuilder implements EventBuilder {
    private final FirebaseAnalytics analytics;
    private final Map<String, String> params;
    private final String screenName;
    private final ScreenTracker tracker;

    public ScreenViewEventBuilder(FirebaseAnalytics analytics, ScreenTracker tracker, String screenName) {
        Intrinsics.checkNotNull(analytics, "");
        Intrinsics.checkNotNull(tracker, "");
        Intrinsics.checkNotNull(screenName, "");
        this.analytics = analytics;
        this.tracker = tracker;
        this.screenName = screenName;
        this.params = new LinkedHashMap<>();
    }

    @Override
    public final EventBuilder addParameter(Pair<String, String> pair) {
        Intrinsics.checkNotNull(pair, "");
        this.params.put(pair.getFirst(), pair.getSecond());
        return this;
    }

    @Override
    public final EventBuilder addBookingInfo(BookingInfo bookingInfo) {
        Intrinsics.checkNotNull(bookingInfo, "");
        // The booking reference is always added, while the creation date and booking source are
        // added only when they are not null.
        Pair<String, String> pair = new Pair<>("booking_reference", bookingInfo.pnr);
        Intrinsics.checkNotNull(pair, "");
        this.params.put(pair.getFirst(), pair.getSecond());
        EventBuilder eventBuilder = this;
        String str = bookingInfo.creationDate;
        if (str != null) {
            Pair<String, String> pair2 = new Pair<>("pnr_creation_date", str);
            Intrinsics.checkNotNull(pair2, "");
            this.params.put(pair2.getFirst(), pair2.getSecond());
        }
        String str2 = bookingInfo.bookingSource;
        if (str2 != null) {
            Pair<String, String> pair3 = new Pair<>("pnr_booking_source", str2);
            Intrinsics.checkNotNull(pair3, "");
            this.params.put(pair3.getFirst(), pair3.getSecond());
        }
        return eventBuilder;
    }

    @Override
    public final EventBuilder setScreenClass(String screenClass) {
        Intrinsics.checkNotNull(screenClass, "");
        Map<String, String> map = this.params;
        Pair<String, String> pair = new Pair<>("screen_class", screenClass);
        map.put(pair.getFirst(), pair.getSecond());
        return this;
    }

    @Override
    public final void send() {
        Map<String, String> map = this.params;
        // These keys go in after the caller's parameters, so they replace any caller value under
        // the same key. The tracker's screen params are put last and override everything before
        // them.
        map.put("isScreenViewEventUpdated", "true");
        map.put("screen_name", this.screenName);
        // The previous page name is read before trackScreen is called at the end, so the tracker
        // is updated only after the event is logged.
        map.put("previous_page_name", this.tracker.getPreviousPageName());
        map.putAll(this.tracker.getScreenParams());
        this.analytics.logEvent("screen_view", BundleConverter.toBundle(map));
        this.tracker.trackScreen(this.screenName);
    }
}
