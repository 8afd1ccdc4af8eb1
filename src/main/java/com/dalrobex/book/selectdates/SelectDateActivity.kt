/*
 * Shows a scrolling calendar for picking one outbound travel date, with an optional flexible-dates
 * switch, and returns the pick to the caller as an activity result. The activity forwards day
 * taps, switch changes and the results button to SelectDateViewModel. It redraws itself from the
 * view model's state: first day of week, disabled days, a previous selection, button visibility
 * and the flexible switch. A SetResults event writes the date and flexible flag into the result
 * intent and closes the screen, while startCalendarActivityForResult lets a Fragment launch it
 * with the search parameters as extras.
 */
package com.dalrobex.book.selectdates

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.R
import com.dalrobex.book.databinding.ActivitySelectDateBinding
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.selectdates.SelectDateViewModel.Events.SetResults
import com.dalrobex.book.selectdates.SelectDateViewModel.FlexibleCheckbox
import com.dalrobex.book.selectdatesmulticity.offsetDayView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import pl.rafman.scrollcalendar.adapter.example.DefaultDateScrollCalendarAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity

@AndroidEntryPoint
internal class SelectDateActivity : Hilt_SelectDateActivity() {
    /**
     * Created lazily on first access and kept in the activity's ViewModelStore, so it survives
     * configuration changes.
     */
    private val viewModel by viewModels<SelectDateViewModel>()

    @Inject
    lateinit var translationProvider: TranslationProvider

    private lateinit var binding: ActivitySelectDateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and assigns the binding; every later step reads binding, so this
        // must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_date)
        binding.translationProvider = translationProvider
        binding.dateLabel.setLabel(translationProvider.getValueForTridionKey("label.bookaFlight.outboundlabl"))
        setupToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The date is read from the adapter's current selection, not from the click arguments, so
        // when the adapter reports no selection, null reaches both the label and the view model.
        binding.scrollCalendar.setOnDateClickListener { _, parentPosition, adapterPosition, dayView ->
            val selectedDate =
                (binding.scrollCalendar.adapter as DefaultDateScrollCalendarAdapter).getSelectedDate()
            // Converts the adapter's Date into a Calendar because showDate and onDateSelected both
            // take Calendar.
            val calendar: Calendar? = if (selectedDate != null) {
                Calendar.getInstance().apply {
                    time = selectedDate
                }
            } else {
                null
            }
            this@SelectDateActivity.showDate(calendar)
            viewModel.onDateSelected(calendar)
            // Scroll so the tapped day isn't covered by the flexible-dates layout and the button
            binding.buttonContainer.postDelayed({
                // Combined height of the two overlays at the bottom; e.g. 120 px of flexible
                // layout plus 150 px of buttons gives 270, and if offsetDayView(270) returns 40
                // the list scrolls up 40 px.
                val offset = binding.flexibleLayout.height + binding.buttonContainer.height
                // Only a positive result scrolls; zero or negative leaves the list where it is.
                if (dayView != null && dayView.offsetDayView(offset) > 0) {
                    val recyclerView =
                        binding.scrollCalendar.rootView.findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView?.scrollBy(0, dayView.offsetDayView(offset))
                }
            }, 1L)
        }
        // The result is not returned here; the view model answers with a SetResults event handled
        // below.
        binding.button.setOnClickListener {
            viewModel.onShowResultsClicked()
        }
        // If no switch with this id exists inside flexibleLayout, no listener is attached and
        // flexible changes never reach the view model.
        binding.flexibleLayout.findViewById<SwitchCompat>(R.id.flexibleDatesSwitch)?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onFlexibleDatesClicked(isChecked)
        }
        // Every emission re-applies each non-null part, so a null field leaves that part of the
        // screen as it was last drawn, and a still-set previousSelectedDate is clicked and
        // scrolled to again.
        collectStateOnCreate(viewModel.state) { state ->
            state.firstDayOfWeek?.let {
                showFirstDayOfWeek(calendarDay = it)
            }
            state.datesBasedOnAppliedPromoCodeAndMaxDays?.let {
                showDatesBasedOnAppliedPromoCodeAndMaximumDays(
                    appliedPromoCode = it.appliedPromoCode,
                    fromAirportCode = it.fromAirportCode,
                    toAirportCode = it.toAirportCode,
                    maximumDaysAfterToday = it.maximumDaysAfterToday
                )
            }
            state.previousSelectedDate?.let {
                showPreviousSelection(previousSelection = it)
            }
            // Button and switch are applied on every emission, whatever else changed.
            showHideResultButton(enableButton = state.enableResultButton)
            showHideFlexibleCheckBox(flexibleCheckbox = state.flexibleCheckbox)
        }
        // Events are handled once each, unlike state, so returning the result cannot repeat on
        // redraw.
        handleEvents(viewModel.events) { event ->
            when (event) {
                is SetResults -> setResults(
                    selectedDate = event.selectedDate,
                    flexiEnabled = event.isFlexibleDateEnabled
                )
            }
        }
    }

    /**
     * Reads binding.toolbar, so it must run after setContentView; the !! calls rely on
     * setSupportActionBar having just installed an action bar.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = translationProvider.getValueForTridionKey("booking.search.travel_date")
    }

    /**
     * Any menu item, including Up, finishes without calling setResult, so the caller receives
     * RESULT_CANCELED.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    /**
     * While offline the results button is disabled; hideOfflineInfoPanel below re-enables it.
     */
    override fun showOfflineInfoPanelOrShake() {
        super.showOfflineInfoPanelOrShake()
        binding.button.isEnabled = false
    }

    override fun hideOfflineInfoPanel() {
        super.hideOfflineInfoPanel()
        binding.button.isEnabled = true
    }

    override fun getViewForSnackBar(): View = binding.viewForSnackBar

    private fun showFirstDayOfWeek(calendarDay: Int) {
        binding.scrollCalendar.setFirstDayOfWeek(calendarDay)
    }

    private fun showDate(date: Calendar?) {
        binding.dateLabel.setDate(date?.time)
    }

    /**
     * Hiding only collapses the container, leaving the button's own visibility untouched; showing
     * sets both.
     */
    private fun showHideResultButton(enableButton: Boolean) {
        if (enableButton) {
            binding.buttonContainer.visibility = View.VISIBLE
            binding.button.visibility = View.VISIBLE
        } else {
            binding.buttonContainer.visibility = View.GONE
        }
    }

    private fun showHideFlexibleCheckBox(flexibleCheckbox: FlexibleCheckbox) {
        // When the switch should show but flexibleDays is null, nothing is changed and the layout
        // keeps its previous state.
        if (flexibleCheckbox.showHideFlexibleCheckbox) {
            flexibleCheckbox.flexibleDays?.let { flexibleDays ->
                showFlexibleCheckbox(
                    flexibleDays = flexibleDays,
                    isFlexibleDateEnabled = flexibleCheckbox.isChecked
                )
            }
        } else {
            hideFlexibleCheckbox()
        }
    }

    private fun showFlexibleCheckbox(flexibleDays: Int, isFlexibleDateEnabled: Boolean) {
        val flexibleLaylout = binding.flexibleLayout
        val flexibleLabel = binding.flexibleLabel
        val flexibleSwitch = binding.flexibleDatesSwitch
        flexibleLaylout.showFlexibleSwitch(
            flexibleLabel = flexibleLabel,
            flexibleSwitch = flexibleSwitch,
            translationProvider = translationProvider,
            isFlexibleDateEnabled = isFlexibleDateEnabled,
            flexibleDays = flexibleDays
        )
    }

    private fun hideFlexibleCheckbox() {
        binding.flexibleLayout.visibility = View.GONE
    }

    /**
     * isCalendarDayDisabled builds the rule for which days are disabled, and the calendar receives
     * it together with the maximum day count.
     */
    private fun showDatesBasedOnAppliedPromoCodeAndMaximumDays(
        appliedPromoCode: AppliedPromoCode?,
        fromAirportCode: String?,
        toAirportCode: String?,
        maximumDaysAfterToday: Int
    ) {
        isCalendarDayDisabled(
            appliedPromoCode = appliedPromoCode,
            fromAirportCode = fromAirportCode,
            toAirportCode = toAirportCode,
            maximumDaysAfterToday = maximumDaysAfterToday
        ).let {
            binding.scrollCalendar.setIsDisabledFunction(
                maximumDaysAfterToday,
                it
            )
        }
    }

    /**
     * The extra keys are literals that the caller's result handler must read with the same
     * spelling.
     */
    private fun setResults(selectedDate: Calendar?, flexiEnabled: Boolean) {
        Intent().apply {
            putExtra("SELECTED_START_DATE", selectedDate)
            putExtra("FLEXIBLE_DATE_ENABLED", flexiEnabled)
        }.also {
            // RESULT_OK must be set before finish so the launcher's callback receives it.
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    /**
     * Marks the day as if it were tapped, then scrolls its week into view; Calendar.MONTH is
     * zero-based, so a March date passes 2.
     */
    private fun showPreviousSelection(previousSelection: Calendar) {
        binding.scrollCalendar.onCalendarDayClicked(previousSelection)
        binding.scrollCalendar.scrollToWeek(
            previousSelection.get(Calendar.WEEK_OF_MONTH),
            previousSelection.get(Calendar.MONTH),
            previousSelection.get(Calendar.YEAR)
        )
    }
}

/**
 * Shared key so the caller and the reader of this extra use the same string.
 */
const val INTENT_EXTRA_PREVIOUSLY_SELECTED_DATE = "previouslySelectedDate"

/**
 * Each nullable argument is put as an extra only when non-null, so a reader sees a missing key
 * rather than a stored null; for the interline flags this separates absent from false.
 */
fun Fragment.startCalendarActivityForResult(
    previouslySelectedDate: Calendar?,
    isFlexibleDateEnabled: Boolean,
    fromAirportCode: String?,
    fromInterline: Boolean?,
    toAirportCode: String?,
    toInterline: Boolean?,
    selectedPassengersAndCabinClass: SelectPassengersAndCabinClassActivity.SelectedPassengers,
    redeemMiles: Boolean,
    appliedPromoCode: AppliedPromoCode?,
    activityResultLauncher: ActivityResultLauncher<Intent>,
) {
    val intent = Intent(requireContext(), SelectDateActivity::class.java)
    previouslySelectedDate?.let { intent.putExtra(INTENT_EXTRA_PREVIOUSLY_SELECTED_DATE, previouslySelectedDate) }
    intent.putExtra("isFlexibleDateFEnabled", isFlexibleDateEnabled)
    fromAirportCode?.let { intent.putExtra("from", it) }
    fromInterline?.let { intent.putExtra("fromInterline", it) }
    toAirportCode?.let { intent.putExtra("to", it) }
    toInterline?.let { intent.putExtra("toInterline", it) }
    intent.putExtra("selectedPassengersAndCabinClass", selectedPassengersAndCabinClass)
    intent.putExtra("redeemMiles", redeemMiles)
    appliedPromoCode?.let { intent.putExtra("appliedPromoCode", it) }
    // The result comes back to the callback the fragment registered when it created this launcher,
    // not to this function.
    activityResultLauncher.launch(intent)
}
