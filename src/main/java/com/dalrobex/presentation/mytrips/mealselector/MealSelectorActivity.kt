/*
 * Shows a booking's meal preference categories and lets the user pick one, passing each user
 * action to MealSelectorViewModel. onCreate reads the PNR, accepts only ACTION_VIEW launches, sets
 * up the list, toolbar and a translated header with a clickable privacy policy link, then collects
 * state and events. State drives the progress indicator, the adapter's items and the selected meal
 * code. Events open an error dialog, the privacy policy page or finish the screen. Back, up and
 * error dismissal go to the view model, and the activity finishes only on a NavigateBack event.
 */
package com.dalrobex.presentation.mytrips.mealselector

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.extension.handleBackPressed
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.CustomDialog
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityMealSelectorBinding
import com.dalrobex.ek.android.databinding.MealSelectorListHeaderBinding
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity
import com.dalrobex.presentation.mytrips.mealselector.MealSelectorContract.Event
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreferenceCategory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.apache.commons.collections4.CollectionUtils

/**
 * Combined with the PNR in setScreenNameWithPnr.
 */
private const val SCREEN_NAME_ID = "my-preferred-meal"
/**
 * Passed to WebViewActivity together with the "privacy" key when the link is tapped.
 */
private const val PREVIOUS_PAGE_NAME = "Dietary requirements"

/**
 * Keys looked up through translationProvider: the header label, the link text, the header template
 * that embeds it, and the toolbar title.
 */
private const val TRIDION_KEY_MEAL_TOP_LBL = "mytrips.chooseMealCM.topLabel_text"
private const val TRIDION_KEY_MEAL_HEADER_PRIVACY_POLICY_LBL = "mytrips.tripMeal.gdpr.headerText.privacyPolicy"
private const val TRIDION_KEY_MEAL_HEADER_LBL = "mytrips.tripMeal.gdpr.headerText"
private const val TRIDION_KEY_MYACCOUNT_CHOOSEMEALCM_CAPTIONHEADING = "myAccount.chooseMealCM.captionHeading"

/**
 * Names of the launch intent's parameters, shared within the module.
 */
internal const val EXTRA_PNR = "pnr"
internal const val EXTRA_LAST_NAME = "lastName"
internal const val EXTRA_PASSENGER_ID = "passengerId"
internal const val EXTRA_MEAL_CODE = "mealCode"
internal const val EXTRA_PAX_TYPE = "paxType"
internal const val EXTRA_CABIN_CLASS = "cabinClass"
internal const val EXTRA_ORIGIN = "origin"
internal const val EXTRA_DESTINATION = "destination"

@AndroidEntryPoint
internal class MealSelectorActivity : Hilt_MealSelectorActivity() {

    private val viewModel: MealSelectorViewModel by viewModels()
    /**
     * Assigned in onCreate before state collection starts, so state callbacks can use it.
     */
    lateinit var binding: ActivityMealSelectorBinding
    lateinit var adapter: MealSelectorListAdapter

    @Inject
    lateinit var translationProvider: TranslationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go to the view model, not straight to finish().
        handleBackPressed(this) { viewModel.onNavigateBack() }

        val bookingReferenceCode: String
        with(intent) {
            bookingReferenceCode = requirePnr()
            setScreenNameWithPnr(SCREEN_NAME_ID, bookingReferenceCode)

            // Any other launch action throws before the layout is set.
            if (action != Intent.ACTION_VIEW) {
                throw IllegalStateException("This activity has to be launched via a deeplink like: //emirates://my-trips/food-and-beverages/choosemeal?pnr=ABC123&lastName=SAMPLE&legId=1&passengerId=1&mealCode=KSML&paxType=ADULT&cabinClass=F&origin=DXB&destination=BOM")
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_meal_selector)
        adapter = MealSelectorListAdapter(this)
        binding.mealListview.adapter = adapter
        // The header row also has a position, but getItemAtPosition on the AdapterView resolves
        // it. The safe cast ignores the header and any row that is not a MealPreference.
        binding.mealListview.onItemClickListener = AdapterView.OnItemClickListener { adapterView, _, i, _ ->
            val item = adapterView.getItemAtPosition(i)

            val menuList = item as? MealPreference ?: return@OnItemClickListener
            viewModel.onMealSelected(menuList.code)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        title = translationProvider.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_CHOOSEMEALCM_CAPTIONHEADING)

        addMealListHeader()

        // Every emission reapplies all three fields. A null meals or selectedMealCode leaves the
        // adapter's earlier content as it was.
        collectStateOnCreate(viewModel.state) { state ->
            showProgress(state.progress)
            state.meals?.let { displayMealPreferences(it) }
            state.selectedMealCode?.let { markAsSelected(it) }
        }

        handleEvents(viewModel.events) { event ->
            when (event) {
                is Event.ShowErrorDialog -> showError(event.message, event.closeScreenOnDismiss)
                is Event.NavigateBack -> navigateBack()
                is Event.ShowOfflineInfoPanelOrShake -> showOfflineInfoPanelOrShake()
                is Event.OpenPrivacyPolicy -> openPrivacyPolicy()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        viewModel.onViewStarted()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onViewStopped()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up arrow down the same back path.
        onBackPressed()
        return true
    }

    private fun showProgress(show: Boolean) {
        binding.progress.isVisible = show
    }

    private fun displayMealPreferences(meals: List<MealPreferenceCategory>) {
        adapter.setItems(meals)
    }

    private fun markAsSelected(mealCode: String) {
        adapter.setSelectedItem(mealCode)
    }

    /**
     * The dialog title and button text come from fixed translation keys.
     */
    private fun showError(message: String, closeScreenOnDismiss: Boolean) {
        CustomDialog(this).showDialogWithDismissButtonWithTitle(
                translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_errorbox_title"),
                message,
                translationProvider.getValueForTridionKey("mytripsRewrite.triplist.delete_trip_alert_cancelbutton")) { _, _ ->
            if (closeScreenOnDismiss) {
                viewModel.onNavigateBack()
            }
        }
    }

    private fun openPrivacyPolicy() {
        startActivity(WebViewActivity.getStartIntent(this, "privacy", PREVIOUS_PAGE_NAME))
    }

    private fun navigateBack() {
        finish()
    }

    private fun addMealListHeader() {
        // Inflated without a parent so it can be handed to addHeaderView.
        val header = MealSelectorListHeaderBinding.inflate(LayoutInflater.from(this))
        header.tvMealHeader.text =
                translationProvider.getValueForTridionKey(TRIDION_KEY_MEAL_TOP_LBL)
        header.tvMealHeaderPrivacyPolicy.text = getPrivacyPolicyText()
        // Without a movement method the ClickableSpan would not get taps.
        header.tvMealHeaderPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()

        binding.mealListview.addHeaderView(header.root)
    }

    private fun getPrivacyPolicyText(): SpannableString {
        val placeHolder = translationProvider.getValueForTridionKey(TRIDION_KEY_MEAL_HEADER_PRIVACY_POLICY_LBL)
        val argumentPlaceHolders = arrayOf(placeHolder)
        // Turns literal backslash-n sequences in the translated text into real line breaks.
        val content = translationProvider.getValueForTridionKey(TRIDION_KEY_MEAL_HEADER_LBL)
            .replace("\\n","\n")
        val context = translationProvider.getFormattedValue(content,
                *argumentPlaceHolders)
        val spannable = SpannableString(context)
        val span: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) = viewModel.onPrivacyPolicyClicked()

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Shows the link by color only, with no underline.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@MealSelectorActivity, R.color.actionable_state_link_color)
            }
        }
        // The link covers the inserted privacy policy text, starting where its placeholder stood
        val formatsForValue = translationProvider.getFormatsForValue(content)
        if (CollectionUtils.isNotEmpty(formatsForValue)) {
            // The index comes from the unformatted template. Text before the first token is the
            // same after formatting, so the index still holds. For example, a template "Read our
            // T." with token T at index 9 and placeholder "privacy policy" (14 chars) gives a link
            // span from 9 to 23.
            val startIndexOfLink = content.indexOf(formatsForValue[0])
            val endIndexOfLink = startIndexOfLink + placeHolder.length
            // If the token is not found, indexOf returns -1 and the header stays plain text.
            if (startIndexOfLink >= 0) {
                spannable.setSpan(span, startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable

    }
}
