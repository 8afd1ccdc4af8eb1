/*
 * Runs a date-range picker screen. Each tap on the scroll calendar reads the adapter's start and
 * end calendars, shows them in the outbound and inbound labels, and passes them to the view model.
 * The view model's state stream sets up the calendar: the first weekday, which days are disabled,
 * and any earlier selection. It also toggles the results button, the flexible-dates switch and the
 * days-selected panel. When the view model emits a SetResults event, the dates and the flexible
 * flag go back to the caller with RESULT_OK and the screen closes.
 */
package com.dalrobex.book.selectdates

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.R
import com.dalrobex.book.databinding.ActivitySelectDatesBinding
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.selectdatesmulticity.offsetDayView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class SelectDatesActivity : Hilt_SelectDatesActivity() {

    private val viewModel: SelectDatesViewModel by viewModels()
    /**
     * Assigned in onCreate before any listener or state collector is registered, so every method
     * below assumes onCreate has already run.
     */
    private lateinit var binding: ActivitySelectDatesBinding

    @Inject
    lateinit var translationProvider: TranslationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_dates)
        binding.translationProvider = translationProvider
        binding.dateLabelOutbound.setLabel(translationProvider.getValueForTridionKey("label.bookaFlight.outboundlabl"))
        binding.dateLabelInbound.setLabel(translationProvider.getValueForTridionKey("label.bookaFlight.inBoundlabl"))

        setupToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only the tapped day view is used from the callback. The range itself is read back from
        // the adapter, so both labels always match the adapter's current start and end, and a null
        // on either side is passed on as null.
        binding.scrollCalendar.setOnDateClickListener { _, _, _, view ->
            val adapter = binding.scrollCalendar.adapter as CustomRangeScrollCalendarAdapter
            showDates(adapter.startCalendar, adapter.endCalendar)
            viewModel.onDatesSelected(adapter.startCalendar, adapter.endCalendar)
            // Scroll the calendar so the tapped day is not covered by the bottom panels
            binding.buttonContainer.postDelayed({
                // The offset is the combined height of the three bottom panels, for example 120 +
                // 80 + 60 = 260 px.
                val offset = binding.flexibleLayout.height + binding.buttonContainer.height + binding.daysSelectedLayout.height
                // Scrolls only when offsetDayView returns a positive amount; zero or a negative
                // value leaves the list where it is.
                if (view != null && view.offsetDayView(offset) > 0) {
                    // If no RecyclerView with that id is found in the root view, the safe call
                    // skips the scroll.
                    binding.scrollCalendar.rootView.findViewById<RecyclerView>(R.id.recyclerView)?.scrollBy(0, view.offsetDayView(offset))
                }
            }, 1)
        }
        binding.button.setOnClickListener {
            viewModel.onShowResultsClicked()
        }
        binding.flexibleDatesSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onFlexibleDatesClicked(isChecked)
        }

        // Every emission re-applies the whole state. Nullable parts that are null are skipped, but
        // the button flag is applied every time.
        collectStateOnCreate(viewModel.state) { state ->
            state.firstDayOfWeek?.let(::showFirstDayOfWeek)
            state.datesBasedOnAppliedPromoCodeAndMaxDays?.let {
                showDatesBasedOnAppliedPromoCodeAndMaximumDays(it.appliedPromoCode, it.fromAirportCode, it.toAirportCode, it.maximumDaysAfterToday)
            }
            state.previousSelection?.let {
                showPreviousSelection(it.selectedStartDate, it.selectedEndDate)
            }
            showHideResultButton(state.enableResultButton)
            showHideFlexibleCheckBox(state.flexibleCheckbox)
            showHideSelectedDays(state.daysSelected)
        }
        handleEvents(viewModel.events) { event ->
            when (event) {
                is SelectDatesViewModel.Events.SetResults -> {
                    event.run {
                        setResults(selectedStartDate, selectedEndDate, flexibleDateEnabled)
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = translationProvider.getValueForTridionKey("label.header.calendarmodal")
    }

    /**
     * Any menu item, including Up, closes the screen without calling setResult, so the caller
     * receives RESULT_CANCELED.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    /**
     * The results button stays disabled while offline and is re-enabled in hideOfflineInfoPanel.
     */
    override fun showOfflineInfoPanelOrShake() {
        super.showOfflineInfoPanelOrShake()
        binding.button.isEnabled = false
    }

    override fun hideOfflineInfoPanel() {
        super.hideOfflineInfoPanel()
        binding.button.isEnabled = true
    }

    override fun getViewForSnackBar(): View = binding.viewForSnackbar

    private fun showFirstDayOfWeek(calendarDay: Int) {
        binding.scrollCalendar.setFirstDayOfWeek(calendarDay)
    }

    private fun showDates(startCalendar: Calendar?, endCalendar: Calendar?) {
        binding.dateLabelOutbound.setDate(startCalendar?.time)
        binding.dateLabelInbound.setDate(endCalendar?.time)
    }

    /**
     * If daysSelected is null, or it asks to show the panel but its count is null, the panel keeps
     * its previous visibility and text.
     */
    private fun showHideSelectedDays(daysSelected: SelectDatesViewModel.DaysSelected?) {
        daysSelected?.run {
            if (showHideDaysSelected) {
                this.daysSelected?.let {
                    showDaysSelected(it)
                }
            } else {
                hideDaysSelected()
            }
        }
    }

    /**
     * Example: 0 hides the number and shows the same-day text; 1 shows "1" with the singular day
     * label; 5 shows "5" with the plural label.
     */
    private fun showDaysSelected(daysSelected: Int) {
        binding.daysSelectedLayout.visibility = View.VISIBLE
        if (daysSelected == 0) {
            binding.daysSelectedValue.text = ""
            binding.daysSelectedValue.visibility = View.GONE
            binding.daysSelectedLabel2.text = translationProvider.getValueForTridionKey("label.bookaFlight.return.same.day")
        } else {
            binding.daysSelectedValue.text = daysSelected.toString()
            binding.daysSelectedValue.visibility = View.VISIBLE
            if (daysSelected == 1) {
                binding.daysSelectedLabel2.text = translationProvider.getValueForTridionKey("label.bookAFlightSearch.date.day")
            } else {
                binding.daysSelectedLabel2.text = translationProvider.getValueForTridionKey("label.bookAFlightSearch.date.days")
            }
        }
    }

    private fun hideDaysSelected() {
        binding.daysSelectedLayout.visibility = View.GONE
    }

    /**
     * When disabled, the whole container is hidden, which hides the button too. The button itself
     * is only ever made visible here.
     */
    private fun showHideResultButton(enableResultButton: Boolean) {
        if (enableResultButton) {
            binding.buttonContainer.visibility = View.VISIBLE
            binding.button.visibility = View.VISIBLE
        } else {
            binding.buttonContainer.visibility = View.GONE
        }
    }

    private fun showDatesBasedOnAppliedPromoCodeAndMaximumDays(
        appliedPromoCode: AppliedPromoCode?,
        fromAirportCode: String?,
        toAirportCode: String?,
        maximumDaysAfterToday: Int
    ) {
        // Gives the calendar the maximum day count together with the per-day check built from the
        // promo code and the two airport codes.
        binding.scrollCalendar.setIsDisabledFunction(maximumDaysAfterToday, isCalendarDayDisabled(appliedPromoCode, fromAirportCode, toAirportCode, maximumDaysAfterToday))
    }

    /**
     * Follows the same pattern as showHideSelectedDays: a null switch state, or a visible one with
     * no day count, leaves the layout unchanged.
     */
    private fun showHideFlexibleCheckBox(flexibleCheckbox: SelectDatesViewModel.FlexibleCheckbox?) {
        flexibleCheckbox?.run {
            if (showHideFlexibleCheckbox) {
                flexibleDays?.let {
                    showFlexibleCheckbox(it, isChecked)
                }
            } else {
                hideFlexibleCheckbox()
            }
        }
    }

    private fun showFlexibleCheckbox(flexibleDays: Int, checked: Boolean) {
        binding.flexibleLayout.showFlexibleSwitch(binding.flexibleLabel, binding.flexibleDatesSwitch, translationProvider,checked, flexibleDays)
    }

    private fun hideFlexibleCheckbox() {
        binding.flexibleLayout.visibility = View.GONE
    }

    /**
     * The caller must read the same three extra keys. Calendar is Serializable, so both dates
     * travel through the Serializable putExtra overload.
     */
    private fun setResults(selectedStartDate: Calendar, selectedEndDate: Calendar, flexibleEnabled: Boolean) {
        val result = Intent().apply {
            putExtra("SELECTED_START_DATE", selectedStartDate)
            putExtra("SELECTED_END_DATE", selectedEndDate)
            putExtra("FLEXIBLE_DATE_ENABLED", flexibleEnabled)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * Replays an earlier selection by simulating taps, start first and then end, so the calendar
     * gets them in the order a user would pick them.
     */
    private fun showPreviousSelection(selectedStartDate: Calendar?, selectedEndDate: Calendar?) {
        selectedStartDate?.let {
            binding.scrollCalendar.onCalendarDayClicked(selectedStartDate)
            // Calendar.MONTH is zero-based, so a March date passes 2 here.
            binding.scrollCalendar.scrollToWeek(selectedStartDate.get(Calendar.WEEK_OF_MONTH), selectedStartDate.get(Calendar.MONTH), selectedStartDate.get(Calendar.YEAR))
        }

        // The end day is tapped even when no start day exists.
        selectedEndDate?.run { binding.scrollCalendar.onCalendarDayClicked(selectedEndDate) }
    }
}
