/*
 * Shows a swipeable pager of tier benefit cards in an activity. Callers build the launching intent
 * with createIntent. It stores the tier content, the selected item and the screen type under keys
 * that onCreate reads back. onCreate creates the view model, passes window insets on to the
 * pager's pages and hands the view model's state to a resetMargin built on this activity. Then it
 * asks the view model to load data for the tier. The static showCards fills the pager from a state
 * and picks the starting card, and onResume sends an event chosen by the screen type.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.WindowInsetsCompat;

import com.dalrobex.skywards.data.tiers.TierTypeContent;
import com.dalrobex.skywards.ui.helpers.RtlViewPager;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingViewModel;

import java.util.List;

public class OlciPassengerCardView extends buildConnectionPanel {

    private String item;

    private String tierScreenType;

    private TierTypeContent tierTypeContent;

    private TierBenefitsDetailsSwipingViewModel viewModel;
    private RtlViewPager viewPager;

    /**
     * The three keys must match the ones onCreate reads: "tier", "item" and "TierScreenType".
     * Changing one side alone leaves the matching field null.
     */
    public static Intent createIntent(Context context, TierTypeContent tierTypeContent, String item, String tierScreenType) {
        Intent intent = new Intent(context, OlciPassengerCardView.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tier", tierTypeContent);
        bundle.putString("item", item);
        bundle.putString("TierScreenType", tierScreenType);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tier_benefits_details_swiping);
        this.viewModel = new setPresenter(this, getDefaultViewModelProviderFactory()).Behaviourserializer(TierBenefitsDetailsSwipingViewModel.class);
        this.tierTypeContent = (TierTypeContent) getIntent().getSerializableExtra("tier");
        this.item = getIntent().getStringExtra("item");
        this.tierScreenType = getIntent().getStringExtra("TierScreenType");
        this.viewPager = (RtlViewPager) findViewById(R.id.view_pager);
        // The pager applies the insets to itself first, and if that consumes them the pages get
        // nothing. Otherwise each child receives the already-applied insets. If any child consumes
        // them, the system window insets are consumed on the returned value. Example: with three
        // pages where only the second consumes, consumed becomes 1 and the consumed insets are
        // returned.
        addOnUserLeaveHintListener.deserialize(this.viewPager, (view, insets) -> {
            WindowInsetsCompat applied = addOnUserLeaveHintListener.onApplyWindowInsets(view, insets);
            if (applied.isConsumed()) {
                return applied;
            }
            // Hand the insets on to every page of the pager
            int childCount = viewPager.getChildCount();
            int consumed = 0;
            for (int i = 0; i < childCount; i++) {
                if (addOnUserLeaveHintListener.getDescriptor(viewPager.getChildAt(i), applied).isConsumed()) {
                    consumed = 1;
                }
            }
            return consumed != 0 ? applied.consumeSystemWindowInsets() : applied;
        });
        getInsertedNodeAwaitingAttachForInvalidationui_release.deserialize(this, this.viewModel.getState(), new resetMargin(this));
        // Loading runs last, after the insets handling and the state hookup are in place.
        this.viewModel.loadData(this.tierTypeContent);
    }

    /**
     * Returns Unit so it can act as a Kotlin function result. The pager starts on the position of
     * item in the state's card list, and indexOf uses equals, so the first matching card is
     * chosen.
     */
    public static Unit showCards(OlciPassengerCardView activity, TierBenefitsDetailsSwipingViewModel.Aircraft state) {
        List<String> cards = state.AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionSignalEncoder;
        setImageFromResource adapter = new setImageFromResource(activity.getSupportFragmentManager(), activity.tierTypeContent, cards);
        activity.viewPager.setAdapter(adapter);
        activity.viewPager.setCurrentItem(cards.indexOf(activity.item));
        return Unit.INSTANCE;
    }

    @Override
    public void onResume() {
        super.onResume();
        getFollowContentSize event = null;
        // Only "CurrentTier" and "NextTier" produce an event, and any other value leaves event
        // null so nothing is sent. Because this is a switch on a String, tierScreenType must not
        // be null here.
        switch (this.tierScreenType) {
            case "CurrentTier":
                event = analyticsHelper.ButtonContent("skywards-tier-benefits-details", getRotationZ.done(this.tierTypeContent.getTierType()));
                break;
            case "NextTier":
                event = analyticsHelper.ButtonContent("skywards-tier-achieve-details", getRotationZ.done(this.tierTypeContent.getTierType()));
                break;
        }
        if (event != null) {
            event.send();
        }
    }
}
