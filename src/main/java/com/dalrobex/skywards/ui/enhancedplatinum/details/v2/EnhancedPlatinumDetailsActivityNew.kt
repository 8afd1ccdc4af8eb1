/*
 * Shows the detail screen for one enhanced platinum tier level and redraws it from the view
 * model's state. It inflates a data-binding layout and asks the view model to load. Each emitted
 * state then sets the toolbar look, the status icon and text, either a banner image or a spending
 * progress bar, the tier review date and the CTA button. One-off events from the view model open
 * an error dialog, web pages or deep links, or add benefit rows to a LinearLayout. The tier level
 * comes from the intent extra written by getStartIntent, falls back to 1, and is used here only to
 * choose the screen name id.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.details.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.SwActivityEnhancedPlatinumDetailsV2Binding
import com.dalrobex.internal.data.skywards.entity.ProgressDetails
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.LevelBenefitV2
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.PlatinumLevel
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import com.dalrobex.skywards.ui.helpers.DialogViewHelper
import com.dalrobex.skywards.ui.web.SkywardsWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class EnhancedPlatinumDetailsActivityNew : Hilt_EnhancedPlatinumDetailsActivityNew() {

    /**
     * viewModels() creates this lazily and scopes it to this activity, so the same instance
     * survives configuration changes while onCreate runs again.
     */
    private val enhancedPlatinumDetailsViewModelNew: EnhancedPlatinumDetailsViewModelNew by viewModels()

    /**
     * Assigned first thing in onCreate by setContentView; every helper below reads it, so none may
     * run before that assignment or lateinit throws.
     */
    private lateinit var viewDataBinding: SwActivityEnhancedPlatinumDetailsV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewDataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.sw_activity_enhanced_platinum_details_v2
        )

        // The toolbar starts with an empty title; the real title key arrives later through
        // updateTitle when a state is collected.
        setupToolbar(viewDataBinding.swToolbar, viewDataBinding.toolBarCenterAlignText, "")

        // Runs on every onCreate, including recreation after a configuration change, so the view
        // model receives a load request each time the activity is rebuilt.
        enhancedPlatinumDetailsViewModelNew.loadData()

        viewDataBinding.termsConditionLink.setOnClickListener {
            enhancedPlatinumDetailsViewModelNew.onTermsAndConditionsClicked()
        }

        viewDataBinding.ctaButton.setOnClickListener {
            enhancedPlatinumDetailsViewModelNew.onCtaButtonClicked()
        }

        // Resolved from the intent before any state arrives; a level outside 1 to 3 sets no screen
        // name id.
        resolveScreenName(getTierLevel())

        // Every emission re-applies all fields; nullable fields that are null are skipped, so
        // their views keep whatever an earlier state set.
        collectStateOnCreate(enhancedPlatinumDetailsViewModelNew.state) { state ->
            showLoadingBar(state.showLoader)
            // Both look flags are applied in this order and each does nothing when false; if both
            // are true, the not-in-progress look wins because it runs second.
            updatedTitleBackgroundInProgress(state.updatedTitleBackgroundInProgress)
            updatedTitleBackgroundNotInProgress(state.updatedTitleBackgroundNotInProgress)
            updateTitle(state.toolBarTitle)

            // Only the exact strings "unlocked", "in_progress" and "locked" change anything; any
            // other value leaves the icon and text as they were.
            state.status?.let { setStatus(it) }
            state.swEnpDetailTitle?.let { setTitle(it) }
            state.description?.let { setDescription(it) }

            // A null or empty date hides the validity row; any other value shows it with the
            // formatted date.
            if (state.showTierReviewDate.isNullOrEmpty()) hideTierReviewDate() else showTierReviewDate(state.showTierReviewDate)
            state.termsAndConditions?.let { showTermsAndConditions(it) }
            // Progress details and main image both toggle the banner and the progress layout; when
            // both are present, the image runs last, so the banner shows and the progress layout
            // is hidden.
            state.progressDetails?.let { showProgressDetails(it) }
            state.mainImage?.let { showMainImage(it) }

            state.ctaButtonText?.let { setCtaButton(it) }
            state.description?.let { setDescription(it) }
            enableCtaButton(state.enableCtaButton)
            showCtaButton(state.showCtaButton)
        }

        // Each event type maps to one dialog or navigation action; ShowWebPageWithHeader goes to
        // the overload that also passes the refresh token and headers.
        handleEvents(enhancedPlatinumDetailsViewModelNew.events) { event ->
            when (event) {
                is EnhancedPlatinumDetailsViewModelNew.Events.ShowError ->
                    showError()
                is EnhancedPlatinumDetailsViewModelNew.Events.OpenTermsAndConditionsWebPage ->
                    openTermsAndConditionsWebPage()
                is EnhancedPlatinumDetailsViewModelNew.Events.ShowWebPage ->
                    showWebPage(event.url, event.title)
                is EnhancedPlatinumDetailsViewModelNew.Events.ShowWebPageWithHeader ->
                    showWebPage(event.url, event.title, event.refreshToken, event.headers)
                is EnhancedPlatinumDetailsViewModelNew.Events.ShowDeepLinkScreen ->
                    showDeepLinkScreen(event.url)
                is EnhancedPlatinumDetailsViewModelNew.Events.ShowOfflineInfoPanelOrShake ->
                    showOfflineInfoPanelOrShake()
                is EnhancedPlatinumDetailsViewModelNew.Events.ShowBenefitsList ->
                    showBenefitsList(event.benefitsList)
            }
        }
    }

    /**
     * Applies the opaque look: light-grey status bar, dark title text, elevated white toolbar and
     * red close icon; a false flag leaves the toolbar as it is.
     */
    private fun updatedTitleBackgroundInProgress(updatedTitleBackgroundInProgress: Boolean) {
        if (updatedTitleBackgroundInProgress) {
            setTransparentStatusBar(false)
            updateTitleTextColour(false)
            enableElevationForToolbar(true)
            setToolbarIconColorRed(true)
            setToolbarBackgroundColorWhite(true)
        }
    }

    /**
     * Applies the opposite look: black_24 status bar, white title text, flat transparent toolbar
     * and white close icon; a false flag changes nothing.
     */
    private fun updatedTitleBackgroundNotInProgress(updatedTitleBackgroundNotInProgress: Boolean) {
        if (updatedTitleBackgroundNotInProgress) {
            setTransparentStatusBar(true)
            updateTitleTextColour(true)
            enableElevationForToolbar(false)
            setToolbarIconColorRed(false)
            setToolbarBackgroundColorWhite(false)
        }
    }

    /**
     * Set the transparent status bar
     * @param setIt if- true then set the transparent color in to status bar else light grey
     */
    private fun setTransparentStatusBar(setIt: Boolean) {
        val color: Int = if (setIt) {
            com.dalrobex.userinterface.R.color.black_24
        } else {
            R.color.light_grey
        }
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    /**
     * Enable elevation for the tool bar
     * @param enableIt if- true then enable elevation to 1f else enable elevation to zero
     */
    private fun enableElevationForToolbar(enableIt: Boolean) {
        // Elevation is 1f when enabled and 0f otherwise, so the shadow is drawn only under the
        // white toolbar look.
        viewDataBinding.swToolbar.elevation = if (enableIt) TOOL_BAR_WITH_ELEVATION else TOOL_BAR_NO_ELEVATION
    }

    /**
     * Set the tool bar icon color red or white
     * @param red if- true then set the color in to red else white color
     */
    private fun setToolbarIconColorRed(red: Boolean) {
        // The close icon is swapped along with the background, red on the white toolbar and white
        // on the transparent one.
        viewDataBinding.swToolbar.setNavigationIcon(
            if (red) com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red else com.dalrobex.userinterface.R.drawable.ic_close_white
        )
    }

    /**
     * Set the tool bar background color either transparent or white
     * @param white if- true then set the white else transparent color
     */
    private fun setToolbarBackgroundColorWhite(white: Boolean) {
        val color: Int = if (white) android.R.color.white else android.R.color.transparent
        viewDataBinding.swToolbar.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    private fun showLoadingBar(showIt: Boolean) {
        viewDataBinding.loadingBar.visibility = if (showIt) View.VISIBLE else View.GONE
    }

    /**
     * Update the title
     * @param titleTridionKey containing the tridion key
     */
    private fun updateTitle(titleTridionKey: String) {
        // The binding variable holds the translation key, not the text; the layout's binding
        // expressions use it.
        viewDataBinding.titleTridionKey = titleTridionKey
    }

    /**
     * Update the title text color
     * @param shouldItBeWhite based on the value color will be update
     */
    private fun updateTitleTextColour(shouldItBeWhite: Boolean) {
        val color = if (shouldItBeWhite) {
            com.dalrobex.userinterface.R.color.white
        } else {
            com.dalrobex.userinterface.R.color.itemTextColor
        }
        viewDataBinding.toolBarCenterAlignText.setTextColor(
            ContextCompat.getColor(
                this,
                color
            )
        )
    }

    /**
     * Show the main image
     * @param imageName containing the image name
     */
    private fun showMainImage(imageName: String) {
        // The banner and the progress layout are shown one at a time; showing the image hides the
        // progress layout before the drawable is set.
        showCardImage(true)
        showProgressLayout(false)
        setCardImage(imageName)
    }

    /**
     * @param imageName the image name to show from [viewDataBinding.swBannerImage]
     */
    private fun setCardImage(imageName: String) {
        // getIdentifier looks up a drawable by name in this app's package and returns 0 when there
        // is none, so an unknown name shows the grey placeholder instead.
        val resource = resources.getIdentifier(imageName, DRAWABLE, packageName)
        if (resource != 0) {
            viewDataBinding.swBannerImage.setImageResource(resource)
        } else {
            viewDataBinding.swBannerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.sw_grey_placeholder))
        }
    }

    /**
     * Show the progress details
     * @param progressDetails containing the progress details
     */
    private fun showProgressDetails(progressDetails: ProgressDetails) {
        // Mirror of showMainImage: hides the banner, shows the progress layout, then fills in its
        // three parts.
        showCardImage(false)
        showProgressLayout(true)
        setProgressLayout(progressDetails)
    }

    /**
     * @param status the status which decides the icon shown [viewDataBinding.swEnpDetailImage]
     */
    private fun setStatus(status: String) {
        // Matching is exact and case-sensitive; "Unlocked", for example, matches no branch, so
        // neither the icon nor the label changes.
        when (status) {
            "unlocked" -> {
                viewDataBinding.swEnpDetailImage.setImageResource(R.drawable.ic_sw_platinum_icon_unlocked_small)
                viewDataBinding.swEnpDetailStatus.text = translationProvider.getValueForTridionKey("EnP.Carousel.State.Unlocked")
            }
            "in_progress" -> {
                viewDataBinding.swEnpDetailImage.setImageResource(R.drawable.ic_in_progress_platinum_enhanced_small)
                viewDataBinding.swEnpDetailStatus.text = translationProvider.getValueForTridionKey("EnP.Carousel.State.InProgress")
            }
            "locked" -> {
                viewDataBinding.swEnpDetailImage.setImageResource(R.drawable.ic_locked_platinum_enhanced_small)
                viewDataBinding.swEnpDetailStatus.text = translationProvider.getValueForTridionKey("EnP.Carousel.State.Locked")
            }
        }
    }

    /**
     * @param titleTridionKey Sets corresponding title with the help of [viewDataBinding.swEnpDetailTitle]
     */
    private fun setTitle(titleTridionKey: String) {
        viewDataBinding.swEnpDetailTitle.text = translationProvider.getValueForTridionKey(titleTridionKey)
    }

    /**
     * @param descriptionTridionKey Sets corresponding description with the help of [viewDataBinding.descriptionCopyTridionKey]
     */
    private fun setDescription(descriptionTridionKey: String) {
        viewDataBinding.descriptionCopyTridionKey = descriptionTridionKey
    }

    /**
     * Displays when any particular error occurs.
     */
    private fun showError() {
        // The single button dismisses the dialog and then calls onBackPressed, so any load error
        // also closes this screen.
        DialogViewHelper.showDefaultErrorDialog(
            getTranslation(R.string.sw_dialog_error_title),
            getTranslation(R.string.sw_deep_link_error_partner_detail),
            getTranslation(R.string.sw_button_ok),
            this
        ) { di, _ ->
            di.dismiss()
            onBackPressed()
        }
    }

    /**
     * @param enableIt if true viewDataBinding.swBannerImage will show else hide
     */
    private fun showCardImage(enableIt: Boolean) {
        viewDataBinding.swBannerImage.visibility = if (enableIt) View.VISIBLE else View.GONE
    }

    /**
     * @param enableIt if true viewDataBinding.swInProgressLayout will show else hide
     */
    private fun showProgressLayout(enableIt: Boolean) {
        viewDataBinding.swInProgressLayout.visibility = if (enableIt) View.VISIBLE else View.GONE
    }

    /**
     * Set the progress details
     * @param progressDetails containing the progress details
     */
    private fun setProgressLayout(progressDetails: ProgressDetails) {
        setProgressLayoutLeftToSpend(progressDetails)
        setProgressLayoutBarValue(progressDetails)
        setProgressLayoutSummary(progressDetails)
    }

    /**
     * @param progressDetails containing the progress details
     */
    private fun setProgressLayoutLeftToSpend(progressDetails: ProgressDetails) {
        // Locale.US symbols keep comma grouping whatever the device locale, and "#,###" drops
        // fractions by rounding, so 12500.6 is shown as "12,501".
        val decimalFormat = DecimalFormat(PATTERN, DecimalFormatSymbols(Locale.US))
        viewDataBinding.platinumLeftToSpendSummary.text = translationProvider.getFormattedValueForTridionKey(
            "EnP.Carousel.InPorgress.TrackingBar.ToSpend", decimalFormat.format(progressDetails.diffAmount)
        )
    }

    /**
     * @param progressDetails containing the progress details
     */
    private fun setProgressLayoutBarValue(progressDetails: ProgressDetails) {
        // The bar value is spent over target, scaled to SEEKBAR_MAX and truncated; with decimal
        // amounts 7500.0 and 10000.0 the bar is set to 75.
        viewDataBinding.seekBar.progress = ((progressDetails.spentAmount / progressDetails.targetAmount) * SEEKBAR_MAX).toInt()
    }

    /**
     * @param progressDetails containing the progress details
     */
    private fun setProgressLayoutSummary(progressDetails: ProgressDetails) {
        // The Spent key gets two arguments in order, spent then target, both with US comma
        // grouping, such as "7,500" and "10,000".
        val decimalFormat = DecimalFormat(PATTERN, DecimalFormatSymbols(Locale.US))
        viewDataBinding.platinumSpendSummary.text = translationProvider.getFormattedValueForTridionKey(
            "EnP.Carousel.InPorgress.TrackingBar.Spent", decimalFormat.format(progressDetails.spentAmount), decimalFormat.format(progressDetails.targetAmount)
        )
    }

    /**
     * @param benefitsList Containing the benefits list
     */
    private fun showBenefitsList(benefitsList: List<LevelBenefitV2>) {
        // The list layout is made visible before rows are added to it.
        viewDataBinding.benefitsListLayout.visibility = View.VISIBLE
        val adapter = EnhancedPlatinumBenefitsListAdapterNew(benefitsList)
        setDataInLinearLayout(viewDataBinding.benefitsListLayout, adapter)
    }

    /**
     * Uses a RecyclerView adapter only to create views: each item gets a view holder that is
     * created and bound once, and its view is added to the LinearLayout without recycling.
     */
    private fun <T : RecyclerView.ViewHolder> setDataInLinearLayout(linearLayout: LinearLayout, adapter: RecyclerView.Adapter<T>) {
        for (index in 0 until adapter.itemCount) {
            val view = adapter.onCreateViewHolder(linearLayout, adapter.getItemViewType(index))
            @Suppress("UNCHECKED_CAST") adapter.onBindViewHolder(
                view as T,
                index
            )
            // Inserting at index + 1 puts item 0 after the layout's first existing child, and each
            // later item after the one before it, keeping adapter order.
            linearLayout.addView(view.itemView, index + 1)
        }
    }

    /**
     * @param tierReviewDate containing the tier review date
     */
    private fun showTierReviewDate(tierReviewDate: String) {
        // The layout combines the validity key with a "{validity date}" placeholder that is
        // replaced by this value; the date is formatted as a two-digit day, short month name and
        // four-digit year.
        viewDataBinding.validityUntil = "EnP.DetalPageUnlocked.Voucher.Status.Available"
        viewDataBinding.validityReplacementKey = "{validity date}"
        viewDataBinding.validityReplacementValue = DateUtils.formatTimeWithTimeZone(tierReviewDate, "dd MMM yyyy")
        viewDataBinding.swEnpDetailValid.visibility = View.VISIBLE
    }

    /**
     * @param tridionKeyTermsAndConditions containing the tridion key for t&c
     */
    private fun showTermsAndConditions(tridionKeyTermsAndConditions: String) {
        viewDataBinding.termsAndConditionsTridionKey = tridionKeyTermsAndConditions
    }

    /**
     * @return the tier level
     */
    private fun getTierLevel(): Int {
        // Falls back to 1 when the extra is missing, which resolves to the roll-over screen name
        // id.
        return intent.getIntExtra(INTENT_EXTRAS_TIER_LEVEL, 1)
    }

    /**
     * Hide the tier review date
     * [viewDataBinding.swEnpDetailValid]
     */
    private fun hideTierReviewDate() {
        viewDataBinding.swEnpDetailValid.visibility = View.GONE
    }

    /**
     * Open the terms & conditions web page
     */
    private fun openTermsAndConditionsWebPage() {
        // Uses the same URL-then-title order as showWebPage, so the URL comes from the
        // "EnP.TermsAndConditions.Text" translation and the title from "EnP.DetailPage.T_C".
        navigationHelper.startActivityIfOnline(
            SkywardsWebViewActivity.getStartIntentBasedOnGet(
                this,
                translationProvider.getValueForTridionKey("EnP.TermsAndConditions.Text"),
                translationProvider.getValueForTridionKey("EnP.DetailPage.T_C")
            )
        )
    }

    /**
     * @param showIt if true viewDataBinding.ctaLayout will show else hide
     */
    private fun showCtaButton(showIt: Boolean) {
        viewDataBinding.ctaLayout.visibility = if (showIt) View.VISIBLE else View.GONE
    }

    /**
     * @param enableIt if true viewDataBinding.ctaButton will enable else disable
     */
    private fun enableCtaButton(enableIt: Boolean) {
        viewDataBinding.ctaButton.isEnabled = enableIt
    }

    /**
     * @param ctaButtonTridionKey it set to the viewDataBinding.ctaButtonTridionKey
     */
    private fun setCtaButton(ctaButtonTridionKey: String) {
        viewDataBinding.ctaButtonTridionKey = ctaButtonTridionKey
    }

    override fun onDestroy() {
        super.onDestroy()

        // Passes 0 and slide_down to AnimationViewHelper.rtlAnimations after super.onDestroy.
        AnimationViewHelper.rtlAnimations(this, 0, R.anim.slide_down)
    }

    private fun showDeepLinkScreen(url: String) {
        navigationHelper.openDeepLink(url)
    }

    private fun showWebPage(url: String, title: String) {
        navigationHelper.startActivityIfOnline(
            SkywardsWebViewActivity.getStartIntentBasedOnGet(
                this,
                url,
                title
            )
        )
    }

    private fun showWebPage(url: String, title: String, refreshToken: String, headers: HashMap<String, String>) {
        navigationHelper.startActivityIfOnline(
            SkywardsWebViewActivity.getStartIntentBasedOnGet(
                this,
                url,
                title,
                refreshToken,
                headers
            )
        )
    }

    /**
     * Level 1 sets the roll-over id, 2 the discounted-upgrade id and 3 the complimentary-upgrade
     * id; other values set nothing.
     */
    private fun resolveScreenName(@PlatinumLevel level: Int) {
        when (level) {
            1 -> setScreenNameId(TIER_MILES_ROVER_SCREEN_NAME_ID)
            2 -> setScreenNameId(DISCOUNTED_UPGRADE_SCREEN_NAME_ID)
            3 -> setScreenNameId(FREE_UPGRADE_SCREEN_NAME_ID)
        }
    }

    companion object {
        private const val SEEKBAR_MAX = 100
        private const val PATTERN = "#,###"
        private const val DRAWABLE = "drawable"

        private const val TIER_MILES_ROVER_SCREEN_NAME_ID = "skywards-tier-exclusive-privileges-roll-over"
        private const val DISCOUNTED_UPGRADE_SCREEN_NAME_ID = "skywards-tier-exclusive-privileges-discounted-upgrades"
        private const val FREE_UPGRADE_SCREEN_NAME_ID = "skywards-tier-exclusive-privileges-complimentary-upgrades"

        /**
         * Public so that getStartIntent and getTierLevel share one key; the level is read with
         * getIntExtra, so it must be stored as an Int.
         */
        const val INTENT_EXTRAS_TIER_LEVEL = "Intent extras tier level"

        private const val TOOL_BAR_WITH_ELEVATION = 1f
        private const val TOOL_BAR_NO_ELEVATION = 0f

        /**
         * Builds the launch intent with the tier level stored under INTENT_EXTRAS_TIER_LEVEL,
         * which getTierLevel reads back in onCreate.
         */
        fun getStartIntent(source: Context, @PlatinumLevel tierLevel: Int): Intent {
            return Intent(source, EnhancedPlatinumDetailsActivityNew::class.java).apply {
                putExtra(INTENT_EXTRAS_TIER_LEVEL, tierLevel)
            }
        }
    }
}
