/*
 * Builds the first screen from StartupActivityTest.start's intent and fires the drawer's FAQ item.
 * It then builds the web view screen from the intent that item started and waits until its WebView
 * records a loaded URL. The URL's port, path and channel parameter are checked, then the address
 * is fetched over HTTP and the served HTML is checked for the FAQ heading and text. The find
 * helpers search the view tree depth first and cast the first match.
 */
package com.dalrobex.base.globalnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity;
import com.dalrobex.startup.StartupActivityTest;
import com.google.android.material.navigation.NavigationView;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After the start, the drawer's FAQ opens the configuration's FAQ page in the app's web view; the
 * stand-in serves that page (Robolectric's web view loads nothing, so the test reads it).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DrawerInformationPagesTest {

    @Test
    public void theFaqOpensItsPage() throws Exception {
        // Builds the first screen from start()'s intent, then idles a second so start-up work
        // posted to the main thread runs before the drawer is used.
        GlobalNavigationActivity first = Robolectric.buildActivity(GlobalNavigationActivity.class, StartupActivityTest.start()).setup().get();
        idleMainLooper(1, TimeUnit.SECONDS);
        NavigationView drawer = findNavigationView(first.getWindow().getDecorView());
        drawer.getMenu().performIdentifierAction(R.id.nav_faq, 0);
        // Runs the work the menu action posted, so its intent is recorded before it is read.
        idleMainLooper();

        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric launches nothing by itself, so the page is built from the recorded intent.
        Activity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        String url = null;
        for (int i = 0; i < 50 && url == null; i++) {
            Thread.sleep(100); // the configuration's links are read on a background thread
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The WebView is looked up again each round, and url stays null until the view exists
            // and has recorded a load.
            WebView web = findWebView(page.getWindow().getDecorView());
            url = web == null ? null : shadowOf(web).getLastLoadedUrl();
        }
        assertNotNull("no page loaded", url);
        // The port comes from URI.getPort of the back end's base URL, so the check follows
        // whatever port that server runs on.
        assertTrue(url, url.startsWith("http://www.airline.example:" + URI.create(StartupActivityTest.backEnd().baseUrl()).getPort() + "/help/faq"));
        assertEquals(url, "MAND", Uri.parse(url).getQueryParameter("channel"));
        // Reads the page over a real connection to the same URL, decoded as UTF-8.
        String html = new String(((HttpURLConnection) new URL(url).openConnection()).getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h1>FAQs</h1>") && html.contains("Answers to the questions travellers ask most"));
    }

    private static NavigationView findNavigationView(View view) {
        return (NavigationView) find(view, NavigationView.class);
    }

    private static WebView findWebView(View view) {
        return (WebView) find(view, WebView.class);
    }

    /**
     * Returns the first view of the type in depth-first child order, or null; the two wrappers
     * above cast the result.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
