package com.dalrobex.mytrips.tripdetail.olci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.countryselector.RegionalSettingsFragment;
import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity;
import com.dalrobex.newmytrips.boardingpass.share.EmailBoardingPassActivity;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassActivity;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.startup.StartupActivityTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * After the start, a new user adds a trip whose flight is within the check-in window: the trip
 * overview's check-in card opens check-in, the passenger is checked in with the passport details
 * given, the confirmation shows and the boarding pass opens from it with the passenger's flight
 * and seat, and is sent by email to a valid address; the trip's details then show the floating
 * boarding pass.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "h1600dp") // every row of the check-in screens' lists is laid out
public class OnlineCheckInTest {

    @Test
    public void aPassengerChecksInFromTheTripOverviewAndGetsTheBoardingPass() throws Exception {
        ActivityController<TripDetailsActivity> trip = AddedTrip.details("EK5CHK", "Jones", "Online check-in is open");
        onboard();
        AddedTrip.tap(trip.get(), "Online check-in is open");
        Activity checkIn = AddedTrip.open(AddedTrip.started(trip.get()), OlciPassengerOverViewActivity.class).get();

        // the passenger, chosen, goes on to the pre-departure questions, each confirmed
        AddedTrip.waitFor(checkIn, "Anna Jones");
        checkIn.findViewById(R.id.olci_passenger_continue_button).performClick();
        View questions = shown(checkIn);
        for (View answer : all(questions, R.id.olci_predeparture_question_item_checkbox)) {
            answer.performClick();
        }
        questions.findViewById(R.id.olci_predeparture_continue_button).performClick();

        // the passport details the booking lacks: the passport's number and expiry (its
        // nationality is on the booking)
        AddedTrip.tap(checkIn, "Passport details");
        View passport = shown(checkIn);
        ((TextView) passport.findViewById(R.id.olci_passenger_passport_number_edit_text)).setText("P1234567");
        touch(passport.findViewById(R.id.olci_passenger_passport_expiry_date).findViewById(R.id.textinput_layout_editText));
        Dialog expiry = ShadowDialog.getLatestDialog();
        ((DatePicker) expiry.findViewById(R.id.olci_dp_datepickerview)).updateDate(2031, 5, 30);
        expiry.findViewById(R.id.olci_dp_positiveButton).performClick();
        passport.findViewById(R.id.olci_passenger_passport_save_button).performClick();
        shown(checkIn).findViewById(R.id.olci_singlepassenger_checkin_button).performClick();

        // checked in: the confirmation with the flight's important information, and from it the
        // boarding pass with the flight and seat
        AddedTrip.waitFor(checkIn, "You are checked in");
        AddedTrip.waitFor(checkIn, "Important information for your flight");
        AddedTrip.tap(checkIn, "Mobile boarding pass");
        Activity boardingPass = AddedTrip.open(AddedTrip.started(checkIn), BoardingPassActivity.class).get();
        String pass = AddedTrip.waitFor(boardingPass, "EK0001");
        assertTrue(pass, pass.contains("Ms Anna Jones") && pass.contains("DXB") && pass.contains("LHR") && pass.contains("32A"));

        // the pass is sent by email, for the flight chosen: an invalid address is refused, a valid one sent
        boardingPass.findViewById(R.id.menu_print_boarding_pass).performClick();
        Intent chooseFlightIntent = shadowOf(boardingPass).getNextStartedActivityForResult().intent;
        Activity chooseFlight = AddedTrip.open(chooseFlightIntent, ChooseFlightListActivity.class).get();
        AddedTrip.waitFor(chooseFlight, "EK0001");
        chooseFlight.findViewById(R.id.floating_continue_button).performClick();
        Intent emailIntent = shadowOf(chooseFlight).getNextStartedActivityForResult().intent;
        Activity email = AddedTrip.open(emailIntent, EmailBoardingPassActivity.class).get();
        TextView address = email.findViewById(R.id.olci_share_boarding_pass_email_edit_text);
        View send = email.findViewById(R.id.olci_share_bp_save_button);
        address.setText("anna.jones@example");
        AddedTrip.waitFor(email, "Enter a valid email address");
        assertFalse("an invalid address can be sent to", send.isEnabled());
        address.setText("anna.jones@example.com");
        send.performClick();
        for (int i = 0; i < 50 && !email.isFinishing(); i++) {
            settle();
        }
        assertEquals("not sent", Activity.RESULT_OK, shadowOf(email).getResultCode());
        shadowOf(chooseFlight).receiveResult(emailIntent, shadowOf(email).getResultCode(), shadowOf(email).getResultIntent());
        shadowOf(boardingPass).receiveResult(chooseFlightIntent, shadowOf(chooseFlight).getResultCode(), shadowOf(chooseFlight).getResultIntent());
        AddedTrip.waitFor(boardingPass, "Boarding pass sent");

        // back on the trip's details, the floating boarding pass shows
        View floating = AddedTrip.back(trip).findViewById(R.id.floating_boardingpass_button);
        for (int i = 0; i < 50 && floating.getVisibility() != View.VISIBLE; i++) {
            settle();
        }
        assertTrue("no floating boarding pass", floating.isShown());
    }

    /**
     * A new user's first screen: the regional settings it asks for first are confirmed as it
     * proposes them, which ends the onboarding that the app's links wait for.
     */
    private static void onboard() throws Exception {
        FragmentActivity home = AddedTrip.open(AddedTrip.firstScreen, GlobalNavigationActivity.class).get();
        RegionalSettingsFragment settings = null;
        for (int i = 0; i < 50 && settings == null; i++) {
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            settings = (RegionalSettingsFragment) home.getSupportFragmentManager().findFragmentByTag("RegionalSettingsFragment");
        }
        assertNotNull("no regional settings asked for", settings);
        idleMainLooper(1, TimeUnit.SECONDS);
        AddedTrip.tap(settings.requireDialog().getWindow().getDecorView(), settings.getTranslationProvider().getValueForTridionKey("countrylanguageselector.cta"));
        for (int i = 0; i < 100 && settings.isAdded(); i++) {
            settle(); // the chosen language's content is fetched in real time
        }
        assertFalse("the regional settings stayed", settings.isAdded());
        StartupActivityTest.rejectConsent();
    }

    /** Lets the app's requests (on background threads, in real time) and the main looper run a while. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The view of the screen's top fragment. */
    private static View shown(Activity activity) throws InterruptedException {
        settle();
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).requireView();
    }

    /** The views of a tree with an id. */
    private static List<View> all(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), id));
        }
        return found;
    }

    /** A touch on a view, as its events (the app's pickers open on them, not on clicks). */
    private static void touch(View view) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
