/*
 * A Robolectric test that renames an added trip from the trip list's contextual menu, on the app's
 * home screen. It opens the rename screen from the intent the menu starts, submits a name, and
 * waits in wall-clock time for the screen to finish. It then checks that the list shows the trip
 * under its new name.
 */
package com.dalrobex.newmytrips.rename;

import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.widget.EditText;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * After adding a trip, the trip list's menu of the trip renames it: the back end keeps the name
 * and the list shows the trip under it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RenameTripActivityTest {

    @Test
    public void theTripListShowsTheNewName() throws Exception {
        // Called only so that a trip exists; the returned controller is not needed.
        AddedTrip.details();
        // The home screen is built from the `AddedTrip.firstScreen` intent.
        ActivityController<GlobalNavigationActivity> home = AddedTrip.open(AddedTrip.firstScreen, GlobalNavigationActivity.class);
        AddedTrip.tap(home.get(), "Trips");
        AddedTrip.waitFor(home.get(), "EK7QX2");
        // The menu opens as a dialog, so the next tap searches that dialog's views.
        home.get().findViewById(R.id.trip_list_contextual_menu).performClick();
        idleMainLooper(100, TimeUnit.MILLISECONDS);
        AddedTrip.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rename");

        // The rename screen is built from the intent the "Rename" tap started.
        RenameTripActivity rename = AddedTrip.open(AddedTrip.started(home.get()), RenameTripActivity.class).get();
        ((EditText) rename.findViewById(R.id.renameTrip_textView_tripName)).setText("Family holiday");
        rename.findViewById(R.id.renameTrip_button_submit).performClick();
        // The screen finishes once the rename has been answered; the loop waits up to about 5
        // seconds.
        for (int i = 0; i < 50 && !rename.isFinishing(); i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("the rename stayed open", rename.isFinishing());

        // The list must show the trip under the new name after going back.
        AddedTrip.waitFor(AddedTrip.back(home), "Family holiday");
    }
}
