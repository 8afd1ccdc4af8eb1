package com.dalrobex.book.airportpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.globalnavigation.module.NavigationArgs;
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnFragment;
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnViewModel;
import com.dalrobex.startup.StartupActivityTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The book tab's "from" field opens the airport picker, which lists the stations the back end
 * answers.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AirportPickerActivityTest {

    @Test
    public void thePickerListsTheStations() throws Exception {
        StartupActivityTest.start();
        ShadowChoreographer.setPaused(true); // frames wait for the clock, as in the book tab's search test
        Intent book = GlobalNavigationActivity.getStartIntent(RuntimeEnvironment.getApplication(), NavigationArgs.BookFlight.newInstance());
        ActivityController<GlobalNavigationActivity> tab = Robolectric.buildActivity(GlobalNavigationActivity.class, book).setup();
        try {
            idleMainLooper(2, TimeUnit.SECONDS);
            new ViewModelProvider(find(tab.get().getSupportFragmentManager())).get(OneWayAndReturnViewModel.class).onFromClicked();
            idleMainLooper(1, TimeUnit.SECONDS);
            Intent picker = shadowOf(tab.get()).getNextStartedActivity();
            assertEquals(AirportPickerActivity.class.getName(), picker.getComponent().getClassName());

            AirportPickerActivity screen = Robolectric.buildActivity(AirportPickerActivity.class, picker).setup().get();
            String texts = "";
            for (int i = 0; i < 50 && !texts.contains("London Heathrow"); i++) {
                Thread.sleep(100); // the request runs on a background thread
                idleMainLooper(100, TimeUnit.MILLISECONDS);
                texts = StartupActivityTest.texts(screen.getWindow().getDecorView());
            }
            assertTrue(texts, texts.contains("LHR") && texts.contains("London Heathrow") && texts.contains("DXB"));
        } finally {
            tab.pause().stop().destroy();
            idleMainLooper(1, TimeUnit.SECONDS);
            ShadowChoreographer.setPaused(false);
        }
    }

    private static Fragment find(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            Fragment form = fragment instanceof OneWayAndReturnFragment ? fragment : find(fragment.getChildFragmentManager());
            if (form != null) {
                return form;
            }
        }
        return null;
    }
}
