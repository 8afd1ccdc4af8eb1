/*
 * Shows the details of one tier level. The level is read from the launching intent and, together
 * with this activity as the view, goes into the Dagger module that builds the presenter. onCreate
 * inflates a data-bound layout, sets up the toolbar and hands control to the presenter. The
 * presenter then drives the screen through the contract's callbacks, which switch the loading,
 * empty and error states and fill the benefits list. Create, resume and destroy are each forwarded
 * to the presenter.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.dalrobex.skywards.ui.SkywardsBaseActivity;
import com.dalrobex.skywards.ui.enhancedplatinum.details.di.EnhancedPlatinumDetailsModule;

import java.util.Collections;

import javax.inject.Inject;

import common.ActivityEnhancedPlatinumDetailsBinding;
import common.ActivityInjector;
import common.BenefitsAdapter;
import common.BookingScreenFactory;
import common.CollectionUtils;
import common.ColorResolver2;
import common.ContentViewBinder;
import common.DialogHelper;
import common.EnhancedPlatinumDetailsContract;
import common.ErrorDialogClickListener;
import common.PrimaryActionClickListener;
import common.SecondaryActionClickListener;
import common.TierDetails;
import common.TransitionHelper;
import common.ViewUtils;

public class EnhancedPlatinumDetailsActivity extends SkywardsBaseActivity implements EnhancedPlatinumDetailsContract.View {
    @Inject
    public BookingScreenFactory bookingScreenFactory;
    @Inject
    public EnhancedPlatinumDetailsContract.Presenter presenter;
    public int tierLevel;
    private ActivityEnhancedPlatinumDetailsBinding binding;

    /**
     * The level travels as the "tier_level" extra, which performInjection reads back with 1 as the
     * default when the extra is absent.
     */
    public static Intent newIntent(Context context, int tierLevel) {
        Intent intent = new Intent(context, EnhancedPlatinumDetailsActivity.class);
        intent.putExtra("tier_level", tierLevel);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityEnhancedPlatinumDetailsBinding) ContentViewBinder.setContentView(this, 2131493221);
        // The binding's loading flag stays true until showTierDetails clears it.
        this.binding.setLoading(true);
        setSupportActionBar(this.binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.ˎ();
            supportActionBar.ˏ(true);
            supportActionBar.ˊ();
        }
        // presenter must already have been set by performInjection. The call also comes after the
        // binding is created, so view callbacks the presenter makes right away can reach the
        // layout.
        this.presenter.onViewCreated();
        ViewUtils.setClickListener(this.binding.primaryActionButton, new PrimaryActionClickListener(this));
        ViewUtils.setClickListener(this.binding.secondaryActionButton, new SecondaryActionClickListener(this));
    }

    @Override
    public final void showTierDetails(TierDetails tierDetails) {
        this.binding.setLoading(false);
        // Tier 2 gets the first colour resource and any other tier value gets the second.
        getWindow().setStatusBarColor(ColorResolver2.getColor(this, tierDetails.tier == 2 ? 2131099838 : 2131099684));
        this.binding.setTierDetails(tierDetails);
        // Null benefits count as an empty list, so both null and empty hide the container (8 is
        // View.GONE, 0 is View.VISIBLE).
        boolean hasBenefits = CollectionUtils.isNotEmpty(tierDetails.benefits == null ? Collections.emptyList() : tierDetails.benefits);
        this.binding.benefitsContainer.setVisibility(hasBenefits ? 0 : 8);
        if (hasBenefits) {
            // The adapter is only built when at least one benefit exists, so an empty list never
            // replaces a previous adapter.
            BenefitsAdapter adapter = new BenefitsAdapter(tierDetails.benefits == null ? Collections.emptyList() : tierDetails.benefits);
            this.binding.benefitsList.setAdapter(adapter);
        }
    }

    @Override
    public final void showLoading(boolean visible) {
        this.binding.loadingView.setVisibility(visible ? 0 : 8);
    }

    @Override
    public void performInjection(ActivityInjector activityInjector) {
        // The level must be read before the module is built, because the module captures it for
        // the presenter. A missing extra yields 1.
        this.tierLevel = getIntent().getIntExtra("tier_level", 1);
        // Injection through this per-screen module also fills bookingScreenFactory, besides
        // presenter.
        activityInjector.plus(new EnhancedPlatinumDetailsModule(this, this.tierLevel)).inject(this);
    }

    @Override
    public final void showErrorDialog() {
        // The dialog takes three localized strings plus a listener that holds this activity.
        DialogHelper.showDialog(getLocalizedString(2131755289), getLocalizedString(2131755285), getLocalizedString(2131755275), this, new ErrorDialogClickListener(this));
    }

    @Override
    public final void showEmptyView(boolean visible) {
        this.binding.emptyView.setVisibility(visible ? 0 : 8);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told the view is gone only after the platform's own teardown has run.
        this.presenter.onViewDestroyed();
        TransitionHelper.overrideTransition(this, 0, 2130772012);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the presenter may
        // receive onViewCreated and onViewResumed back to back.
        this.presenter.onViewResumed();
    }
}
