/*
 * Shows the terms for one tier level. The level comes from the intent and is pushed into the data
 * binding. It also selects which analytics screen name, if any, is tracked. The toolbar, status
 * bar colour and navigation icon are set from fixed resources. Injection uses the shared injector
 * with no screen module, which only supplies gaHelper.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.termsandconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.dalrobex.skywards.ui.SkywardsBaseActivity;

import javax.inject.Inject;

import common.ActivityEnhancedPlatinumTermsAndConditionsBinding;
import common.ActivityInjector;
import common.ColorResolver2;
import common.ContentViewBinder;
import common.TierBenefitsMapper;

public class EnhancedPlatinumTermsAndConditionsActivity extends SkywardsBaseActivity {
    @Inject
    public TierBenefitsMapper gaHelper;
    private int tierLevel;
    private ActivityEnhancedPlatinumTermsAndConditionsBinding binding;

    /**
     * Uses the same "tier_level" key that onCreate reads back.
     */
    public static Intent newIntent(Context context, int tierLevel) {
        Intent intent = new Intent(context, EnhancedPlatinumTermsAndConditionsActivity.class);
        intent.putExtra("tier_level", tierLevel);
        return intent;
    }

    @Override
    public void performInjection(ActivityInjector activityInjector) {
        // No per-screen module is added, so gaHelper is the only injected member; onCreate needs
        // it set before the tracking switch runs.
        activityInjector.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityEnhancedPlatinumTermsAndConditionsBinding) ContentViewBinder.setContentView(this, 2131492901);
        // With no extra the level is -1; the binding still receives -1, and the switch below
        // tracks nothing.
        this.tierLevel = getIntent().getIntExtra("tier_level", -1);
        this.binding.setTierLevel(this.tierLevel);
        // Only levels 1 to 3 are tracked, e.g. level 2 records "Discounted upgrade"; 0, -1 or 4
        // fall to default and send no event.
        switch (this.tierLevel) {
            case 1:
                this.gaHelper.trackScreen("Tier Miles Rollover");
                break;
            case 2:
                this.gaHelper.trackScreen("Discounted upgrade");
                break;
            case 3:
                this.gaHelper.trackScreen("Free Upgrade");
                break;
            default:
                break;
        }
        setSupportActionBar(this.binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.ˎ();
            supportActionBar.ˏ(true);
            supportActionBar.ˊ();
        }
        // Unlike the details screen, the colour does not depend on the tier; it is the same
        // resource the details screen uses for every tier but 2.
        getWindow().setStatusBarColor(ColorResolver2.getColor(this, 2131099684));
        this.binding.toolbar.setNavigationIcon(2131231059);
    }
}
