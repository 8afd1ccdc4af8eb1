package com.dalrobex.newmytrips.tripdetails.eticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.startup.StartupActivityTest;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After the first start (the country confirmed, which links need) and adding a trip, the
 * details' e-ticket menu item (enabled by the overview's flag) opens the e-tickets: one page a
 * passenger, each the page of that passenger's ticket number, which shows the passenger's name,
 * ticket and flights. A user who leaves before the tickets came finds them on return.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ViewEticketActivityTest {

    @Test
    public void theMenuOpensEachPassengersTicket() throws Exception {
        ViewEticketActivity etickets = AddedTrip.open(fromTheMenu(), ViewEticketActivity.class).get();
        List<String> pages = pages(etickets);
        assertEquals(pages.toString(), 2, pages.size());
        assertTrue(pages.get(0), pages.get(0).matches("http://www\\.airline\\.example:\\d+/trips/eticket/EK7QX2/1762401234567"));
        assertTrue(pages.get(1), pages.get(1).endsWith("/trips/eticket/EK7QX2/1762401234568"));
        // the page, as the web view would show it: the passenger's ticket and flight
        String html = new String(new URL(pages.get(1)).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Mrs Anna Smith") && html.contains("Ticket number 1762401234568")
                && html.contains("<td>EK0001</td>") && html.contains("DXB 08:30 - LHR 12:25") && html.contains("<td>23B</td>"));
    }

    @Test
    public void leavingBeforeTheTicketsCameLoadsThemOnReturn() throws Exception {
        ActivityController<ViewEticketActivity> etickets = Robolectric.buildActivity(ViewEticketActivity.class, fromTheMenu())
                .create().start().postCreate(null).resume();
        etickets.pause().stop(); // the user leaves before the answer is shown
        etickets.restart().start().resume().visible();
        List<String> pages = pages(etickets.get());
        assertEquals(pages.toString(), 2, pages.size());
    }

    /** After the first start (the country confirmed), the added trip's e-ticket menu item; the link it starts. */
    private static Intent fromTheMenu() throws Exception {
        StartupActivityTest.startOnce();
        TripDetailsActivity trip = AddedTrip.details().get();
        MenuItem eticket = ((Toolbar) trip.findViewById(R.id.toolbar)).getMenu().findItem(R.id.view_eticket);
        for (int i = 0; i < 50 && !eticket.isEnabled(); i++) {
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("View e-ticket", eticket.getTitle().toString());
        assertTrue(((Toolbar) trip.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.view_eticket, 0));
        return AddedTrip.started(trip);
    }

    /** The pages the screen's web views load, once both tickets show. */
    private static List<String> pages(ViewEticketActivity etickets) throws InterruptedException {
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < 50 && pages.size() < 2; i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            pages.clear();
            collectPages(etickets.getWindow().getDecorView(), pages);
        }
        return pages;
    }

    private static void collectPages(View view, List<String> pages) {
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            pages.add(shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectPages(((ViewGroup) view).getChildAt(i), pages);
            }
        }
    }
}
