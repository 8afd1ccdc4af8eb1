/*
 * Shows the benefits of the member's current tier and drives the screen from a view model obtained
 * through Hilt. onCreate sets up the binding and the click listener, then collects the view
 * model's state stream. Each state toggles the loading bar, titles the toolbar, records the tier
 * name for analytics and fills the list. A separate one-shot event stream swaps in an error or
 * empty-content fragment or opens a benefit's detail screen. Item clicks go back through the
 * listener to the view model, and the screen-view analytics hit goes out once the tier name is
 * known and again on each resume.
 */
package com.dalrobex.skywards.ui.currenttierbenefits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.utils.StringUtility;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwCurrentTierBenefitsActivityBinding;
import com.dalrobex.skywards.data.tiers.TierTypeContent;
import com.dalrobex.skywards.ui.helpers.BaseTierBenefitsModel;
import com.dalrobex.skywards.ui.helpers.TridionFormatter;
import com.dalrobex.skywards.ui.landingpage.SkywardsEmptyContentFragment;
import com.dalrobex.skywards.ui.landingpage.SkywardsErrorFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Activity which shows the tier benefits of the current tier.
 */
@AndroidEntryPoint
public class CurrentTierBenefitsActivity extends Hilt_CurrentTierBenefitsActivity {

    private static final String SCREEN_NAME_ID = "skywards-tier-benefits";

    /**
     * Stores the tier as a Serializable under the key "tier"; whatever reads these extras must use
     * the same key.
     */
    public static Bundle createBundle(TierTypeContent tierTypeContent) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tier", tierTypeContent);
        return bundle;
    }

    public static Intent getStartIntent(final Context from, final TierTypeContent tierTypeContent) {
        Intent intent = new Intent(from, CurrentTierBenefitsActivity.class);
        intent.putExtras(createBundle(tierTypeContent));
        return intent;
    }

    private SwCurrentTierBenefitsActivityBinding currentTierBenefitsActivityBinding;
    private TierBenefitsItemClickListener clickListener;
    private String tierType;
    private CurrentTierBenefitsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory())
                .get(CurrentTierBenefitsViewModel.class);
        currentTierBenefitsActivityBinding = DataBindingUtil.setContentView(this, R.layout.sw_current_tier_benefits_activity);

        // This has to run before state collection starts, because displayData passes clickListener
        // to each new adapter; otherwise the first list would get a null listener.
        initTierDetailsClickListener();

        // Each state emission is applied in full, but null fields are skipped, so a state that
        // carries only the progress flag leaves the title and list as they were.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this, viewModel.getState(), (state, continuation) -> {
            showLoadingBar(state.getShowProgress());

            if (state.getToolbarTitle() != null) {
                setToolbarTitle(state.getToolbarTitle());
            }

            if (state.getTrackScreenName() != null) {
                trackScreenName(state.getTrackScreenName());
            }

            if (state.getDisplayData() != null) {
                displayData(state.getDisplayData());
            }

            return kotlin.Unit.INSTANCE;
        });

        // Each event type has its own instanceof check, so an event type not listed here is
        // ignored.
        LifecycleOwnerExtensionsKt.handleEvents(this, viewModel.getEvents(), events -> {
            if (events instanceof CurrentTierBenefitsViewModel.Events.DisplayEmptyBenefits) {
                displayEmptyBenefits();
            }

            if (events instanceof CurrentTierBenefitsViewModel.Events.DisplayError) {
                displayError();
            }

            if (events instanceof CurrentTierBenefitsViewModel.Events.DisplayBenefitDetails) {
                CurrentTierBenefitsViewModel.Events.DisplayBenefitDetails details =
                        (CurrentTierBenefitsViewModel.Events.DisplayBenefitDetails) events;
                navigationHelper.startTierBenefitsDetail(
                        details.getTier(), details.getItemId(), details.getTierScreenType());
            }

            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing is sent until trackScreenName has stored a tier, so a resume before the data
        // arrives is silent.
        tagScreenName();
    }

    private void setToolbarTitle(TierTypeContent tierContent) {
        String tierName = getTranslation(tierContent.getCurrentTierStringResource());
        String toolbarTitle = TridionFormatter.newInstance(getTranslation(R.string.sw_current_tier_benefits_title)).setTier(tierName).format();
        setupToolbar(currentTierBenefitsActivityBinding.swCurrentTierToolbar.activityToolbar, toolbarTitle);
    }

    private void initTierDetailsClickListener() {
        // The listener receives (itemId, tierName), but the view model is called with tierName
        // first.
        clickListener = (itemId, tierName) -> viewModel.notifyTierDetailsPage(tierName, itemId);
    }

    private void tagScreenName() {
        if (StringUtils.isNotEmpty(tierType)) {
            // The tier is turned into camel case and used as the screen id's second part; if the
            // builder is null, nothing is sent.
            AnalyticsScreenBuilder screenBuilder = analyticsHelper.screenId(SCREEN_NAME_ID, StringUtility.toCamelCase(tierType));
            if (screenBuilder != null) {
                screenBuilder.send();
            }
        }
    }

    private void displayData(List<BaseTierBenefitsModel> items) {
        // A new adapter is built on each emission, so the whole list is replaced rather than
        // diffed.
        currentTierBenefitsActivityBinding.swCurrentTierList.setAdapter(new CurrentTierBenefitsAdapter(items, clickListener));
    }

    private void displayError() {
        replaceFragment(SkywardsErrorFragment.newInstance());
    }

    private void displayEmptyBenefits() {
        replaceFragment(SkywardsEmptyContentFragment.newInstance(2));
    }

    private void trackScreenName(final String tier) {
        this.tierType = tier;
        tagScreenName();
    }

    private void replaceFragment(Fragment fragment) {
        // The error and empty-content fragments are both placed under the error fragment's class
        // name as their tag.
        this.replaceFragment(fragment, SkywardsErrorFragment.class.getName());
    }

    private void showLoadingBar(final boolean show) {
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        currentTierBenefitsActivityBinding.swLoadingBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
