/*
 * Hosts an UpgradeConfirmationFragment and acts as its refresh listener. Refreshing or pressing
 * back stores true under UPGRADED_SUCCESSFULLY in the injected AppConfig2 before the activity
 * leaves.
 */
package com.quamevik.emirates.presentation.mytrips.upgradeconfirmation;

import android.content.Intent;
import android.os.Bundle;

import com.dalrobex.bridge.BaseActivity;

import javax.inject.Inject;

import common.ActivityInjector;
import common.ActivityTransitions;
import common.AppConfig2;

public class UpgradeConfirmationActivity extends BaseActivity implements UpgradeConfirmationFragment.UpgradeRefreshListener {
    @Inject
    public AppConfig2 config;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        setContentView(2131493212);
        UpgradeConfirmationFragment upgradeConfirmationFragment = new UpgradeConfirmationFragment();
        // Assigned on every create, though this new instance is only used when there is no saved
        // state.
        upgradeConfirmationFragment.listener = this;
        // The fragment is only added when there is no saved state. After recreation the system
        // restores the previous fragment, which gets the listener instead of this new instance.
        if (savedInstanceState == null) {
            upgradeConfirmationFragment.setArguments(getIntent().getExtras());
            addFragment(upgradeConfirmationFragment);
        } else {
            ((UpgradeConfirmationFragment) getSupportFragmentManager()
                    .findFragmentByTag(upgradeConfirmationFragment.getFragmentDefaultTag())).listener = this;
        }
    }

    @Override
    public void performInjection(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Refresh is routed through onBackPressed, so it sets the same flag and plays the same exit
     * transition.
     */
    @Override
    public final void onRefresh() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The flag is written before super.onBackPressed, so it is stored even when that back
        // press finishes the activity.
        this.config.setBoolean("UPGRADED_SUCCESSFULLY", true);
        super.onBackPressed();
        ActivityTransitions.overrideTransition(this, 0, 2130772015);
    }
}
