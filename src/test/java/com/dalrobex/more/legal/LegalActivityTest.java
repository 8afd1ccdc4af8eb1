/*
 * Robolectric test that a row on the legal screen opens its document in the app's web view.
 * Device.start() runs before the screen is built and Device.online() after it. The row is found by
 * its tag and clicked, and the main looper is idled. The next started activity must then be
 * WebViewActivity with the option naming the terms.
 */
package com.dalrobex.more.legal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity;
import com.dalrobex.startup.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The legal screen lists its three documents and opens the chosen one in the app's web view. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LegalActivityTest {

    @Test
    public void theTermsOpenInTheWebView() throws Exception {
        Device.start();
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class).setup().get();
        Device.online();
        View list = legal.findViewById(R.id.legal_items);

        list.findViewWithTag("about.landing_page.link.terms_conditions").performClick();
        // Runs the work the click posted, so the activity has been started before the intent is
        // read.
        idleMainLooper();

        Intent next = shadowOf(legal).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The OPTION_TO_USE_KEY extra tells the web view which document to show, here "terms".
        assertEquals("terms", next.getStringExtra("OPTION_TO_USE_KEY"));
    }
}
