/*
 * Shows the Enhanced Platinum info page with a translated toolbar title and two links, one to the
 * FAQ and one to the terms. Tapping a link looks up its translated URL and title, builds a web
 * view intent and hands it to the navigation helper. The layout binding is created first in
 * onCreate because the toolbar setup and both click listeners read it. The screen name id is set
 * last.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumInfoBinding;
import com.dalrobex.skywards.ui.enhancedplatinum.TridionConstants;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;
import com.dalrobex.skywards.ui.web.SkywardsWebViewActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WhatIsEnhancedPlatinumActivity extends Hilt_WhatIsEnhancedPlatinumActivity {

    /**
     * Screen identifier passed to setScreenNameId at the end of onCreate.
     */
    private static final String SCREEN_NAME_ID = "skywards-tier-about-exclusive-privileges";
    private SwEnhancedPlatinumInfoBinding viewDataBinding;

    public static Intent getStartIntent(Context source) {
        return new Intent(source, WhatIsEnhancedPlatinumActivity.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupToolbar and the listeners below, because they all read
        // viewDataBinding and it is null until this call.
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.sw_enhanced_platinum_info);
        setupToolbar();
        viewDataBinding.textFaq.setOnClickListener(view -> {
            // Both keys are resolved at click time, so the current translations are used. The body
            // key's value serves as the URL and the title key's value as the page title.
            Intent intentFAQ = (SkywardsWebViewActivity.getStartIntentBasedOnGet(
                    WhatIsEnhancedPlatinumActivity.this,
                    translationProvider.getValueForTridionKey(TridionConstants.ENP_FREQUENTLY_ASKED_QUESTIONS_BODY_URL),
                    translationProvider.getValueForTridionKey(TridionConstants.ENP_FREQUENTLY_ASKED_QUESTIONS_TITLE)));
            getNavigationHelper().startActivityIfOnline(intentFAQ);
        });
        viewDataBinding.termsConditionLink.setOnClickListener(view -> {
            Intent intentTC = (SkywardsWebViewActivity.getStartIntentBasedOnGet(
                    WhatIsEnhancedPlatinumActivity.this,
                    translationProvider.getValueForTridionKey(TridionConstants.ENP_TERMS_AND_CONDITIONS_BODY_URL),
                    translationProvider.getValueForTridionKey(TridionConstants.ENP_TERMS_AND_CONDITIONS_TITLE)));
            getNavigationHelper().startActivityIfOnline(intentTC);
        });
        setScreenNameId(SCREEN_NAME_ID);
    }

    public void setupToolbar() {
        String setupTitle=getTranslation(TridionConstants.ENP_INFO_TITLE);
        super.setupToolbar(viewDataBinding.swToolbar, viewDataBinding.toolBarCenterAlignText,setupTitle);
        // Set after super.setupToolbar so this close icon replaces any navigation icon set there.
        viewDataBinding.swToolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_close_white);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AnimationViewHelper.rtlAnimations(this, 0, R.anim.slide_down);
    }
}
