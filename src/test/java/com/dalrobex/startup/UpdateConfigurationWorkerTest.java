package com.dalrobex.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** A later start, with the configuration stored, refreshes it from the back end in a worker. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UpdateConfigurationWorkerTest {

    @Test
    public void laterStartRefreshesTheConfiguration() throws Exception {
        // the first start fetches the configuration itself and stores it
        StartupActivityTest.start();
        Application app = RuntimeEnvironment.getApplication();
        handOn(new Intent(app, StartupActivity.class));
        WorkInfo refresh = null;
        // the later start's content updates finish too, so that no work of this application outlives the test
        for (int i = 0; i < 300 && (refresh == null || !refresh.getState().isFinished() || !StartupActivityTest.contentUpdated()); i++) {
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateConfigurationWorkerKt.UPDATE_ALL_CONFIG_WORK_NAME).get();
            refresh = work.isEmpty() ? null : work.get(0);
        }
        assertNotNull("the later start enqueued no configuration refresh", refresh);
        assertEquals(WorkInfo.State.SUCCEEDED, refresh.getState());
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
