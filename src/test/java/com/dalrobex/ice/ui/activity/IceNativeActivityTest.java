/*
 * Robolectric tests of the in-flight screen after the shared startup helper has run. The first
 * test builds a view intent from two string resources. It resolves that intent through the package
 * manager against the manifest's intent filters, makes it explicit for the activity found, and
 * builds that activity to read its texts. The second test calls ReachabilityService.initialize
 * twice with callbacks that record each outcome. This shows that one failed start does not stop a
 * second attempt from running and reporting.
 */
package com.dalrobex.ice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import aero.panasonic.inflight.services.InFlight;

import com.dalrobex.base.R;
import com.dalrobex.panasonicwrapper.services.ReachabilityService;
import com.dalrobex.startup.StartupActivityTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * After the start, the home's in-flight link opens the in-flight screen on its splash, which
 * welcomes the passenger in the content's English and offers to continue.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class IceNativeActivityTest {

    @Test
    public void theHomesInFlightLinkOpensTheInFlightScreen() throws Exception {
        StartupActivityTest.start();
        Application app = RuntimeEnvironment.getApplication();
        // the link the home's in-flight card starts (its host and path, as the card joins them)
        Uri link = Uri.parse(app.getString(R.string.emirates_host) + app.getString(R.string.host_ice_native));
        Intent open = new Intent(Intent.ACTION_VIEW, link);
        // This resolves against the manifest's intent filters and returns null when no activity
        // takes the link.
        ResolveInfo target = app.getPackageManager().resolveActivity(open, 0);
        assertNotNull("nothing takes " + link, target);
        assertEquals(IceNativeActivity.class.getName(), target.activityInfo.name);
        // Naming the resolved class makes the intent explicit, as it would be once the system has
        // picked the activity.
        open.setClassName(app, target.activityInfo.name);
        Activity screen = Robolectric.buildActivity(IceNativeActivity.class, open).setup().get();
        // Advances the main looper by two seconds so the splash's posted and delayed work has run
        // before its texts are read.
        idleMainLooper(2, TimeUnit.SECONDS);

        String texts = StartupActivityTest.texts(screen.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Welcome to in-flight entertainment") && texts.contains("Continue"));
    }

    @Test
    public void aReachabilityServiceThatCouldNotStartTriesAgain() throws Exception {
        StartupActivityTest.start();
        // the seatback's data service is not on this device, so each start fails
        ReachabilityService reachability = new ReachabilityService(RuntimeEnvironment.getApplication(), new InFlight(),
                CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
        List<String> answers = new ArrayList<>();
        for (int attempt = 0; attempt < 2; attempt++) {
            // Kotlin function types expect Unit, so each callback returns Unit.INSTANCE.
            reachability.initialize(() -> {
                answers.add("started");
                return Unit.INSTANCE;
            }, error -> {
                answers.add("failed");
                return Unit.INSTANCE;
            });
            // Runs any callbacks posted to the main looper before the next attempt begins.
            idleMainLooper();
        }
        // Each attempt reported exactly once, with a failure each time and never a success.
        assertEquals(Arrays.asList("failed", "failed"), answers);
    }
}
