/*
 * Loads one partner-details component from the repository on the IO scheduler and turns its table
 * content into title and content rows. It publishes those rows through a StateFlow for the UI to
 * collect. Empty results and failures do not touch state; they are sent as one-shot ShowError
 * events instead. The inner observer adds its subscription to a shared CompositeDisposable, which
 * is cleared along with the ViewModel. State holds a null item list until the first non-empty load
 * succeeds.
 */
package com.dalrobex.skywards.ui.partnerdetails.tableview

import androidx.core.util.Pair
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb
import com.dalrobex.internal.data.skywards.partnerdetail.PartnerDetailsRepository
import com.dalrobex.network.skywards.models.SWTableComponent
import com.dalrobex.network.skywards.models.SWTableSectionComponent
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TableViewModel @Inject constructor(
    private val partnerDetailsRepository: PartnerDetailsRepository,
    @Named("ioScheduler") private val subscribeOn: Scheduler,
    @Named("mainThreadScheduler") private val observeOn: Scheduler
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Null means nothing has loaded yet; after a load the list is only ever replaced by a
     * non-empty one.
     */
    private val mutableState = MutableStateFlow(value = TableState(tableItemList = null))
    val state: StateFlow<TableState> = mutableState.asStateFlow()

    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    /**
     * Each call starts its own subscription and earlier ones keep running, so whichever success
     * arrives last decides the state; a null id is passed straight to the repository.
     */
    fun loadData(componentId: Int?) {
        partnerDetailsRepository.getComponent(componentId)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(TableDataSubscriber())
    }

    // Flattens each component into an optional title row followed by one content row per section.
    private fun getBaseTableItems(tableComponents: List<SWTableComponent>): List<BaseTableItem> {
        val baseTableItemList: MutableList<BaseTableItem> = ArrayList()
        for (tableComponent in tableComponents) {
            if (tableComponent.sectionTitle != null && tableComponent.sectionTitle.isNotEmpty()) {
                val tableTitleItem = TableTitleItem(tableComponent.sectionTitle)
                baseTableItemList.add(tableTitleItem)
            }
            // For example, a component titled "Fees" with two sections of three entries each
            // yields one title row and then two content rows of three label/data pairs, kept in
            // section order.
            for (swTableSectionComponents in tableComponent.sections) {
                val tableContent = ArrayList<Pair<String, String>>()
                for (swTableSectionComponent in swTableSectionComponents) {
                    val pair = Pair.create(swTableSectionComponent.label, swTableSectionComponent.data)
                    tableContent.add(pair)
                }
                val tableContentItem = TableContentItem(tableContent)
                baseTableItemList.add(tableContentItem)
            }
        }
        return baseTableItemList
    }

    private inner class TableDataSubscriber : SingleObserver<PartnerDetailsComponentDb> {
        override fun onSubscribe(d: Disposable) {
            compositeDisposable.add(d)
        }

        override fun onSuccess(partnerDetailsComponentDb: PartnerDetailsComponentDb) {
            val tableComponents = partnerDetailsComponentDb.tableContent
            // A component whose tableContent is null throws a NullPointerException here instead of
            // producing rows or an error event.
            val baseTableItemList = getBaseTableItems(tableComponents!!)
            // Components with no title and no sections flatten to an empty list, which is reported
            // as an error and leaves the previous state unchanged.
            if (baseTableItemList.isNotEmpty()) {
                mutableState.update { tableState -> tableState.copy(tableItemList = baseTableItemList) }
            } else {
                showError(message = "There is no table data")
            }
        }

        /**
         * Errors without a localized message send a generic error event, so the UI is always told about them.
         */
        override fun onError(e: Throwable) {
            showError(message = e.localizedMessage ?: "Failed to load table data")
        }

        private fun showError(message: String) {
            oneShotEvents.send(Events.ShowError(message))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending subscriptions here stops a late result from updating state or sending
        // events after the ViewModel is gone.
        compositeDisposable.clear()
    }

    data class TableState(val tableItemList: List<BaseTableItem>?)

    sealed interface Events {
        data class ShowError(val message: String) : Events
    }
}
