/*
 * Starts the app, opens the book tab through GlobalNavigationActivity's start intent with
 * BookFlight arguments, and drives the search form's view model. onFromClicked starts the picker,
 * which pickerTexts builds and polls until the awaited station text shows. After LHR is selected
 * as the origin, onToClicked starts another picker whose list must contain DXB and no longer
 * London Heathrow. The Choreographer stays paused for the test and is resumed in the finally block
 * after the tab is torn down, so later tests get normal frames.
 */
package com.dalrobex.book.airportpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.globalnavigation.module.NavigationArgs;
import com.dalrobex.book.network.StationType;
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
 * answers; once an origin is chosen, the "to" field's lists the stations flown to from it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AirportPickerActivityTest {

    @Test
    public void thePickerListsTheStations() throws Exception {
        // Called for its start-up side effects; the intent it returns is not used here.
        StartupActivityTest.start();
        ShadowChoreographer.setPaused(true); // frames wait for the clock, as in the book tab's search test
        Intent book = GlobalNavigationActivity.getStartIntent(RuntimeEnvironment.getApplication(), NavigationArgs.BookFlight.newInstance());
        ActivityController<GlobalNavigationActivity> tab = Robolectric.buildActivity(GlobalNavigationActivity.class, book).setup();
        try {
            idleMainLooper(2, TimeUnit.SECONDS);
            // The form fragment is nested, so find walks child fragment managers; its own provider
            // gives the view model the form uses.
            OneWayAndReturnViewModel search = new ViewModelProvider(find(tab.get().getSupportFragmentManager())).get(OneWayAndReturnViewModel.class);
            search.onFromClicked();
            String texts = pickerTexts(tab.get(), "London Heathrow");
            assertTrue(texts, texts.contains("LHR") && texts.contains("London Heathrow") && texts.contains("DXB"));

            // with an origin, the "to" field's picker lists the airports flown to from it
            search.onFromAirportSelected(new StationUiModel(StationType.AIRPORT, "London", "", "", "LHR", "London", null, null, false, true,
                    false, false, false, null, null, null, false, null, null));
            search.onToClicked();
            texts = pickerTexts(tab.get(), "DXB");
            assertTrue(texts, texts.contains("DXB") && !texts.contains("London Heathrow"));
        } finally {
            // Tears the tab down and idles before resuming frames, so no paused frames are left
            // for the next test.
            tab.pause().stop().destroy();
            idleMainLooper(1, TimeUnit.SECONDS);
            ShadowChoreographer.setPaused(false);
        }
    }

    /**
     * The first idle lets the click's intent be recorded, and the next started intent must be the
     * picker.
     */
    private static String pickerTexts(Activity tab, String awaited) throws Exception {
        idleMainLooper(1, TimeUnit.SECONDS);
        Intent picker = shadowOf(tab).getNextStartedActivity();
        assertEquals(AirportPickerActivity.class.getName(), picker.getComponent().getClassName());
        AirportPickerActivity screen = Robolectric.buildActivity(AirportPickerActivity.class, picker).setup().get();
        String texts = "";
        for (int i = 0; i < 50 && !texts.contains(awaited); i++) {
            Thread.sleep(100); // the request runs on a background thread
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            texts = StartupActivityTest.texts(screen.getWindow().getDecorView());
        }
        // Returns the texts even when the awaited one never appeared, so the caller's assertion
        // prints what the screen showed.
        return texts;
    }

    /**
     * Depth-first through each fragment's child manager; returns the first
     * OneWayAndReturnFragment, or null.
     */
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
