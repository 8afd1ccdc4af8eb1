/*
 * Runs a statement filter screen where each item keeps an applied state (isSelected, bundleData)
 * and a pending state (isTemporarySelected, tempBundleData). Clicks change only the pending state.
 * Apply copies pending into applied and emits the applied filters, while close copies applied back
 * into pending. filtersMap groups the shared items from InMemoryFilterItemRepository by section,
 * and loadFilters flattens it into the rendered list. Because those items are process-wide
 * singletons, selections outlive this ViewModel, and the lookups by enum touch the same objects as
 * filtersMap.
 */
package com.dalrobex.skywards.ui.statementsfilter

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.internal.data.skywards.statement.CustomDateStatementFilter
import com.dalrobex.internal.data.skywards.statement.StatementFilter
import com.dalrobex.skywards.ui.statementsfilter.FilterItem.CUSTOM_DATE_RANGE
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel.Events.ApplyFilters
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel.Events.CloseFilterList
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel.Events.ShowCustomDateRangePicker
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterViewModel.Events.UpdateFilterList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class StatementsFilterViewModel @Inject constructor() : ViewModel() {

    companion object {
        /**
         * Bundle keys for the custom range's start and end dates, used both when storing a picker
         * result and when reading it back.
         */
        const val CUSTOM_START_DATE_KEY = "start_date_bundle"
        const val CUSTOM_END_DATE_KEY = "end_date_bundle"
    }

    data class StatementsFilterState(
        val filterListItems: List<FilterListItem> = emptyList()
    )

    private val mutableState = MutableStateFlow(StatementsFilterState())
    val state: StateFlow<StatementsFilterState> = mutableState.asStateFlow()

    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    sealed class Events {
        object CloseFilterList : Events()
        object UpdateFilterList : Events()
        data class ApplyFilters(val statementFilters: ArrayList<StatementFilter>) : Events()
        data class ShowCustomDateRangePicker(val initStartDate: Long, val initEndDate: Long) :
            Events()
    }

    /**
     * mutableMapOf keeps insertion order, so sections stay in FilterSection declaration order when
     * rendered or iterated.
     */
    private val filtersMap: MutableMap<FilterSection, List<SelectableFilterItem>> = mutableMapOf()

    /**
     * Every section gets an entry, even one with no items, so the `!!` lookup in
     * handleSingleSelection finds any section.
     */
    init {
        FilterSection.values().forEach { sectionType ->
            getFilterItemsBySection(sectionType).also { filterItems ->
                filtersMap[sectionType] = filterItems
            }
        }
    }

    /**
     * Puts each section header before its items, e.g. sections A(a1, a2) and B(b1) become [A, a1,
     * a2, B, b1].
     */
    fun loadFilters() {
        val listToRender = mutableListOf<FilterListItem>()

        filtersMap.forEach { (section, filterItems) ->
            listToRender.add(section)
            listToRender.addAll(filterItems)
        }

        mutableState.update {
            it.copy(
                filterListItems = listToRender
            )
        }
    }

    fun onFilterItemClick(filterListItem: FilterListItem) {
        (filterListItem as? SelectableFilterItem)?.let {
            // The custom range is not selected on click. It only opens the picker, and selection
            // happens later in onCustomRangeDateSelect.
            if (it.filterItem == CUSTOM_DATE_RANGE) {
                handleCustomRangeFilter()
                return
            }
        }
        // 1: single selection, 2: multiple selection
        when (filterListItem.type) {
            1 -> handleSingleSelection(filterListItem as SelectableFilterItem)
            2 -> handleMultipleSelection(filterListItem as SelectableFilterItem)
        }
    }

    private fun handleCustomRangeFilter() {
        // With no pending range, the picker opens with both dates set to the current time in
        // milliseconds.
        var initStartDate = Date().time
        var initEndDate = initStartDate

        val customDateRangeFilterItem =
            InMemoryFilterItemRepository.getSelectableFilterItemByEnum(CUSTOM_DATE_RANGE)
        // It reads the pending dates, so reopening the picker shows a range chosen earlier even if
        // it was not applied.
        customDateRangeFilterItem.tempBundleData?.let {
            initStartDate = it.getLong(CUSTOM_START_DATE_KEY)
            initEndDate = it.getLong(CUSTOM_END_DATE_KEY)
        }

        oneShotEvents.send(
            ShowCustomDateRangePicker(
                initStartDate = initStartDate,
                initEndDate = initEndDate
            )
        )
    }

    fun onCloseButtonClick() {
        // clear values that have been selected but not applied
        filtersMap.values.map { filterItemsPerSection ->
            filterItemsPerSection.map { filterItem ->
                filterItem.isTemporarySelected = filterItem.isSelected
                filterItem.tempBundleData = filterItem.bundleData
            }
        }

        oneShotEvents.send(CloseFilterList)
    }

    private fun handleMultipleSelection(filterItemSelected: SelectableFilterItem) {
        // A toggle touches only this item. Other items in the section keep their pending state.
        filterItemSelected.isTemporarySelected = !filterItemSelected.isTemporarySelected
        oneShotEvents.send(UpdateFilterList)
    }

    fun onResetButtonClick() {
        // It resets pending values only. Applied selections stay until apply, so reset followed by
        // close brings back the previous filters.
        InMemoryFilterItemRepository.items.forEach(SelectableFilterItem::restoreTemporaryValuesToDefault)
        oneShotEvents.send(UpdateFilterList)
    }

    fun onApplyFilterClick() {
        // This must come before getSelectedFilters, which reads the applied fields. In the reverse
        // order the event would carry the previously applied filters.
        applyFilters()
        oneShotEvents.send(
            ApplyFilters(
                statementFilters = getSelectedFilters()
            )
        )
    }

    private fun applyFilters() {
        filtersMap.values.map { filterItemsPerSection ->
            filterItemsPerSection.map { filterItem ->
                filterItem.isSelected = filterItem.isTemporarySelected
                filterItem.bundleData = filterItem.tempBundleData
            }
        }
    }

    /**
     * Returns one filter per applied item, tagged with its section's toString and its item key.
     */
    private fun getSelectedFilters(): ArrayList<StatementFilter> {
        val selectedFilters = arrayListOf<StatementFilter>()

        filtersMap.values.map { filterItemsPerSection ->
            filterItemsPerSection.map { filterItem ->
                if (filterItem.isSelected) {
                    val filter =
                        if (filterItem.filterItem == CUSTOM_DATE_RANGE) {
                            // This relies on bundleData being set whenever the custom range is
                            // applied. onCustomRangeDateSelect stores the dates before selecting
                            // it.
                            val dateRange = filterItem.bundleData
                            CustomDateStatementFilter(
                                filterItem.filterSection.toString(),
                                filterItem.filterItem.key,
                                dateRange!!.getLong(CUSTOM_START_DATE_KEY),
                                dateRange.getLong(CUSTOM_END_DATE_KEY)
                            )
                        } else
                            StatementFilter(
                                filterItem.filterSection.toString(),
                                filterItem.filterItem.key
                            )
                    selectedFilters.add(filter)
                }
            }
        }

        return selectedFilters
    }

    fun onCustomRangeDateSelect(startDate: Long, endDate: Long) {
        Timber.d("from: $startDate, to:$endDate")

        Bundle().apply {
            putLong(CUSTOM_START_DATE_KEY, startDate)
            putLong(CUSTOM_END_DATE_KEY, endDate)
        }.also {
            val customRangeFilterItem =
                InMemoryFilterItemRepository.getSelectableFilterItemByEnum(CUSTOM_DATE_RANGE)
            customRangeFilterItem.tempBundleData = it
            // Choosing dates also makes the custom range the only pending selection in its
            // section.
            handleSingleSelection(customRangeFilterItem)
        }
    }

    private fun handleSingleSelection(filterItemSelected: SelectableFilterItem) {
        // First it clears the whole section, then marks the chosen item. With X selected, tapping
        // Y leaves only Y pending-selected. Tapping X again keeps it selected rather than toggling
        // it.
        filtersMap[filterItemSelected.filterSection]!!.forEach {
            it.isTemporarySelected = false
        }
        filterItemSelected.isTemporarySelected = true
        oneShotEvents.send(UpdateFilterList)
    }

    private fun getFilterItemsBySection(filterSection: FilterSection): List<SelectableFilterItem> {
        // filter keeps the repository order, which follows the FilterItem declaration order.
        return InMemoryFilterItemRepository.items.filter {
            filterSection == it.filterItem.filterSection
        }
    }
}
