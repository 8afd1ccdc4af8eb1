/*
 * Drives the app end to end under Robolectric, from a guest start through sign-in, using
 * LoginFragmentTest's start, sign-in and wait helpers and the tap and type helpers of other tests.
 * One test follows a signed-in member from the Loyalty landing to her statement, narrows the
 * statement with the filter screen, then opens a partner's details. The other joins the programme
 * from the guest Loyalty tab and signs the new member in. Screens started for a result are built
 * by hand from the recorded intent, and their result is handed back to the caller with
 * receiveResult.
 */
package com.dalrobex.skywards.ui.landingpage;

import static com.dalrobex.skywards.ui.skywardslogin.LoginFragmentTest.shown;
import static com.dalrobex.skywards.ui.skywardslogin.LoginFragmentTest.signIn;
import static com.dalrobex.skywards.ui.skywardslogin.LoginFragmentTest.startAsGuest;
import static com.dalrobex.skywards.ui.skywardslogin.LoginFragmentTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.databinding.DataBindingUtil;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwFragmentLoginBinding;
import com.dalrobex.ek.android.databinding.SwFragmentSkywardsBinding;
import com.dalrobex.newmytrips.chauffeur.ui.ChauffeurDriveActivityTest;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.picker.country.CountryPickerActivityNew;
import com.dalrobex.presentation.registerskywards.view.JoinSkywardsActivity;
import com.dalrobex.skywards.ui.earnspend.EarnSpendActivity;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;
import com.dalrobex.skywards.ui.statements.StatementsActivity;
import com.dalrobex.skywards.ui.statementsfilter.InMemoryFilterItemRepository;
import com.dalrobex.skywards.ui.statementsfilter.SelectableFilterItem;
import com.dalrobex.skywards.ui.skywardslogin.LoginFragment;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterActivity;
import com.dalrobex.startup.StartupActivityTest;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The signed-in member's loyalty account, from the Loyalty tab's landing: her miles and tier, her
 * statement and its filter, a partner's details; and joining the programme from the guest's
 * Loyalty tab, after which the new member signs in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoyaltyAccountTest {

    /**
     * Without this reset, a filter that an earlier test in the same process applied would still
     * narrow the statement shown here.
     */
    @Before
    public void filtersAsAtFirst() {
        // the statement filters are one object for the process
        InMemoryFilterItemRepository.INSTANCE.getItems().forEach(SelectableFilterItem::restoreToDefault);
    }

    @Test
    public void theLandingShowsTheMembersMilesTierStatementAndPartners() throws Exception {
        GlobalNavigationActivity app = startAsGuest();
        signIn(app, "EK512345678", "Falcon-2027");
        // her miles and tier from the loyalty service, the Miles tab's cards and the Tier tab's progress
        waitFor(() -> texts(app).contains("48,250") && texts(app).contains("Gold") && texts(app).contains("41,200 Tier Miles"), app);

        // The landing fragment's view holds its data binding, which gives access to the statement
        // button inside the profile header.
        SwFragmentSkywardsBinding landing = DataBindingUtil.getBinding(shown(app, SkywardsLandingFragment.class).requireView());
        landing.swProfileHeader.myStatementButton.performClick();
        // The statement opens as an activity of its own, built here from the intent that the
        // button's click started.
        StatementsActivity statements = AddedTrip.open(AddedTrip.started(app), StatementsActivity.class).get();
        // The hotel and gift-card entries must already be on the unfiltered statement, so the
        // later filter check has something to remove.
        String texts = AddedTrip.waitFor(statements, "Dubai to London");
        assertTrue(texts, texts.contains("Palm Harbour Hotels") && texts.contains("Skyline Mall gift card"));

        // The filter screen is started for a result, so its intent comes from the for-result queue
        // and the screen is built separately.
        shadowOf(statements).clickMenuItem(R.id.action_filter);
        ShadowActivity.IntentForResult filter = shadowOf(statements).getNextStartedActivityForResult();
        StatementsFilterActivity filters = AddedTrip.open(filter.intent, StatementsFilterActivity.class).get();
        AddedTrip.tap(filters, "Hotels");
        AddedTrip.tap(filters, "Apply filters");
        // Hands the filter screen's result code and intent back to the statement, as returning
        // from that screen would; with only Hotels chosen, the flight entry must drop out while
        // the hotel entry stays.
        shadowOf(statements).receiveResult(filter.intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        texts = AddedTrip.waitFor(statements, "Palm Harbour Hotels");
        assertFalse(texts, texts.contains("Dubai to London"));

        // Draining every intent started so far makes the next started intent read from the app the
        // one that the partners tap starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens started so far
        }
        // the Miles tab's earn card leads to the partners, by category, and a partner's details
        AddedTrip.tap(app, "Explore partners");
        EarnSpendActivity partners = AddedTrip.open(AddedTrip.started(app), EarnSpendActivity.class).get();
        AddedTrip.tap(partners, "Palm Harbour Hotels");
        // The partner's details are started from the partners activity, so the intent is read from
        // that activity and not from the app.
        PartnerDetailsActivity partner = AddedTrip.open(AddedTrip.started(partners), PartnerDetailsActivity.class).get();
        texts = AddedTrip.waitFor(partner, "Earn Miles on every stay");
        assertTrue(texts, texts.contains("Palm Harbour Hotels") && texts.contains("Book a stay"));
    }

    @Test
    public void joiningWithAFreeAddressAddsTheMemberWhoThenSignsIn() throws Exception {
        GlobalNavigationActivity app = startAsGuest();
        // As a guest, the Loyalty tab shows the login fragment, whose join button starts the join
        // screen.
        app.findViewById(R.id.bottom_navigation_skywards_text).performClick();
        idleMainLooper();
        SwFragmentLoginBinding guest = DataBindingUtil.getBinding(shown(app, LoginFragment.class).requireView());
        guest.loginButtonJoin.performClick();
        JoinSkywardsActivity join = AddedTrip.open(AddedTrip.started(app), JoinSkywardsActivity.class).get();

        // an address a member holds is taken
        ChauffeurDriveActivityTest.type(join, "Email address", "layla.haddad@mail.example");
        AddedTrip.waitFor(join, "This email address is already registered");

        // a free one opens the form; its details, a password by the rules, the pickers' choices
        ChauffeurDriveActivityTest.type(join, "layla.haddad@mail.example", "noor.saleh@mail.example");
        ChauffeurDriveActivityTest.type(join, "First name", "Noor");
        ChauffeurDriveActivityTest.type(join, "Last name", "Saleh");
        ChauffeurDriveActivityTest.type(join, "Password", "Oasis-2028");
        ChauffeurDriveActivityTest.tap(join, "Title");
        // The title picker opens in a window of its own, outside the join activity's views, so it
        // is found among all windows by its Select text.
        View sheet = window("Select");
        StartupActivityTest.click(sheet, "Ms");
        StartupActivityTest.click(sheet, "Select");
        ChauffeurDriveActivityTest.tap(join, "Date of birth");
        // The date dialog's positive button accepts the date the dialog already shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        pick(join, "Country of residence", "United Arab Emirates");
        pick(join, "Country code", "United Arab Emirates (+971)");
        ChauffeurDriveActivityTest.type(join, "Mobile number", "50abc123");
        // A number containing letters must raise the validation message before the valid number
        // replaces it below.
        AddedTrip.waitFor(join, "Enter a valid mobile number");
        // a new password typed while the number is being checked leaves that check running
        ChauffeurDriveActivityTest.typeNow(join, "50abc123", "501234567");
        // This is a fixed step of main-looper time rather than a wait for a condition, so the
        // password change below lands while the number check may still be running.
        idleMainLooper(400, TimeUnit.MILLISECONDS);
        ChauffeurDriveActivityTest.typeNow(join, "Password", "Oasis-2029");
        ChauffeurDriveActivityTest.tap(join, "Join now");
        // The welcome text shows the member was added; only after it appears is sign-in with the
        // new address attempted.
        AddedTrip.waitFor(join, "Welcome to Skywards");

        // the new member signs in with her address and password
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens started so far
        }
        // The account must accept the second password, Oasis-2029, which shows that the late
        // change reached the join request.
        signIn(app, "noor.saleh@mail.example", "Oasis-2029");
        // The new member must show at the Blue tier, next to her name.
        waitFor(() -> texts(app).contains("Noor Saleh") && texts(app).contains("Blue"), app);
    }

    /** Chooses on the picker screen that a field of the join screen opens, as its result comes back. */
    private static void pick(Activity join, String field, String choice) throws InterruptedException {
        // The picker is built from a copy of its recorded intent, so the recorded one stays
        // unchanged as the key passed back to receiveResult.
        ChauffeurDriveActivityTest.tap(join, field);
        ShadowActivity.IntentForResult picker = shadowOf(join).getNextStartedActivityForResult();
        CountryPickerActivityNew countries = AddedTrip.open(new Intent(picker.intent), CountryPickerActivityNew.class).get();
        AddedTrip.tap(countries, choice);
        shadowOf(join).receiveResult(picker.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
    }

    /** The window (a sheet over the screen) that shows a text. */
    @SuppressWarnings("unchecked")
    private static View window(String text) throws InterruptedException {
        // Polls up to 30 rounds; each round advances the main looper by 100 ms and then sleeps 100
        // ms of real time, about 3 seconds of each before failing.
        for (int i = 0; i < 30; i++) {
            idleMainLooper(100, TimeUnit.MILLISECONDS);
            // WindowManagerGlobal's private mViews list holds the root view of every added window,
            // dialogs and sheets included, so reflection can reach windows that no activity
            // exposes.
            for (View root : (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")) {
                if (StartupActivityTest.texts(root).contains(text)) {
                    return root;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no window shows " + text);
    }

    /**
     * These are the texts as drawn on the activity's screen, used both in wait conditions and as
     * the failure message.
     */
    private static String texts(Activity activity) {
        return StartupActivityTest.drawnTexts(activity);
    }
}
