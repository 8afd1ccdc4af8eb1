package com.dalrobex.skywards.ui.landingpage;

import static com.dalrobex.skywards.ui.skywardslogin.LoginFragmentTest.shown;
import static com.dalrobex.skywards.ui.skywardslogin.LoginFragmentTest.signIn;
import static com.dalrobex.skywards.ui.skywardslogin.LoginFragmentTest.startAsGuest;
import static com.dalrobex.skywards.ui.skywardslogin.LoginFragmentTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwFragmentSkywardsBinding;
import com.dalrobex.newmytrips.tripdetails.AddedTrip;
import com.dalrobex.skywards.ui.earnspend.EarnSpendActivity;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;
import com.dalrobex.skywards.ui.statements.StatementsActivity;
import com.dalrobex.skywards.ui.statementsfilter.InMemoryFilterItemRepository;
import com.dalrobex.skywards.ui.statementsfilter.SelectableFilterItem;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterActivity;
import com.dalrobex.startup.StartupActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;

/**
 * The signed-in member's loyalty account, from the Loyalty tab's landing: her miles and tier, her
 * statement and its filter, a partner's details.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoyaltyAccountTest {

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

        SwFragmentSkywardsBinding landing = DataBindingUtil.getBinding(shown(app, SkywardsLandingFragment.class).requireView());
        landing.swProfileHeader.myStatementButton.performClick();
        StatementsActivity statements = AddedTrip.open(AddedTrip.started(app), StatementsActivity.class).get();
        String texts = AddedTrip.waitFor(statements, "Dubai to London");
        assertTrue(texts, texts.contains("Palm Harbour Hotels") && texts.contains("Skyline Mall gift card"));

        shadowOf(statements).clickMenuItem(R.id.action_filter);
        ShadowActivity.IntentForResult filter = shadowOf(statements).getNextStartedActivityForResult();
        StatementsFilterActivity filters = AddedTrip.open(filter.intent, StatementsFilterActivity.class).get();
        AddedTrip.tap(filters, "Hotels");
        AddedTrip.tap(filters, "Apply filters");
        shadowOf(statements).receiveResult(filter.intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        texts = AddedTrip.waitFor(statements, "Palm Harbour Hotels");
        assertFalse(texts, texts.contains("Dubai to London"));

        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens started so far
        }
        // the Miles tab's earn card leads to the partners, by category, and a partner's details
        AddedTrip.tap(app, "Explore partners");
        EarnSpendActivity partners = AddedTrip.open(AddedTrip.started(app), EarnSpendActivity.class).get();
        AddedTrip.tap(partners, "Palm Harbour Hotels");
        PartnerDetailsActivity partner = AddedTrip.open(AddedTrip.started(partners), PartnerDetailsActivity.class).get();
        texts = AddedTrip.waitFor(partner, "Earn Miles on every stay");
        assertTrue(texts, texts.contains("Palm Harbour Hotels") && texts.contains("Book a stay"));
    }

    private static String texts(Activity activity) {
        return StartupActivityTest.drawnTexts(activity);
    }
}
