/*
 * Hosts the passenger-count and cabin-class picker. A fragment launches it with intent extras. The
 * screen reads those extras for its title, labels and section visibility, and forwards every click
 * to SelectPassengersViewModel. The view model's combined state flow drives the counts, button
 * enablement and cabin radio images. Its SetResults event makes the activity return a
 * SelectedPassengers result and finish. The view model reads the same extra keys through its
 * SavedStateHandle, so the constants here, the literal strings used in both classes and the keys
 * the caller puts must stay identical. SelectedPassengers is the serializable shape that passes
 * between caller, screen and view model.
 */
package com.dalrobex.book.selectpassengers

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.navigation.Navigation
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.validators.UrlValidator
import com.dalrobex.base.webview.WebViewOptionsFactory
import com.dalrobex.book.R
import com.dalrobex.book.databinding.ActivitySelectPassengersBinding
import com.dalrobex.userinterface.extensions.HyperLinkClickListener
import com.dalrobex.userinterface.extensions.createLinksWithClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * Always sends EXTRA_SELECTION_MODE as VALUE_PASSENGERS_AND_CLASS, so the view model's mode comes
 * from that value, while the activity picks its title and sections from passengerAndCabinMode.
 * acceptedCabinClasses is a HashSet so it can travel as a Serializable extra. A null
 * maxPersonsAllowed reaches the view model as null, which means no person limit. A null
 * maxAdultsAllowed falls back to the configured maximum. No flight_index extra is put on this
 * path, so the result carries none.
 */
fun Fragment.startSelectPassengersAndClassActivityForResult(
    selectedPassengersAndCabinClass: SelectPassengersAndCabinClassActivity.SelectedPassengers,
    childAllowed: Boolean,
    infantAllowed: Boolean,
    acceptedCabinClasses: HashSet<CabinClass>,
    teenagersEnabled: Boolean,
    ofwEnabled: Boolean,
    isRedeemMiles: Boolean,
    maxAdultsAllowed: Int?,
    maxPersonsAllowed: Int?,
    activityResultLauncher: ActivityResultLauncher<Intent>,
    passengerAndCabinMode: String,
    isFamilyAccountEnabled: Boolean,
    isBusinessRewardsBookingEnabled: Boolean,
    selectedRewardsBookingPassengersCount: Int,
    isBrAdmin: Boolean
) {
    SelectPassengersAndCabinClassActivity::class
        .java
        .let { Intent(requireContext(), it) }
        .putExtra(EXTRA_SELECTED_PASSENGERS, selectedPassengersAndCabinClass)
        .putExtra(EXTRA_SELECTION_MODE, VALUE_PASSENGERS_AND_CLASS)
        .putExtra(EXTRA_INFANT_ALLOWED, infantAllowed)
        .putExtra(EXTRA_CHILD_ALLOWED, childAllowed)
        .putExtra(EXTRA_ACCEPTED_CABIN_CLASSES, acceptedCabinClasses)
        .putExtra(EXTRA_TEENAGERS_ENABLED, teenagersEnabled)
        .putExtra(EXTRA_OFW_ENABLED, ofwEnabled)
        .putExtra(REDEEM_MILES_SELECTED, isRedeemMiles)
        .putExtra(MAX_ADULTS_ALLOWED, maxAdultsAllowed)
        .putExtra(MAX_PERSONS_ALLOWED, maxPersonsAllowed)
        .putExtra(PASSENGER_AND_CABIN_MODE, passengerAndCabinMode)
        .putExtra(IS_FAMILY_ACCOUNT_ENABLED, isFamilyAccountEnabled)
        .putExtra(IS_BUSINESS_REWARDS_ENABLED, isBusinessRewardsBookingEnabled)
        .putExtra(SELECTED_REWARDS_BOOKING_PASSENGERS_COUNT, selectedRewardsBookingPassengersCount)
        .putExtra(IS_BR_ADMIN, isBrAdmin)
        .also { startingIntent ->
            activityResultLauncher.launch(startingIntent)
        }
}

/**
 * Values for EXTRA_SELECTION_MODE. SelectPassengersViewModel.getMode matches these exact strings
 * as literals and throws on any other value.
 */
const val VALUE_PASSENGERS_AND_CLASS = "value_passengers_and_class"
const val VALUE_ONLY_CABIN_CLASS = "value_only_cabin_class"
const val VALUE_ONLY_PASSENGERS = "value_only_passengers"

/**
 * Keys shared with the view model's SavedStateHandle reads, which repeat the same strings as
 * literals. If a value here changes without those literals changing, the view model reads null and
 * uses its defaults.
 */
const val EXTRA_SELECTED_PASSENGERS = "selected_passengers"
/**
 * Key of the SelectedPassengers result in the returned intent; closeWithResult writes the same
 * literal.
 */
const val EXTRA_RESULT_INTENT = "result_intent"
const val EXTRA_SELECTION_MODE = "EXTRA_SELECTION_MODE"
const val EXTRA_INFANT_ALLOWED = "EXTRA_INFANT_ALLOWED"
const val EXTRA_CHILD_ALLOWED = "EXTRA_CHILD_ALLOWED"
const val EXTRA_ACCEPTED_CABIN_CLASSES = "EXTRA_ACCEPTED_CABIN_CLASSES"
const val EXTRA_TEENAGERS_ENABLED = "EXTRA_TEENAGERS_ENABLED"
const val EXTRA_OFW_ENABLED = "EXTRA_OFW_ENABLED"
/**
 * Carries a PassengerAndCabinMode key such as cabin_mode. getMode throws if the value matches
 * neither key.
 */
const val PASSENGER_AND_CABIN_MODE = "MODE"
const val IS_FAMILY_ACCOUNT_ENABLED = "IS_FAMILY_ACCOUNT_ENABLED"
const val IS_BUSINESS_REWARDS_ENABLED = "IS_BUSINESS_REWARDS_ENABLED"
const val SELECTED_REWARDS_BOOKING_PASSENGERS_COUNT = "SELECTED_REWARDS_BOOKING_PASSENGERS_COUNT"
const val IS_BR_ADMIN = "IS_BR_ADMIN"

const val REDEEM_MILES_SELECTED = "REDEEM_MILES_SELECTED"
const val MAX_ADULTS_ALLOWED = "MAX_ADULTS_ALLOWED"

const val MAX_PERSONS_ALLOWED = "MAX_PERSONS_ALLOWED"

@AndroidEntryPoint
class SelectPassengersAndCabinClassActivity : Hilt_SelectPassengersAndCabinClassActivity() {
    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var navigation: Navigation

    @Inject
    lateinit var urlValidator: UrlValidator

    @Inject
    lateinit var webViewOptionsFactory: WebViewOptionsFactory

    private lateinit var binding: ActivitySelectPassengersBinding
    val viewModel: SelectPassengersViewModel by viewModels()
    /**
     * Set when the infant message is shown and tracked, and cleared when a state hides it. Because
     * the state flow re-emits on every click, this makes each new appearance tracked once.
     */
    private var wasInfantInfoMessageVisible = false

    /**
     * Setup runs before collection so the toolbar, labels and listeners exist when the first state
     * arrives. setupToolbar throws if MODE is missing or unknown. Each combined emission then
     * re-renders every view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil
                .setContentView(this, R.layout.activity_select_passengers)

        setupToolbar()
        setupLabels()
        setupButtons()

        collectStateOnCreate(viewModel.passengerState) { passengerState ->
            val selectPassengersState = passengerState.selectPassengersState
            showPassengerSection(selectPassengersState.showPassengerSection)
            showCabinClassSection(selectPassengersState.showHideCabinClasses)
            // This only ever hides the separator. When the flag is false, the separator keeps
            // whatever visibility it already has.
            if (selectPassengersState.hidePassengerAndCabinClassSeparator)
                hidePassengerAndCabinClassSeparator()
            showInfantInfoMessage(selectPassengersState.showInfantInfoMessage)
            // Null until the view model's init fills it. It dims unavailable rows and classes but
            // does not hide them.
            selectPassengersState.showPassengerAndClassOptions?.let {
                showPassengerAndClassOptionEnabled(it.infantApproved, it.childApproved, it.acceptedCabinClasses)
            }

            val updateButtonAmountState = passengerState.updateButtonAndCountState
            intent.getIntExtra("SELECTED_REWARDS_BOOKING_PASSENGERS_COUNT",0)
            // SELECTED_REWARDS_BOOKING_PASSENGERS_COUNT is the number the view model added to its
            // adult count; a missing extra counts as 0.
            val adults = intent.getIntExtra(
                "SELECTED_REWARDS_BOOKING_PASSENGERS_COUNT",
                0
            )
            // Business Rewards admins see the adult count without the already selected reward passengers
            val showAdultsCount = if(intent.getBooleanExtra(
                    "IS_BUSINESS_REWARDS_ENABLED",false) && intent.getBooleanExtra("IS_BR_ADMIN",false)){
                // Example: the caller passes 2 adults and 3 reward passengers. The view model
                // holds 5, and 5 - 3 shows 2 again.
                updateButtonAmountState.adultsCount - adults
            }else{
                updateButtonAmountState.adultsCount
            }
            showAdultsCount(showAdultsCount)
            setAddAdultEnabled(updateButtonAmountState.enableAddAdultButton)
            setRemoveAdultEnabled(updateButtonAmountState.enableRemoveAdultButton)

            showOfwsCount(updateButtonAmountState.ofwsCount)
            setAddOfwEnabled(updateButtonAmountState.enableAddOfwButton)
            setRemoveOfwEnabled(updateButtonAmountState.enableRemoveOfwButton)

            showInfantsCount(updateButtonAmountState.infantsCount)
            setAddInfantEnabled(updateButtonAmountState.enableAddInfantButton)
            setRemoveInfantEnabled(updateButtonAmountState.enableRemoveInfantButton)

            setSelectedCabinClass(updateButtonAmountState.selectedCabinClass)
            updateProceedButtonEnabled(updateButtonAmountState.enableProceedButton)

            showTeenagerCount(updateButtonAmountState.teenagersCount)
            setAddTeenagerEnabled(updateButtonAmountState.enableAddTeenagerButton)
            setRemoveTeenagerEnabled(updateButtonAmountState.enableRemoveTeenagerButton)

            showChildrenCount(updateButtonAmountState.childrenCount)
            setAddChildEnabled(updateButtonAmountState.enableAddChildButton)
            setRemoveChildEnabled(updateButtonAmountState.enableRemoveChildButton)
        }

        // SetResults is the only event. Its counts have already had the reward passengers removed
        // by the view model.
        handleEvents(viewModel.events) { event ->
            when (event) {
                is SelectPassengersViewModel.Events.SetResults -> {
                    closeWithResult(event.selectedPassengers)
                }
            }
        }
    }

    /**
     * Each click only calls the view model. The view model recomputes and publishes state, and the
     * collector in onCreate updates the counts and enablement, so no view changes happen here
     * directly.
     */
    private fun setupButtons() {
        binding.adultsAdd.setOnClickListener { viewModel.addAdultClicked() }
        binding.adultsRemove.setOnClickListener { viewModel.removeAdultClicked() }
        binding.teenagersAdd.setOnClickListener { viewModel.addTeenagerClicked() }
        binding.teenagersRemove.setOnClickListener { viewModel.removeTeenagerClicked() }
        binding.ofwAdd.setOnClickListener { viewModel.addOfwClicked() }
        binding.ofwRemove.setOnClickListener { viewModel.removeOfwClicked() }
        binding.childrenAdd.setOnClickListener { viewModel.addChildClicked() }
        binding.childrenRemove.setOnClickListener { viewModel.removeChildClicked() }
        binding.infantsAdd.setOnClickListener { viewModel.addInfantClicked() }
        binding.infantsRemove.setOnClickListener { viewModel.removeInfantClicked() }
        binding.economy.setOnClickListener { viewModel.cabinClassSelected(CabinClass.ECONOMY)}
        binding.premiumEconomy.setOnClickListener { viewModel.cabinClassSelected(CabinClass.PREMIUM_ECONOMY) }
        binding.business.setOnClickListener { viewModel.cabinClassSelected(CabinClass.BUSINESS) }
        binding.first.setOnClickListener { viewModel.cabinClassSelected(CabinClass.FIRST) }
        binding.proceedButton.setOnClickListener { viewModel.proceedClicked() }
    }

    /**
     * The title depends on MODE plus the IS_BUSINESS_REWARDS_ENABLED and IS_BR_ADMIN flags. The
     * non-null assertions rely on setSupportActionBar having just installed the toolbar.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = when (getMode()) {
            SelectPassengersViewModel.Mode.PassengersAndClass -> translationProvider.getValueForTridionKey("label.bookaflight.paxandcabin")
            SelectPassengersViewModel.Mode.Passengers -> translationProvider.getValueForTridionKey("booking.additional.passengers.title")
            SelectPassengersViewModel.Mode.Class -> translationProvider.getValueForTridionKey("label.bookaflight.cabin")
        }
    }

    /**
     * Shows the teenager and OFW rows only when their extras are true; missing extras count as
     * false. With teenagers on, the adults note uses a different translation key.
     */
    private fun setupLabels() {
        val isTeenagersEnabled = intent.getBooleanExtra("EXTRA_TEENAGERS_ENABLED", false)
        val isOfwEnabled = intent.getBooleanExtra("EXTRA_OFW_ENABLED", false)

        if (isTeenagersEnabled) {
            binding.teenagersContainer.visibility = View.VISIBLE
            binding.teenagersSeparator.visibility = View.VISIBLE
            binding.adultsDescription.text = translationProvider.getValueForTridionKey("label.return.uk.adults.note")
        } else {
            binding.teenagersSeparator.visibility = View.GONE
            binding.teenagersContainer.visibility = View.GONE
            binding.adultsDescription.text = translationProvider.getValueForTridionKey("label.oneWay.adults.note")
        }
        if (isOfwEnabled) {
            binding.ofwContainer.visibility = View.VISIBLE
            binding.ofwSeparator.visibility = View.VISIBLE
        } else {
            binding.ofwSeparator.visibility = View.GONE
            binding.ofwContainer.visibility = View.GONE
        }
    }

    /**
     * Cabin options use images as radio buttons, swapping between the active and inactive
     * drawables.
     */
    private fun setSelected(image: ImageView, selected: Boolean) {
        if (selected)
            image.setImageResource(R.drawable.ic_cabinradio_active)
        else
            image.setImageResource(R.drawable.ic_cabinradio_inactive)
    }

    /**
     * Any menu item, including the toolbar's up arrow, finishes without setResult. The caller
     * therefore receives RESULT_CANCELED and keeps its previous selection.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    private fun setAddAdultEnabled(enabled: Boolean) {
        setAddRemoveEnabled(binding.adultsAdd, enabled)
    }

    private fun setRemoveAdultEnabled(enabled: Boolean) {
        setAddRemoveEnabled(binding.adultsRemove, enabled)
    }

    private fun setAddTeenagerEnabled(enabled: Boolean) {
        setAddRemoveEnabled(binding.teenagersAdd, enabled)
    }

    private fun setRemoveTeenagerEnabled(enabled: Boolean) {
        setAddRemoveEnabled(binding.teenagersRemove, enabled)
    }

    private fun setAddOfwEnabled(enabled: Boolean) {
        setAddRemoveEnabled(binding.ofwAdd, enabled)
    }

    private fun setRemoveOfwEnabled(enabled: Boolean) {
        setAddRemoveEnabled(binding.ofwRemove, enabled)
    }

    private fun setAddChildEnabled(enabled: Boolean) {
        setAddRemoveEnabled(binding.childrenAdd, enabled)
    }

    private fun setRemoveChildEnabled(enabled: Boolean) {
        setAddRemoveEnabled(binding.childrenRemove, enabled)
    }

    private fun setAddInfantEnabled(enabled: Boolean) {
        setAddRemoveEnabled(binding.infantsAdd, enabled)
    }

    private fun setRemoveInfantEnabled(enabled: Boolean) {
        setAddRemoveEnabled(binding.infantsRemove, enabled)
    }

    /**
     * Only toggles isEnabled, which blocks clicks on the image; no alpha or drawable change is
     * made here.
     */
    private fun setAddRemoveEnabled(button: ImageView, enabled: Boolean) {
        button.isEnabled = enabled
    }

    /**
     * Counts are written as plain decimal strings with no number formatting.
     */
    private fun showAdultsCount(number: Int) {
        binding.adultsNumber.text = "$number"
    }

    private fun showTeenagerCount(number: Int) {
        binding.teenagersNumber.text = "$number"
    }

    private fun showChildrenCount(number: Int) {
        binding.childrenNumber.text = "$number"
    }

    private fun showInfantsCount(number: Int) {
        binding.infantsNumber.text = "$number"
    }

    private fun showOfwsCount(number: Int) {
        binding.ofwNumber.text = "$number"
    }

    /**
     * Repaints all four radio images on every call, so exactly one shows as active whichever class
     * was selected before.
     */
    private fun setSelectedCabinClass(cabinClass: CabinClass) {
        when (cabinClass) {
            CabinClass.ECONOMY -> {
                setSelected(binding.economyCheckbox, true)
                setSelected(binding.premiumEconomyCheckbox, false)
                setSelected(binding.businessCheckbox, false)
                setSelected(binding.firstCheckbox, false)
            }
            CabinClass.PREMIUM_ECONOMY -> {
                setSelected(binding.economyCheckbox, false)
                setSelected(binding.premiumEconomyCheckbox, true)
                setSelected(binding.businessCheckbox, false)
                setSelected(binding.firstCheckbox, false)
            }
            CabinClass.BUSINESS -> {
                setSelected(binding.economyCheckbox, false)
                setSelected(binding.premiumEconomyCheckbox, false)
                setSelected(binding.businessCheckbox, true)
                setSelected(binding.firstCheckbox, false)
            }
            CabinClass.FIRST -> {
                setSelected(binding.economyCheckbox, false)
                setSelected(binding.premiumEconomyCheckbox, false)
                setSelected(binding.businessCheckbox, false)
                setSelected(binding.firstCheckbox, true)
            }
        }
    }

    private fun updateProceedButtonEnabled(enabled: Boolean) {
        binding.proceedButton.isEnabled = enabled
    }

    /**
     * Returns the selection under result_intent with RESULT_OK, echoes flight_index only when the
     * launching intent had one, and then finishes.
     */
    private fun closeWithResult(selectedPassengers: SelectedPassengers) {
        val intent = Intent()
        intent.putExtra("result_intent", selectedPassengers)
        getFlightIndex()?.let {
            intent.putExtra("flight_index", it)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * For family-account or BR-admin launches, the passenger section appears only when MODE is
     * passenger_mode, and the separator is always hidden. Other launches show the section whenever
     * the state asks for it. Example: IS_FAMILY_ACCOUNT_ENABLED true with MODE cabin_mode hides
     * both the section and the separator.
     */
    private fun showPassengerSection(showPassengerSection: Boolean) {
        if (showPassengerSection) {
            if (!intent.getBooleanExtra("IS_FAMILY_ACCOUNT_ENABLED", false)
                && !(intent.getBooleanExtra(
                    "IS_BUSINESS_REWARDS_ENABLED", false) && intent.getBooleanExtra(
                    "IS_BR_ADMIN", false))) {
                binding.passengersSection.visibility = View.VISIBLE
            } else {
                if (PassengerAndCabinMode.fromKey(intent.getStringExtra("MODE")) == PassengerAndCabinMode.PASSENGERS){
                    binding.passengersSection.visibility = View.VISIBLE
                } else binding.passengersSection.visibility = View.GONE
                hidePassengerAndCabinClassSeparator()
            }
        } else binding.passengersSection.visibility = View.GONE
    }

    /**
     * Mirrors showPassengerSection for the cabin block: family or BR-admin launches show it only
     * in cabin mode and hide the separator. In other modes for those launches, the section's
     * visibility is left untouched. An empty list from state hides the section, which is the case
     * in the view model's Passengers mode because its list stays empty there.
     */
    private fun showCabinClassSection(cabinClasses: List<CabinClass>) {
        val mode = PassengerAndCabinMode.fromKey(intent.getStringExtra("MODE"))
        val isFamilyAccountEnabled = intent.getBooleanExtra("IS_FAMILY_ACCOUNT_ENABLED", false)
        val isBrAdmin = intent.getBooleanExtra(
            "IS_BUSINESS_REWARDS_ENABLED", false) && intent.getBooleanExtra("IS_BR_ADMIN", false)
        if (cabinClasses.isNotEmpty()) {
            if(!isFamilyAccountEnabled && !isBrAdmin) {
                binding.classSection.visibility = View.VISIBLE
                configureCabinSection(cabinClasses)
            }else{
                if(mode == PassengerAndCabinMode.CABIN){
                    binding.classSection.visibility = View.VISIBLE
                    configureCabinSection(cabinClasses)
                }
                hidePassengerAndCabinClassSeparator()
            }
        } else binding.classSection.visibility = View.GONE
    }

    /**
     * Only makes listed classes visible and never hides one. Options not in the list keep the
     * visibility the layout gives them.
     */
    private fun configureCabinSection(cabinClasses: List<CabinClass>) {
        for (cc in cabinClasses) {
            when (cc) {
                CabinClass.ECONOMY -> binding.economy.visibility = View.VISIBLE
                CabinClass.PREMIUM_ECONOMY -> binding.premiumEconomy.visibility = View.VISIBLE
                CabinClass.BUSINESS -> binding.business.visibility = View.VISIBLE
                CabinClass.FIRST -> binding.first.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Dims rather than hides: a disallowed infant or child row, or an unaccepted economy, business
     * or first option, drops to half opacity. Taps on unaccepted classes are still ignored by
     * cabinClassSelected.
     */
    private fun showPassengerAndClassOptionEnabled(
            infantEnabled: Boolean,
        childEnabled: Boolean,
        cabinClassesList: Set<CabinClass>) {
        binding.infantContainer.alpha = if (infantEnabled) 1f else 0.5f
        binding.childrenContainer.alpha = if (childEnabled) 1f else 0.5f
        binding.economy.alpha = if (cabinClassesList.contains(CabinClass.ECONOMY)) 1f else 0.5f
        binding.business.alpha = if (cabinClassesList.contains(CabinClass.BUSINESS)) 1f else 0.5f
        binding.first.alpha = if (cabinClassesList.contains(CabinClass.FIRST)) 1f else 0.5f
    }

    private fun hidePassengerAndCabinClassSeparator() {
        binding.pasengerClassSeparator.visibility = View.GONE
    }

    /**
     * Builds two texts from the same template. The English one has the contact label substituted
     * for the placeholder and is used as the analytics value. The localised one has the
     * placeholder replaced by an HTML link to the contact URL and is displayed.
     */
    private fun showInfantInfoMessage(showHideInfantInfoMessage: Boolean) {
        binding.infantInfoMessageContainer.root.visibility = if (showHideInfantInfoMessage) View.VISIBLE else View.GONE
        if (showHideInfantInfoMessage) {
            val contactLink = translationProvider.getEnglishValueForTridionKey("booking.search.infant_info_message_contact").orEmpty()
            val trackingValue = translationProvider.getEnglishValueForTridionKey("booking.search.infant_info_message").orEmpty()
                    .replace("{\"booking.search.infant_info_message_contact\"}", contactLink)
            val message = translationProvider.getValueForTridionKey("booking.search.infant_info_message")
                    .replace("{\"booking.search.infant_info_message_contact\"}",
                            "<a href=\"${translationProvider.getValueForTridionKey("booking.search.infant_info_message_contact_url")}\">${translationProvider.getValueForTridionKey("booking.search.infant_info_message_contact")}</a>")

            // Track the message only once per time it becomes visible
            if (!wasInfantInfoMessageVisible) {
                viewModel.trackInfantInfoMessage(trackingValue)
                wasInfantInfoMessageVisible = true
            }
            // Link clicks pass through urlValidator before opening the in-app web view. A
            // validation or launch exception is only printed. The link click is tracked after the
            // try block, so it is recorded whether or not the page opened; blank URLs are neither
            // opened nor tracked.
            binding.infantInfoMessageContainer.infantSelectedMessage.createLinksWithClickableSpan(message, object : HyperLinkClickListener {
                override fun onHyperLinkClicked(url: String) {
                    if (url.isNotBlank()) {
                        try {
                            val urlToUse = urlValidator.validate(url)
                            val webViewIntent = navigation.getStartWebViewActivityIntent(this@SelectPassengersAndCabinClassActivity, webViewOptionsFactory.createWebViewOptions(url = urlToUse))
                            startActivity(webViewIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        viewModel.trackInfantInfoMessageLinkClick(contactLink)
                    }
                }
            }, com.dalrobex.userinterface.R.color.cabin_rule_text_color)
        } else {
            wasInfantInfoMessageVisible = false
        }
    }

    /**
     * Maps MODE to the title mode. cabin_mode gives Class. passenger_mode gives Passengers only
     * for BR admins and PassengersAndClass otherwise. A missing or unknown value throws during
     * onCreate.
     */
    private fun getMode(): SelectPassengersViewModel.Mode {
        val mode = intent.getStringExtra("MODE")
        if (mode == PassengerAndCabinMode.CABIN.key) return SelectPassengersViewModel.Mode.Class
        if (mode == PassengerAndCabinMode.PASSENGERS.key)
            return if (intent.getBooleanExtra("IS_BUSINESS_REWARDS_ENABLED",false) &&
                intent.getBooleanExtra("IS_BR_ADMIN",false))
                SelectPassengersViewModel.Mode.Passengers
            else SelectPassengersViewModel.Mode.PassengersAndClass
        throw RuntimeException("wrong value for PASSENGER_AND_CABIN_MODE")
    }

    /**
     * -1 marks a missing index, so an index of -1 is treated as absent and not echoed back.
     */
    private fun getFlightIndex(): Int? {
        val index = intent.getIntExtra("flight_index", -1)
        return if (index == -1) null else index
    }

    override fun getViewForSnackBar(): View = binding.viewForSnackbar

    /**
     * Serializable so it can travel as an intent extra into the picker and back as the result. In
     * both directions the adult count excludes BR reward passengers.
     */
    data class SelectedPassengers(val adults: Int,
                                  val ofws: Int,
                                  val teenagers: Int,
                                  val children: Int,
                                  val infants: Int,
                                  val cabinClass: CabinClass
    ) : Serializable {
        /**
         * Counts every passenger type, including infants. BUSINESS allows at most 7 and FIRST at
         * most 4; other classes have no limit here. Example: 5 adults, 2 children and 1 infant in
         * BUSINESS total 8, so the result is false.
         */
        fun isFlexiAllowed(): Boolean {
            var paxCount = adults + ofws + teenagers + children + infants
            if (cabinClass == CabinClass.BUSINESS
                && paxCount > 7) {
                return false
            }
            if (cabinClass == CabinClass.FIRST
                && paxCount > 4) {
                return false
            }
            return true
        }

        companion object {
            /**
             * Infants are refused only when redeeming in BUSINESS or FIRST without a business
             * rewards account. Example: isRedeem true, FIRST and false gives false; the same
             * inputs with PREMIUM_ECONOMY give true.
             */
            fun isInfantAllowedDuringRedemption(isRedeem: Boolean, cabinClass: CabinClass, isBusinessRewardsAccount: Boolean): Boolean {
                return isBusinessRewardsAccount || !isRedeem || cabinClass == CabinClass.ECONOMY || cabinClass == CabinClass.PREMIUM_ECONOMY
            }
        }
    }
}
