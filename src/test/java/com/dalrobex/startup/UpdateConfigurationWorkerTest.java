package com.dalrobex.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackEndServer;

/** A later start, with the configuration stored, refreshes it from the back end in a worker. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UpdateConfigurationWorkerTest {

    @Test
    public void laterStartRefreshesTheConfiguration() throws Exception {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5d4a3c2b1a090807");
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName(); // as in StartupActivityTest
        try (BackEndServer backEnd = BackEndServer.start(Paths.get("stubs/backend/data.json"))) {
            // the first start fetches the configuration itself and stores it
            handOn(new Intent(app, StartupActivity.class).putExtra("baseUrl", backEnd.baseUrl()));
            handOn(new Intent(app, StartupActivity.class));
            WorkInfo refresh = null;
            for (int i = 0; i < 300 && (refresh == null || !refresh.getState().isFinished()); i++) {
                idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(100);
                List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateConfigurationWorkerKt.UPDATE_ALL_CONFIG_WORK_NAME).get();
                refresh = work.isEmpty() ? null : work.get(0);
            }
            assertNotNull("the later start enqueued no configuration refresh", refresh);
            assertEquals(WorkInfo.State.SUCCEEDED, refresh.getState());
        }
    }

    /** Starts the launcher and waits until it hands on to the next screen. */
    private static void handOn(Intent launch) throws InterruptedException {
        Activity launcher = Robolectric.buildActivity(StartupActivity.class, launch).create().start().postCreate(null).resume().get();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            next = shadowOf(launcher).peekNextStartedActivity();
        }
        assertNotNull("the launcher started no screen", next);
    }
}
