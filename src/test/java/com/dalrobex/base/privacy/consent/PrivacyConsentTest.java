package com.dalrobex.base.privacy.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.di.BiometricModuleDependencies;
import com.dalrobex.startup.StartupActivity;
import com.dalrobex.startup.StartupActivityTest;

import java.util.concurrent.TimeUnit;

import dagger.hilt.EntryPoints;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * On a first start, once the country is confirmed, the consent banner shows; a rejection is stored,
 * turns the analytics collection off, and at the next start the banner is no longer due.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PrivacyConsentTest {

    @Test
    public void aRejectionIsKeptAndTurnsAnalyticsOff() throws Exception {
        GlobalNavigationActivity first = Robolectric.buildActivity(GlobalNavigationActivity.class, StartupActivityTest.start()).setup().get();
        idleMainLooper(1, TimeUnit.SECONDS);
        DialogFragment regional = (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("RegionalSettingsFragment");
        StartupActivityTest.click(regional.getDialog().getWindow().getDecorView(), "Continue");

        // once the country is confirmed, the first screen shows again with the banner over it
        AlertDialog banner = null;
        for (int i = 0; i < 50 && banner == null; i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            banner = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertNotNull("no consent banner on a first start", banner);
        assertEquals("Reject all", banner.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        banner.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        // the consent manager turns analytics collection on or off by the functional group's consent
        ConsentProvider consent = (ConsentProvider) EntryPoints.get(first.getApplication(), BiometricModuleDependencies.class).provideConsentManager();
        assertFalse("functional consent read as given: analytics collection on", consent.isFunctionalConsentProvided());

        // the next start: the launcher hands on to the first screen, and no banner is due
        Intent launch = new Intent(first, StartupActivity.class).putExtra("baseUrl", StartupActivityTest.backEnd().baseUrl());
        Activity launcher = Robolectric.buildActivity(StartupActivity.class, launch).create().start().postCreate(null).resume().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull("the launcher started no screen", next);
        Robolectric.buildActivity(GlobalNavigationActivity.class, next).setup();
        idleMainLooper(2, TimeUnit.SECONDS);
        assertSame("the banner showed again", banner, ShadowAlertDialog.getLatestAlertDialog());
    }
}
