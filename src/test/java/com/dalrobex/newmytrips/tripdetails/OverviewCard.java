package com.dalrobex.newmytrips.tripdetails;

import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.startup.StartupActivityTest;

import java.util.concurrent.TimeUnit;

/** A card of an added trip's overview, as a guest reaches it: scrolled to, tapped, its link started. */
public final class OverviewCard {

    private OverviewCard() {
    }

    /** Scrolls the trip's overview to the card with a title, taps it and returns the link it starts. */
    public static Intent open(TripDetailsActivity trip, String title) throws InterruptedException {
        RecyclerView cards = trip.findViewById(R.id.card_list);
        for (int i = 0; i < 20 && !StartupActivityTest.texts(cards).contains(title); i++) {
            cards.scrollBy(0, cards.getHeight() / 2);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        AddedTrip.tap(trip, title);
        return AddedTrip.started(trip);
    }
}
