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

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.countryselector.RegionalSettingsFragment;
import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.addtrip.AddTripActivity;
import com.dalrobex.newmytrips.addtrip.AddTripActivityTest;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity;
import com.dalrobex.newmytrips.boardingpass.share.EmailBoardingPassActivity;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassActivity;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.startup.StartupActivityTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        onboard(StartupActivityTest.start());
        AddTripActivity addTrip = Robolectric.buildActivity(AddTripActivity.class).setup().get();
        ActivityController<TripDetailsActivity> tripDetails = AddTripActivityTest.addTrip(addTrip, "ek5chk", "Jones");
        clickable(waitFor(tripDetails.get(), "Online check-in is open")).performClick();
        Intent link = shadowOf(tripDetails.get()).getNextStartedActivity();
        assertNotNull("the check-in card opened nothing", link);
        Activity checkIn = Robolectric.buildActivity(OlciPassengerOverViewActivity.class, link).setup().get();

        // the passenger, chosen, goes on to the pre-departure questions, each confirmed
        waitFor(checkIn, "Anna Jones");
        checkIn.findViewById(R.id.olci_passenger_continue_button).performClick();
        View questions = shown(checkIn);
        for (View answer : all(questions, R.id.olci_predeparture_question_item_checkbox)) {
            answer.performClick();
        }
        questions.findViewById(R.id.olci_predeparture_continue_button).performClick();

        // the passport details the booking lacks: the passport's number and expiry (its
        // nationality is on the booking)
        clickable(waitFor(checkIn, "Passport details")).performClick();
        View passport = shown(checkIn);
        ((TextView) passport.findViewById(R.id.olci_passenger_passport_number_edit_text)).setText("P1234567");
        tap(passport.findViewById(R.id.olci_passenger_passport_expiry_date).findViewById(R.id.textinput_layout_editText));
        Dialog expiry = ShadowDialog.getLatestDialog();
        ((DatePicker) expiry.findViewById(R.id.olci_dp_datepickerview)).updateDate(2031, 5, 30);
        expiry.findViewById(R.id.olci_dp_positiveButton).performClick();
        passport.findViewById(R.id.olci_passenger_passport_save_button).performClick();
        settle();
        shown(checkIn).findViewById(R.id.olci_singlepassenger_checkin_button).performClick();

        // checked in: the confirmation, and from it the boarding pass with the flight and seat
        waitFor(checkIn, "You are checked in");
        waitFor(checkIn, "Important information for your flight");
        shown(checkIn).findViewById(R.id.checkin_confirmation_mbp).performClick();
        Intent open = shadowOf(checkIn).getNextStartedActivity();
        assertNotNull("the confirmation opened no boarding pass", open);
        Activity boardingPass = Robolectric.buildActivity(BoardingPassActivity.class, open).setup().get();
        String pass = StartupActivityTest.texts(waitFor(boardingPass, "EK0001").getRootView());
        assertTrue(pass, pass.contains("Ms Anna Jones") && pass.contains("DXB") && pass.contains("LHR") && pass.contains("32A"));

        // the pass is sent by email, for the flight chosen: an invalid address is refused, a valid one sent
        boardingPass.findViewById(R.id.menu_print_boarding_pass).performClick();
        Intent chooseFlightIntent = shadowOf(boardingPass).getNextStartedActivityForResult().intent;
        Activity chooseFlight = Robolectric.buildActivity(ChooseFlightListActivity.class, chooseFlightIntent).setup().get();
        waitFor(chooseFlight, "EK0001");
        chooseFlight.findViewById(R.id.floating_continue_button).performClick();
        Intent emailIntent = shadowOf(chooseFlight).getNextStartedActivityForResult().intent;
        Activity email = Robolectric.buildActivity(EmailBoardingPassActivity.class, emailIntent).setup().get();
        TextView address = email.findViewById(R.id.olci_share_boarding_pass_email_edit_text);
        View send = email.findViewById(R.id.olci_share_bp_save_button);
        address.setText("anna.jones@example");
        waitFor(email, "Enter a valid email address");
        assertFalse("an invalid address can be sent to", send.isEnabled());
        address.setText("anna.jones@example.com");
        send.performClick();
        for (int i = 0; i < 50 && !email.isFinishing(); i++) {
            settle();
        }
        assertEquals("not sent", Activity.RESULT_OK, shadowOf(email).getResultCode());
        shadowOf(chooseFlight).receiveResult(emailIntent, shadowOf(email).getResultCode(), shadowOf(email).getResultIntent());
        shadowOf(boardingPass).receiveResult(chooseFlightIntent, shadowOf(chooseFlight).getResultCode(), shadowOf(chooseFlight).getResultIntent());
        waitFor(boardingPass, "Boarding pass sent");

        // back on the trip's details, the floating boarding pass shows
        tripDetails.pause().stop().restart().start().resume();
        View floating = tripDetails.get().findViewById(R.id.floating_boardingpass_button);
        for (int i = 0; i < 50 && floating.getVisibility() != View.VISIBLE; i++) {
            settle();
        }
        assertTrue("no floating boarding pass", floating.isShown());
    }

    /**
     * A new user's first screen: the regional settings it asks for first are confirmed as it
     * proposes them, which ends the onboarding that links inside the app wait for.
     */
    static void onboard(Intent first) throws Exception {
        FragmentActivity home = Robolectric.buildActivity(GlobalNavigationActivity.class, first).setup().get();
        RegionalSettingsFragment settings = null;
        for (int i = 0; i < 50 && settings == null; i++) {
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            settings = (RegionalSettingsFragment) home.getSupportFragmentManager().findFragmentByTag("RegionalSettingsFragment");
        }
        assertNotNull("no regional settings asked for", settings);
        idleMainLooper(1, TimeUnit.SECONDS);
        String confirm = settings.getTranslationProvider().getValueForTridionKey("countrylanguageselector.cta");
        ViewRootForTest compose = composeRoot(settings.requireDialog().getWindow().getDecorView());
        assertTrue("no " + confirm, click(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), confirm));
        for (int i = 0; i < 100 && settings.isAdded(); i++) {
            settle(); // the chosen language's content is fetched in real time
        }
        assertFalse("the regional settings stayed", settings.isAdded());
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the Compose node that shows a text, or its nearest clickable parent. */
    private static boolean click(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null && texts.stream().anyMatch(line -> line.getText().equals(text))) {
            for (SemanticsNode clicked = node; clicked != null; clicked = clicked.getParent()) {
                AccessibilityAction<Function0<Boolean>> onClick = SemanticsConfigurationKt.getOrNull(clicked.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (onClick != null) {
                    return onClick.getAction().invoke();
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, text)) {
                return true;
            }
        }
        return false;
    }

    /** Lets the app's requests (on background threads, in real time) and the main looper run a while. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The view of the screen's top fragment. */
    static View shown(Activity activity) throws InterruptedException {
        settle();
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).requireView();
    }

    /** Waits until a screen shows a text; returns its view. */
    static View waitFor(Activity screen, String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 100 && found == null; i++) {
            Thread.sleep(100);
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            found = find(screen.getWindow().getDecorView(), text);
        }
        assertNotNull(text + " not shown in:" + StartupActivityTest.texts(screen.getWindow().getDecorView()), found);
        return found;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** The view, or the nearest of its parents, that takes clicks. */
    static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A tap on a view, as its touch events (the app's pickers open on them). */
    private static void tap(View view) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
