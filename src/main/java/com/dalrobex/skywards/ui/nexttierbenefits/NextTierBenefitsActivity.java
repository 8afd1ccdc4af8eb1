/*
 * Shows the benefits of reaching the next tier: onCreate wires state collection and event handling
 * to the view model, then calls loadData, and onDestroy unregisters it. Each state drives the
 * loading flag, toolbar, empty layout, analytics tag and pager adapter, while events open an error
 * dialog or a benefit's detail screen.
 */
package com.dalrobex.skywards.ui.nexttierbenefits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.utils.StringUtility;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwNextBenefitsListEmptyBinding;
import com.dalrobex.ek.android.databinding.SwNextTierBenefitsActivityBinding;
import com.dalrobex.skywards.data.tiers.TierTypeContent;
import com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener;
import com.dalrobex.skywards.ui.helpers.DialogViewHelper;
import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel;
import com.dalrobex.skywards.ui.helpers.TridionFormatter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Next Tier Benefits Activity.
 */
@AndroidEntryPoint
public class NextTierBenefitsActivity extends Hilt_NextTierBenefitsActivity  {

    /**
     * Fixed screen id sent with every analytics tag; the tier name is passed as the second
     * argument.
     */
    private static final String SCREEN_NAME_ID = "skywards-tier-achieve";

    private SwNextTierBenefitsActivityBinding viewDataBinding;

    private NextTierBenefitsViewModel viewModel;

    /**
     * Tier name last received from state; tagScreenName sends nothing while it is null or empty,
     * so an onResume before the first state tags nothing.
     */
    private String nextTierType;

    private TierBenefitsItemClickListener clickListener;

    /**
     * Stores the tier as a Serializable under the key "tier"; any reader of this bundle must use
     * the same key.
     */
    public static Bundle createBundle(TierTypeContent tier) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tier", tier);
        return bundle;
    }

    public static Intent getStartIntent(Context context, TierTypeContent tier) {
        Intent intent = new Intent(context, NextTierBenefitsActivity.class);
        intent.putExtras(createBundle(tier));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this,R.layout.sw_next_tier_benefits_activity);
        // Going through ViewModelProvider returns the same view model instance after a
        // configuration change instead of a new one.
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(NextTierBenefitsViewModel.class);
        // Each emitted state is applied field by field; null fields are skipped, so a state only
        // changes the parts it carries, while the loading flag is applied every time.
        LifecycleOwnerExtensionsKt.collectStateOnCreate(this,viewModel.getState(),((state, continuation) -> {
            showLoadingState(state.getShowProgress());
            if(state.getToolbarTitle() !=null){
                setToolbarTitle(state.getToolbarTitle());
            }
            if (state.getEmptyContent() !=null){
                showEmptyContent(state.getEmptyContent());
            }
            if (state.getTrackScreenName() !=null){
                trackScreenName(state.getTrackScreenName());
            }
            if (state.getDisplayContent() !=null){
               displayContent(state.getDisplayContent().getTier(),state.getDisplayContent().getItemList());
            }
            return Unit.INSTANCE;
        }));
        LifecycleOwnerExtensionsKt.handleEvents(this,viewModel.getEvents(),(events -> {
            if(events instanceof NextTierBenefitsViewModel.Events.ShowErrorEvent){
              showError(((NextTierBenefitsViewModel.Events.ShowErrorEvent) events).getMessage());
            }
            if(events instanceof NextTierBenefitsViewModel.Events.DisplayTierBenefitsDetail){
                navigationHelper.startTierBenefitsDetail(((NextTierBenefitsViewModel.Events.DisplayTierBenefitsDetail) events).getTier(),
                        ((NextTierBenefitsViewModel.Events.DisplayTierBenefitsDetail) events).getItemId(),((NextTierBenefitsViewModel.Events.DisplayTierBenefitsDetail) events).getTierScreenType());
            }
            return Unit.INSTANCE;
        }));
        // The same listener instance goes to the layout binding and to every adapter built in
        // displayContent.
        clickListener = new TierBenefitsItemClickListner();
        viewModel.loadData();
        viewDataBinding.setItemClickListener(clickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-sends the screen tag on each return to the foreground, once a tier name has arrived.
        tagScreenName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.unregisterView();
    }


    /**
     * Updates UI with current and next tier benefits
     */
    private void displayContent(TierTypeContent tier, List<TierBenefitsContentModel> itemList){
        // A new adapter replaces the pager's previous one on each displayed state, so the pager is
        // rebuilt rather than updated.
        NextTierBenefitsAdapter adapter = new NextTierBenefitsAdapter(tier,itemList,clickListener);
        viewDataBinding.swTierBenefitsViewPager.setAdapter(adapter);
    }

    /**
     * Shows an error
     */
    private void showError(String errorMessage) {
        Timber.d(errorMessage);
        // The dialog's callback triggers a back press through the dispatcher, which closes this
        // screen unless a registered callback intercepts it.
        DialogViewHelper.showDefaultErrorDialog(
                this,translationProvider,(d,i)-> getOnBackPressedDispatcher().onBackPressed()
        );
    }

    /**
     * Shows the empty content layout.
     */
    private void showEmptyContent(TierTypeContent currentTier) {
        // Replaces the whole content view with the empty layout, so the views of the main binding
        // are no longer on screen.
        SwNextBenefitsListEmptyBinding errorViewDataBinding = DataBindingUtil.setContentView(this, R.layout.sw_next_benefits_list_empty);
        setErrorToolbar(currentTier, errorViewDataBinding);
    }

    /**
     * Sets the toolbar of the empty content layout.
     */
    private void setErrorToolbar(TierTypeContent currentTier, SwNextBenefitsListEmptyBinding errorViewDataBinding) {
        setupToolbar(errorViewDataBinding.swNextTierToolbar.activityToolbar,
                getToolbarTitle(currentTier));
    }

    /**
     * Disables and enables loading view.
     */
    private void showLoadingState(boolean showProgress) {
        viewDataBinding.setIsLoading(showProgress);
    }

    /**
     * Sets toolbar title
     */
    private void setToolbarTitle(TierTypeContent currentTier) {
        setupToolbar(viewDataBinding.swCurrentTierToolbar.activityToolbar, getToolbarTitle(currentTier));
    }

    private void trackScreenName(String trackScreenName) {
        // Stores the name before tagging so later onResume calls can send it again.
        nextTierType = trackScreenName;
        tagScreenName();
    }

    private void tagScreenName() {
        if (StringUtils.isNotEmpty(nextTierType)) {
            // The tier name is camel-cased before sending; a null builder means nothing is sent.
            AnalyticsScreenBuilder builder = analyticsHelper.screenId(SCREEN_NAME_ID,StringUtility.toCamelCase(nextTierType));
            if (builder != null) {
                builder.send();
            }
        }
    }



    /**
     * method to return next tier benefits title.
     */
    public String getToolbarTitle(TierTypeContent nextTier){
      // Translates the next tier's name, then fills it into the translated template from
      // R.string.sw_tier_benefits_reach through the formatter's next-tier slot.
      String nextTierType = getTranslation(nextTier.getNextTierStringResource());
      return TridionFormatter.newInstance(getTranslation(R.string.sw_tier_benefits_reach)).setNextTier(nextTierType).format();
    }

    /**
     * Forwards benefit taps to the view model with the analytics page and item id, and book-flight
     * taps to the navigation helper.
     */
    private class TierBenefitsItemClickListner implements  TierBenefitsItemClickListener{

        @Override
        public void onTierBenefitsClicked(String itemId, String analyticsPage) {
           viewModel.nextTierBenefitsItemEvent(analyticsPage,itemId);
        }

        @Override
        public void onBookFlightButtonClicked() {
          navigationHelper.openBookingScreen();
        }
    }
}
