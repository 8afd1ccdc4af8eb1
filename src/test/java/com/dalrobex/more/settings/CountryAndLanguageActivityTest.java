package com.dalrobex.more.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;

import com.dalrobex.countryselector.CountryLanguagePrefModel;
import com.dalrobex.countryselector.country.CountrySelectorActivity;
import com.dalrobex.startup.StartupActivityTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** After the start, the settings take the country the country selector answers, fetch its language's content and show the country. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CountryAndLanguageActivityTest {

    @Test
    public void theChosenCountryIsSetWithItsLanguage() throws Exception {
        StartupActivityTest.start();
        ActivityController<CountryAndLanguageActivity> settings = Robolectric.buildActivity(CountryAndLanguageActivity.class).setup();
        settings.get().getCountrySelectorLauncher().launch(new CountryLanguagePrefModel(null, "en", true));
        Intent selector = shadowOf(settings.get()).getNextStartedActivityForResult().intent;

        shadowOf(settings.get()).receiveResult(selector, Activity.RESULT_OK, new Intent()
                .putExtra(CountrySelectorActivity.EXTRA_SELECTED_COUNTRY_PREF, new CountryLanguagePrefModel("AE", "en", true)));
        // the screen shows the new country at once, and starts again once the language's content has come
        Activity before = settings.get();
        String texts = "";
        for (int i = 0; i < 100 && (settings.get() == before || !texts.contains("United Arab Emirates")); i++) {
            Thread.sleep(100); // the content request runs on a background thread in real time
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            texts = StartupActivityTest.texts(settings.get().getWindow().getDecorView());
        }
        assertTrue("the screen did not start again", settings.get() != before);
        assertTrue(texts, texts.contains("United Arab Emirates"));
    }
}
