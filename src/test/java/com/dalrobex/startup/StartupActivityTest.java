package com.dalrobex.startup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import com.dalrobex.EmiratesApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** The program's start: the manifest's application sets itself up and the launcher hands on to the first screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartupActivityTest {

    @Test
    public void launcherStartsTheFirstScreen() {
        // the app keys its databases with the device id, which the emulated device lacks
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5d4a3c2b1a090807");
        assertTrue(RuntimeEnvironment.getApplication() instanceof EmiratesApplication);

        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            next = shadowOf(controller.get()).peekNextStartedActivity();
        }
        assertNotNull("the launcher started no screen", next);
        String screen = next.getComponent().getClassName();
        assertTrue(screen, screen.endsWith("GlobalNavigationActivity") || screen.endsWith("WhatsNewActivity"));
    }
}
