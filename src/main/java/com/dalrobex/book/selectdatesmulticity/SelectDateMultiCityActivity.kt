/*
 * Lets the user pick the date of one leg of a multi-city trip. The caller passes the dates already
 * chosen for every leg and the index of the leg being chosen. The activity reads these extras
 * lazily, scrolls and seeds the calendar, and builds the header label. Each day tap becomes a
 * midnight `Calendar` sent to the view model together with the adapter's current selection. The
 * view model's state then drives the first weekday, the disabled days, the date label, the result
 * button and the day count. A `SetResults` event returns the dates and the leg index to the caller
 * with `RESULT_OK`.
 */
package com.dalrobex.book.selectdatesmulticity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import java.util.ArrayList
import java.util.Calendar
import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.R
import com.dalrobex.book.databinding.ActivitySelectDatesMulticityBinding
import com.dalrobex.book.selectdates.isCalendarDayDisabled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The activity reads this key back as a string literal, so the constant and that literal must stay
 * identical.
 */
const val EXTRA_ALREADY_SELECTED_DATES = "extra_already_selected_dates"

/**
 * Calendar Return Result
 */
const val EXTRA_RESULT_DATES = "extra_result_dates"
/**
 * The activity reads this key as a literal and falls back to -1 when it is absent.
 */
private const val EXTRA_SELECTING_INDEX = "extra_selecting_index"

/**
 * The optional extras are added only when non-null, so a missing code reads back as null in the
 * activity.
 */
fun Fragment.startSelectDateMultiCityActivityForResult(
    alreadySelectedDays: ArrayList<Calendar?>,
    selectingIndex: Int,
    fromAirportCode: String?,
    toAirportCode: String?,
    selectingFromAirportCode: String?,
    selectingToAirportCode: String?,
    appliedPromoCode: AppliedPromoCode?,
    activityResultLauncher: ActivityResultLauncher<Intent?>
) {
    val intent = Intent(requireContext(), com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityActivity::class.java)
    intent.putExtra(EXTRA_ALREADY_SELECTED_DATES, alreadySelectedDays)
    intent.putExtra(EXTRA_SELECTING_INDEX, selectingIndex)
    appliedPromoCode?.let { intent.putExtra("appliedPromoCode", it) }
    fromAirportCode?.let { intent.putExtra("fromAirportCode", fromAirportCode) }
    toAirportCode?.let { intent.putExtra("toAirportCode", toAirportCode) }
    selectingFromAirportCode?.let { intent.putExtra("selectingFromAirportCode", selectingFromAirportCode) }
    selectingToAirportCode?.let { intent.putExtra("selectingToAirportCode", selectingToAirportCode) }
    activityResultLauncher.launch(intent)
}

/**
 * Returns how many pixels this view's bottom edge reaches into a strip of `bottomViewHeight` at
 * the bottom of the screen; zero or negative means the view is clear of it. For example, with
 * screen height 2000, strip height 300, view top 1650 and view height 120: 1770 - 1700 = 70.
 */
fun View.offsetDayView(bottomViewHeight: Int): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()
    windowManager.defaultDisplay.getSize(size)

    val screenHeight = size.y
    val xy = IntArray(2)
    getLocationOnScreen(xy)

    return (xy[1] + this.height) - (screenHeight - bottomViewHeight)
}

@AndroidEntryPoint
class SelectDateMultiCityActivity : Hilt_SelectDateMultiCityActivity() {

    private lateinit var binding: ActivitySelectDatesMulticityBinding

    @Inject
    lateinit var translationProvider: TranslationProvider

    private val selectingFromAirportCode: String? by lazy {
        intent.getStringExtra("selectingFromAirportCode")
    }

    private val selectingToAirportCode: String? by lazy {
        intent.getStringExtra("selectingToAirportCode")
    }

    /**
     * This throws if the caller did not supply the extra, because null cannot be cast to the
     * non-null list type.
     */
    private val alreadySelectedDates: List<Calendar?> by lazy {
        intent.getSerializableExtra("extra_already_selected_dates") as ArrayList<Calendar?>
    }

    /**
     * With -1, indexing `alreadySelectedDates` in `onCreate` throws before
     * `navigateBackWithSelectedDates` could report the bad index.
     */
    private val selectingIndex by lazy {
        intent.getIntExtra("extra_selecting_index", -1)
    }

    val viewModel: SelectDateMultiCityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_select_dates_multicity) as ActivitySelectDatesMulticityBinding
        binding.translationProvider = translationProvider
        setupToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The scroll target is this leg's date, or else the latest earlier leg that has one. For
        // example, with [Mar 5, null, null] and index 2, `subList(0, 2)` filtered to non-null ends
        // with Mar 5, so the calendar shows March. With no such date, the calendar is not
        // scrolled.
        val selectedMonthForFirstFlight = alreadySelectedDates[selectingIndex]
        selectedMonthForFirstFlight?.also {
            binding.scrollCalendar.scrollToMonth(it[Calendar.MONTH], it[Calendar.YEAR])
        }
            ?: alreadySelectedDates.subList(0, selectingIndex)
                .filterNotNull()
                .lastOrNull()
                ?.also {
                    binding.scrollCalendar.scrollToMonth(it[Calendar.MONTH], it[Calendar.YEAR])
                }

        // The selection is seeded before the click listener is attached, so the adapter already
        // knows the other legs' dates.
        binding.scrollCalendar.setAlreadySelectedDaysAndIndex(alreadySelectedDates, selectingIndex)

        // The ordinal is one-based: index 0 is shown as "1".
        var headerText =
            translationProvider.getFormattedValueForTridionKey("booking.search.flight_ordinal_number", (selectingIndex + 1).toString())
        val fromAirport = selectingFromAirportCode
        val toAirport = selectingToAirportCode
        // Route text is appended only when both airport codes were passed.
        if (fromAirport != null && toAirport != null) {
            headerText +=
                " ${translationProvider.getFormattedValueForTridionKey("booking.search.calendar.multicity.flight_from_to_info", fromAirport, toAirport)}"
            binding.dateLabel.setLabel(headerText)
        } else {
            binding.dateLabel.setLabel(headerText)
        }

        val previouslySelectedDate = alreadySelectedDates[selectingIndex]
        if (previouslySelectedDate != null) {
            binding.dateLabel.setDate(previouslySelectedDate.time)
        }

        binding.scrollCalendar.setOnDateClickListener { year, month, dayOfMonth, view ->
            val scrollCalendarAdapter = binding.scrollCalendar.adapter
            if (scrollCalendarAdapter is MultiCityScrollCalendarAdapter) {
                // `month` goes straight into `Calendar.MONTH`, so the adapter must report it
                // zero-based. The time fields are cleared to make the value midnight in the
                // default time zone.
                val selectedCalendar = Calendar.getInstance()
                selectedCalendar[Calendar.YEAR] = year
                selectedCalendar[Calendar.MONTH] = month
                selectedCalendar[Calendar.DATE] = dayOfMonth
                selectedCalendar[Calendar.HOUR_OF_DAY] = 0
                selectedCalendar[Calendar.MINUTE] = 0
                selectedCalendar[Calendar.SECOND] = 0
                selectedCalendar[Calendar.MILLISECOND] = 0
                // The view model gets the tapped date together with the selection the adapter
                // currently holds for all legs.
                viewModel.onDateSelectionUpdate(selectedCalendar, binding.scrollCalendar.selectedDates)

                // Scroll the calendar so the tapped day is not covered by the button container
                binding.buttonContainer.postDelayed({
                    // The height and the tapped day's position are read only when the posted
                    // callback runs, not in the click handler itself.
                    val offset = binding.buttonContainer.height
                    if (view != null) {
                        val dayOffset = view.offsetDayView(offset)
                        if (dayOffset > 0) {
                            // A positive `scrollBy` moves the content up by exactly the overlap.
                            // If no `RecyclerView` with this id is found, nothing scrolls.
                            val recyclerView = binding.scrollCalendar.rootView.findViewById<RecyclerView>(R.id.recyclerView)
                            recyclerView?.scrollBy(0, dayOffset)
                        }
                    }
                }, 1)
            }
        }
        binding.button.setOnClickListener { viewModel.onSeeResultsClicked() }

        // Every state emission reapplies all fields; null fields leave the matching views
        // unchanged.
        collectStateOnCreate(viewModel.state) { state ->
            state.firstDayOfWeek?.run { showFirstDayOfWeek(this) }
            state.datesBasedOnAppliedPromoCodeAndMaxDays?.run {
                showDatesBasedOnAppliedPromoCodeAndMaximumDays(
                    this.appliedPromoCode,
                    this.fromAirportCode,
                    this.toAirportCode,
                    this.maximumDaysAfterToday
                )
            }
            state.showSelectedDate?.run { showSelectedDate(this) }
            showHideResultButton(state.enableResultButton)
            showHideSelectedDays(state.daysSelected)
        }

        // `SetResults` is the only event handled here.
        handleEvents(viewModel.events) { event ->
            when (event) {
                is SelectDateMultiCityViewModel.Events.SetResults ->
                    navigateBackWithSelectedDates(event.selectedDates)
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = translationProvider.getValueForTridionKey("booking.search.travel_date")
    }

    /**
     * Every menu item, including up, finishes without calling `setResult`, so the caller gets
     * `RESULT_CANCELED`.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    override fun getViewForSnackBar(): View = binding.viewForSnackbar

    private fun showFirstDayOfWeek(calendarDay: Int) {
        binding.scrollCalendar.setFirstDayOfWeek(calendarDay)
    }

    private fun showSelectedDate(calendar: Calendar) {
        binding.dateLabel.setDate(calendar.time)
    }

    /**
     * Nothing changes when `daysSelected` is null, or when the flag is set but the count is null.
     */
    private fun showHideSelectedDays(daysSelected: SelectDateMultiCityViewModel.DaysSelected?) {
        daysSelected?.run {
            if (showHideDaysSelected) {
                daysSelected?.daysSelected?.run {
                    showDaysSelected(this)
                }
            } else {
                hideDaysSelected()
            }
        }
    }

    /**
     * A count of 0 hides the number and shows same-day text. A count of 1 uses the singular key,
     * and any other count such as 3 uses the plural key. The number is shown whenever the count is
     * nonzero.
     */
    private fun showDaysSelected(days: Int) {
        binding.daysSelectedLayout.setVisibility(View.VISIBLE)
        if (days == 0) {
            binding.daysSelectedValue.setText("")
                .also { binding.daysSelectedValue.setVisibility(View.GONE) }
            binding.daysSelectedLabel2.setText(
                translationProvider.getValueForTridionKey("label_bookaFlight_return_same_day_advanced")
            )
        } else {
            binding.daysSelectedValue.text = days.toString()
                .also { binding.daysSelectedValue.setVisibility(View.VISIBLE) }
            if (days == 1) {
                binding.daysSelectedLabel2.setText(
                    translationProvider.getValueForTridionKey("label.bookAFlightSearch.date.day")
                )
            } else {
                binding.daysSelectedLabel2.setText(
                    translationProvider.getValueForTridionKey("label.bookAFlightSearch.date.days")
                )
            }
        }
    }

    private fun hideDaysSelected() {
        binding.daysSelectedLayout.setVisibility(View.GONE)
    }

    private fun showDatesBasedOnAppliedPromoCodeAndMaximumDays(
        appliedPromoCode: AppliedPromoCode?,
        fromAirportCode: String?,
        toAirportCode: String?,
        maximumDaysAfterToday: Int
    ) {
        // `maximumDaysAfterToday` is passed both to the calendar and into the predicate that marks
        // days as disabled.
        binding.scrollCalendar.setIsDisabledFunction(
            maximumDaysAfterToday,
            isCalendarDayDisabled(
                appliedPromoCode,
                fromAirportCode,
                toAirportCode,
                maximumDaysAfterToday
            )
        )
    }

    /**
     * The dates are copied into an `ArrayList` so they can go into the result intent as a
     * serializable extra.
     */
    private fun navigateBackWithSelectedDates(selectedDates: List<Calendar?>) {
        val resultIntent = Intent()
        val datesArrayList: ArrayList<Calendar?> = ArrayList()
        datesArrayList.addAll(selectedDates)
        resultIntent.putExtra("extra_result_dates", datesArrayList)
        // The throw happens before `setResult`, so an index of -1 never produces a result.
        if (selectingIndex != -1)
            resultIntent.putExtra("flight_index", selectingIndex)
        else
            throw IllegalArgumentException("Invalid flight index: $selectingIndex. Flight Index not passed as part of start Activity")
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * This can only reveal the button; `false` leaves whatever visibility is already set.
     */
    private fun showHideResultButton(enableButton: Boolean) {
        if (enableButton) {
            binding.buttonContainer.setVisibility(View.VISIBLE)
            binding.button.setVisibility(View.VISIBLE)
        }
    }
}
