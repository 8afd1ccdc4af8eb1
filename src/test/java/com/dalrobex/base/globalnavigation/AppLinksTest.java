/*
 * These tests drive the app under Robolectric from the first screen that
 * StartupActivityTest.startOnce returns, and check that each in-app link lands on the screen the
 * manifest routes it to, and that this screen stays open. Each test taps something or calls into
 * the first screen, then takes the intent that action started with started or waitFor. It then
 * either builds that activity directly or hands the intent to open, which resolves it through the
 * package manager as the system would. Background work runs in real time, so every wait alternates
 * Thread.sleep with idleMainLooper for at most fifty rounds of about 100 ms. The shadow's queue of
 * started intents is shared, and waitFor removes what it skips, so the order of calls matters.
 */
package com.dalrobex.base.globalnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.dynamic.features.DynamicFeatureLauncher;
import com.dalrobex.dynamicfeature.ui.DynamicFeatureInstallerActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.home.RefreshedHomeFragment;
import com.dalrobex.home.RefreshedHomeViewModel;
import com.dalrobex.home.model.ExperienceSection;
import com.dalrobex.ice.ui.activity.IceNativeActivity;
import com.dalrobex.more.legal.LegalActivity;
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity;
import com.dalrobex.newmytrips.addtrip.AddTripActivity;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.startup.StartupActivityTest;

import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The app's own links, from the start of a user who has started the app once: the manifest sends
 * each to the screen that reads it, and the screen stays (a stored country lets links in).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppLinksTest {

    @Test
    public void aTripOfTheTripListOpensByItsLink() throws Exception {
        // Every test starts from the activity startOnce returns, and reads the intents it started
        // through started and waitFor.
        GlobalNavigationActivity first = StartupActivityTest.startOnce();
        first.findViewById(R.id.bottom_navigation_manage_text).performClick();
        // Lets the manage tab's posted work run before add_booking is looked up and clicked.
        idleMainLooper(1, TimeUnit.SECONDS);
        first.findViewById(R.id.add_booking).performClick();
        // The click only records an intent, because Robolectric launches nothing by itself, so the
        // test builds AddTripActivity from the intent matched by class name.
        AddTripActivity add = Robolectric.buildActivity(AddTripActivity.class, started(first, AddTripActivity.class.getName())).setup().get();
        ((TextView) add.findViewById(R.id.pnr)).setText("EK7QX2");
        ((TextView) add.findViewById(R.id.last_name)).setText("SMITH");
        add.findViewById(R.id.continue_button).performClick();
        // Passes once an intent naming TripDetailsActivity turns up within about five seconds;
        // waitFor discards any intents queued before it.
        assertNotNull("the booking was not added", waitFor(first, TripDetailsActivity.class.getName()));

        // the trip list shows the added trip, and a tap on it starts the trip's link
        RecyclerView trips = first.findViewById(R.id.recyclerView);
        // Polls at most 50 times, about five seconds, until the list's texts include the booking
        // reference that was typed into the pnr field.
        for (int i = 0; i < 50 && !StartupActivityTest.texts(trips).contains("EK7QX2"); i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The message is the list's texts, so a failure shows what the list held.
        assertTrue(StartupActivityTest.texts(trips), StartupActivityTest.texts(trips).contains("EK7QX2"));
        // Taps row 0 and relies on it being the added trip, the only one the test asserts is
        // present.
        trips.getChildAt(0).performClick();
        // waitFor compares the intent's data string when it has one, so any trip link with any
        // query matches this prefix, which ends in '?'.
        Intent link = started(first, "emirates://my-trips/trip?");
        Activity details = open(link);
        assertEquals(TripDetailsActivity.class, details.getClass());
        // Not finishing shows that the resolved screen kept the link instead of handing it back to
        // the launcher.
        assertFalse("the link went back to the launcher", details.isFinishing());
        // The reference must appear on the details screen, which shows the link carried which trip
        // to load.
        assertTrue(StartupActivityTest.texts(details.getWindow().getDecorView()).contains("EK7QX2"));
    }

    @Test
    public void theHomesInFlightCardOpensTheInFlightScreen() throws Exception {
        GlobalNavigationActivity first = StartupActivityTest.startOnce();
        RefreshedHomeFragment homeTab = (RefreshedHomeFragment) first.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Taking the view model from the fragment's own provider gives the instance the fragment
        // already uses, not a fresh one.
        RefreshedHomeViewModel home = new ViewModelProvider(homeTab).get(RefreshedHomeViewModel.class);
        ExperienceSection inFlight = null;
        for (int i = 0; i < 50 && inFlight == null; i++) {
            Thread.sleep(100); // the home's experiences load on a background thread in real time
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The experience section is null until it has loaded, and the next line then iterates
            // an empty list, which keeps the loop going.
            RefreshedHomeViewModel.ExperienceContent experiences = home.getState().getValue().getContent().getExperienceSection();
            for (ExperienceSection card : experiences == null ? List.<ExperienceSection>of() : experiences.getExperiences()) {
                // Keeps the last card whose title matches; any other card leaves inFlight at its
                // earlier value.
                inFlight = card.getTitle().equals("In-flight entertainment") ? card : inFlight;
            }
        }
        assertNotNull("the home has no in-flight card", inFlight);
        // what a tap on the card does (ExperienceSectionLambda); the row lays its second card out
        // only after a swipe, which the host's frames don't animate
        homeTab.handleDeeplink(inFlight.getCta().getUri(), inFlight.getCta().getAction(), null);
        // handleDeeplink only records an intent; open builds the screen the ice-native link
        // resolves to.
        Activity ice = open(started(first, "emirates://ice-native"));
        assertEquals(IceNativeActivity.class, ice.getClass());
        assertFalse("the link went back to the launcher", ice.isFinishing());
    }

    @Test
    public void theLegalScreensPrivacyPageLoadsItsUrl() throws Exception {
        GlobalNavigationActivity first = StartupActivityTest.startOnce();
        // find searches the decor view depth first, and performIdentifierAction fires the legal
        // item as a tap would, without opening the drawer.
        NavigationView drawer = find(first.getWindow().getDecorView(), NavigationView.class);
        drawer.getMenu().performIdentifierAction(R.id.nav_legal, 0);
        Activity legal = Robolectric.buildActivity(LegalActivity.class, started(first, LegalActivity.class.getName())).setup().get();
        // The privacy row is found by its view tag inside legal_items.
        legal.findViewById(R.id.legal_items).findViewWithTag("myAccounts.AppSettingsVC.privacyPolicyLbl").performClick();
        Activity page = Robolectric.buildActivity(WebViewActivity.class, started(legal, WebViewActivity.class.getName())).setup().get();

        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // Polls until the shadow WebView records a load, since the page URL is built after the
        // screen is set up.
        for (int i = 0; i < 50 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // the stand-in's page under the host the URL check accepts, in the app's country and language
        String host = "http://www.airline.example:" + StartupActivityTest.backEnd().baseUrl().replaceAll(".*:(\\d+)/", "$1");
        // Country code, language, page path and webview flag all have to match exactly, so any
        // change in how the page builds its URL fails here.
        assertEquals(host + "/AE/English/legal/privacy?webview=true", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theBiometricSetUpRunsToTheSplitInstallAnswer() throws Exception {
        GlobalNavigationActivity first = StartupActivityTest.startOnce();
        // what the first screen does when the user opens the biometric module
        first.dynamicFeatureLauncher.launch(DynamicFeatureLauncher.Module.BIOMETRIC_NEW_REGISTRATION);
        // The link has to carry both the module name and the segment passed to launch; open
        // resolves it to the installer screen.
        Activity installer = open(started(first, "emirates://dynamic-feature?moduleName=biometric&moduleSegment=BIOMETRIC_NEW_REGISTRATION"));
        assertEquals(DynamicFeatureInstallerActivity.class, installer.getClass());
        // Starting from an empty string makes the loop run at least once.
        String texts = "";
        for (int i = 0; i < 50 && !texts.contains("Installation failed"); i++) {
            Thread.sleep(100); // the split-install service answers on its own thread
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            texts = StartupActivityTest.texts(installer.getWindow().getDecorView());
        }
        // Needs both the failure text and the retry prompt; the message is the whole screen's
        // text.
        assertTrue(texts, texts.contains("Installation failed") && texts.contains("Please retry"));
    }

    /** The started intent whose link or screen begins with the text (the others are dropped). */
    private static Intent started(Activity from, String text) {
        // Fails with a message naming what was awaited, so callers never get null.
        Intent found = waitFor(from, text);
        assertNotNull("nothing started " + text, found);
        return found;
    }

    /**
     * Drains the queue in each of up to 50 rounds, then sleeps and idles; it returns the first
     * match, or null after about five seconds.
     */
    private static Intent waitFor(Activity from, String text) {
        for (int i = 0; i < 50; i++) {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
                // An intent with data is matched on its URI string and one without on its
                // component class, so callers pass either a link prefix or a class name.
                String target = next.getData() != null ? next.getData().toString() : next.getComponent().getClassName();
                if (target.startsWith(text)) {
                    return next;
                }
            }
            try {
                Thread.sleep(100); // requests run on background threads in real time
            } catch (InterruptedException e) {
                // The method declares no checked exception, so an interrupt becomes an
                // AssertionError that fails the test.
                throw new AssertionError(e);
            }
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return null;
    }

    /** Opens a link as the system does: the screen the manifest resolves it to, with that intent. */
    private static Activity open(Intent link) throws Exception {
        // Flags 0 resolve against the manifest's intent filters as an implicit start does.
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertNotNull("no screen takes " + link.getData(), screen);
        Class<? extends Activity> type = Class.forName(screen.activityInfo.name).asSubclass(Activity.class);
        // Built with the link intent itself, so the screen reads the same data the system would
        // hand it.
        Activity opened = Robolectric.buildActivity(type, link).setup().get();
        // One second of idling lets the screen's posted work run, for example an early finish,
        // before callers check isFinishing.
        idleMainLooper(1, TimeUnit.SECONDS);
        return opened;
    }

    /**
     * Depth-first search that returns the first view of the type in child order, or null if there
     * is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
