/*
 * Starts the app against a back-end server fed a copy of the stub data in which the forced-update
 * minimum version is raised to 99.0, then checks the dialog on the first screen. The copy goes
 * into a temporary file, so the stub data file itself stays unchanged. The server runs only while
 * the first screen starts and gets a second of looper time; the dialog is read afterwards.
 */
package com.dalrobex.startup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Dialog;
import android.content.Intent;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import backend.BackEndServer;

/** Started against a back end whose minimum version is above the app's, the first screen asks for the update. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ForcedUpdateTest {

    @Test
    public void anAppBelowTheMinimumVersionShowsTheUpdateDialog() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/data.json"))).getAsJsonObject();
        data.getAsJsonObject("forcedUpdate").addProperty("minimumVersion", "99.0");
        Path dataFile = Files.createTempFile("data", ".json");
        Files.writeString(dataFile, data.toString());
        // The server closes when the try block ends, so the activity must have asked for the
        // configuration within that second of looper time.
        try (BackEndServer backEnd = BackEndServer.start(dataFile)) {
            Intent next = StartupActivityTest.start(backEnd);
            Robolectric.buildActivity(GlobalNavigationActivity.class, next).setup();
            idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            // The temporary copy is deleted even when the start or the server fails.
            Files.delete(dataFile);
        }
        // The latest dialog shown must carry both the unsupported-version message and the Update
        // action.
        Dialog update = ShadowDialog.getLatestDialog();
        assertNotNull("no update dialog", update);
        String texts = StartupActivityTest.texts(update.getWindow().getDecorView());
        assertTrue(texts, texts.contains("This version of the app is no longer supported") && texts.contains("Update"));
    }
}
