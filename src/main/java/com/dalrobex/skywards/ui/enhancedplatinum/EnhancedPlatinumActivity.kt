/*
 * Shows a swipeable carousel of tier cards. On creation it inflates the layout, starts in the
 * loading form, sets the toolbar title and the info-link click, and then collects the view model's
 * state. Loading hides the pager. Success fills the pager with an adapter built from the tier list
 * and links a dot indicator to it through TabLayoutMediator. Clicks come back through two onClick
 * overloads: a card click opens the details screen for its tier level, and a view click opens the
 * explanatory screen, each with a slide-up transition.
 */
package com.dalrobex.skywards.ui.enhancedplatinum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumActivityBinding
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.PlatinumLevel
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumTierData
import com.dalrobex.skywards.ui.enhancedplatinum.details.v2.EnhancedPlatinumDetailsActivityNew
import com.dalrobex.skywards.ui.enhancedplatinum.info.WhatIsEnhancedPlatinumActivity
import com.dalrobex.skywards.ui.enhancedplatinum.viewmodel.EnhancedPlatinumState
import com.dalrobex.skywards.ui.enhancedplatinum.viewmodel.EnhancedPlatinumViewModel
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnhancedPlatinumActivity : Hilt_EnhancedPlatinumActivity(), ListItemClickListener, View.OnClickListener {

    private val viewModel: EnhancedPlatinumViewModel by viewModels()
    private lateinit var viewDataBinding: SwEnhancedPlatinumActivityBinding
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.sw_enhanced_platinum_activity)
        // Set before any state arrives, so the layout stays in its loading form until the first
        // Success is delivered.
        viewDataBinding.isLoading = true
        setupToolbar(
            viewDataBinding.swEnhancedPlatinumToolbar.activityToolbar,
            translationProvider.getValueForTridionKey("EnP.Carousel.Title")
        )
        viewDataBinding.whatsEnhancedPlatinumMsg.setOnClickListener(this)

        setScreenNameId(SCREEN_NAME_ID)

        // Only Loading and Success are handled; any other state leaves the views exactly as they
        // were.
        collectStateOnStart(viewModel.state) { state ->
            if (state == EnhancedPlatinumState.Loading) {
                viewDataBinding.isLoading = true
                viewDataBinding.swEnhancedPlatinumViewPager.visibility = View.GONE
            } else if (state is EnhancedPlatinumState.Success) {
                showEnhancedPlatinumTiers(state.enhancedPlatinumTierDataList)
            }
        }
    }

    private fun showEnhancedPlatinumTiers(enhancedPlatinumTierDataList: List<EnhancedPlatinumTierData>) {
        viewDataBinding.isLoading = false
        viewDataBinding.swEnhancedPlatinumViewPager.visibility = View.VISIBLE
        viewDataBinding.swEnhancedPlatinumViewPager.offscreenPageLimit =
            resources.getDimension(com.dalrobex.userinterface.R.dimen.dp16).toInt()
        val adapter = EnhancedPlatinumTiersAdapter(enhancedPlatinumTierDataList, this)
        viewDataBinding.swEnhancedPlatinumViewPager.adapter = adapter

        // Success can arrive more than once, and each time a new adapter is installed, so the
        // previous mediator is detached before a replacement is attached to the same pager and tab
        // layout.
        tabLayoutMediator?.detach()
        // The empty configuration strategy leaves every tab unlabelled, so the tabs act as page
        // dots. Passing true for autoRefresh rebuilds the tabs whenever the adapter's data
        // changes.
        tabLayoutMediator = TabLayoutMediator(viewDataBinding.swEnhancedPlatinumDotIndicator,
            viewDataBinding.swEnhancedPlatinumViewPager,
            true,
            TabLayoutMediator.TabConfigurationStrategy { _, _ -> }).also { it.attach() }
    }

    /**
     * Called from a card's root click with that card's tier level, which is forwarded into the
     * details screen's start intent.
     */
    override fun onClick(@PlatinumLevel tierLevel: Int) {
        startActivity(EnhancedPlatinumDetailsActivityNew.getStartIntent(this, tierLevel))
        AnimationViewHelper.rtlAnimations(this, com.dalrobex.userinterface.R.anim.slide_up_from_bottom, 0)
    }

    /**
     * Only whatsEnhancedPlatinumMsg registers this listener in this class, so the clicked view is
     * not inspected.
     */
    override fun onClick(v: View) {
        startActivity(WhatIsEnhancedPlatinumActivity.getStartIntent(this))
        AnimationViewHelper.rtlAnimations(this, com.dalrobex.userinterface.R.anim.slide_up_from_bottom, 0)
    }

    companion object {
        private const val SCREEN_NAME_ID = "skywards-tier-exclusive-privileges"

        /**
         * The screen reads no extras, so a plain explicit intent is enough to start it.
         */
        fun getStartIntent(source: Context) = Intent(source, EnhancedPlatinumActivity::class.java)
    }
}
