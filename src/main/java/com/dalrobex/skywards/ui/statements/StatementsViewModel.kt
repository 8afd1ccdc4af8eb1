/*
 * Loads a member's statement through Rx repository streams and turns its transactions into one
 * flat list: a blank header row, a miles row, then rows grouped by month. The result is published
 * as a single StateFlow snapshot, and dialogs and navigation go out as one-shot events.
 * loadStatements and filterStatements both subscribe on the injected io scheduler, observe on the
 * main scheduler, and send results to showStatements. Filter selections live in the statically
 * shared InMemoryFilterItemRepository, which this view model reads to light the filter indicator
 * and restores to defaults on reset or when cleared. All subscriptions are held in one
 * CompositeDisposable.
 */
package com.dalrobex.skywards.ui.statements

import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.common.forceupdate.app.BaseConsumerCallback
import com.dalrobex.common.forceupdate.app.BaseConsumerFactory
import com.dalrobex.internal.data.skywards.entity.Statements
import com.dalrobex.internal.data.skywards.entity.TransactionDb
import com.dalrobex.internal.data.skywards.statement.StatementFilter
import com.dalrobex.internal.data.skywards.statement.StatementsRepository
import com.dalrobex.internal.data.skywards.utils.DataHelper
import com.dalrobex.internal.data.skywards.utils.SkywardsDateUtil
import com.dalrobex.skywards.ui.helpers.ListItem
import com.dalrobex.skywards.ui.statements.adapter.DateItem
import com.dalrobex.skywards.ui.statements.adapter.SkywardsMilesItem
import com.dalrobex.skywards.ui.statements.adapter.TransactionItem
import com.dalrobex.skywards.ui.statementsfilter.FilterItem
import com.dalrobex.skywards.ui.statementsfilter.InMemoryFilterItemRepository
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class StatementsViewModel @Inject constructor(
    val statementsRepository: StatementsRepository,
    @Named("ioScheduler") val subscribeOn: Scheduler,
    @Named("mainThreadScheduler") val observeOn: Scheduler,
    val baseConsumerFactory: BaseConsumerFactory,
) : ViewModel(), BaseConsumerCallback {

    /**
     * Every update copies the previous snapshot, so fields a call does not name keep their values;
     * for example, turnFilterOn set by filterStatements survives the later showStatements update.
     */
    data class StatementsState(
        val showLoader: Boolean,
        val showStatements: List<ListItem>,
        val showNoTransactionMessage: Boolean,
        val showFilterButton: Boolean,
        val turnFilterOn: Boolean,
        val showError: String?,
    )

    /**
     * Holds every subscription from loadStatements and filterStatements, and is cleared in
     * unregisterView so results arriving afterwards are disposed rather than applied.
     */
    private val compositeDisposable = CompositeDisposable()

    private val mutableState: MutableStateFlow<StatementsState> =
        MutableStateFlow(
            StatementsState(
                showLoader = false,
                showStatements = emptyList(),
                showNoTransactionMessage = false,
                showFilterButton = false,
                turnFilterOn = false,
                showError = null,
            ),
        )
    val state: StateFlow<StatementsState> = mutableState.asStateFlow()

    sealed class Events {
        object ShowUnAuthorizedDialog : Events()
        data class ShowForceUpgradeDialog(val message: String) : Events()
        object StartStatementsFilterScreen : Events()
    }

    /**
     * Events that should be handled once, such as dialogs and screen starts, go through here
     * instead of the replayed state.
     */
    private val oneShotEvents = OneShotEvents<Events>()
    val events = oneShotEvents.receiveOnly()

    fun loadStatements() {
        // The loader is switched on before subscribing and switched off again in showStatements or
        // doOnError.
        mutableState.update { it.copy(showLoader = true) }
        compositeDisposable.add(statementsRepository.statementsWithAllTransactions
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                { statements -> showStatements(statements, false) },
                baseConsumerFactory.make(this),
            ),
        )
    }

    /**
     * all() returns true on an empty list, so with no filter items the filters count as restored.
     */
    private fun areAllFiltersRestored() = InMemoryFilterItemRepository.items.all { it.isRestoredToDefault() }

    private fun showStatements(statements: Statements, areFiltered: Boolean) {
        val skywardsMiles = statements.skywardsMiles
        val transactionDbs = statements.transactions
        if (DataHelper.isNotEmpty(transactionDbs)) {
            // Sorts the Statements object's own list in place by TransactionDb's natural order;
            // the month grouping keeps first-seen order, so this sort decides the order of the
            // month headers.
            transactionDbs!!.sort()
            mutableState.update {
                it.copy(
                    showLoader = false,
                    showStatements = prepareTransactionList(transactionDbs, skywardsMiles),
                    showNoTransactionMessage = false,
                    showFilterButton = true,
                    showError = null,
                )
            }
        } else {
            // The filter button stays visible after an empty result only if it came from
            // filtering, so the user can still change filters that matched nothing.
            mutableState.update {
                it.copy(
                    showLoader = false,
                    showNoTransactionMessage = true,
                    showFilterButton = areFiltered,
                    showError = null,
                )
            }
        }
    }

    override fun doOnError(throwable: Throwable) {
        Timber.e(throwable, "Error loading the statements")
        mutableState.update {
            // showError takes the throwable's message, which may be null.
            it.copy(showLoader = false, showError = throwable.message)
        }
    }

    override fun onUnAuthorizedException() {
        oneShotEvents.send(Events.ShowUnAuthorizedDialog)
    }

    override fun onForceUpdateError(message: String) {
        oneShotEvents.send(Events.ShowForceUpgradeDialog(message))
    }

    override fun onBeforeForceUpdateErrorShown() {
        // do nothing
    }

    override fun onCleared() {
        super.onCleared()
        // Filters are reset here because their repository is shared statically, so the next
        // instance starts from defaults.
        unregisterView()
    }

    private fun unregisterView() {
        resetFilters()
        compositeDisposable.clear()
    }

    private fun resetFilters() {
        InMemoryFilterItemRepository.items
            .forEach { it.restoreToDefault() }
    }

    fun filterButtonClicked() {
        oneShotEvents.send(Events.StartStatementsFilterScreen)
    }

    fun filterStatements(statementFilters: List<StatementFilter>) {
        // Computed from the repository before the request, so the indicator reflects the selection
        // even if filtering fails.
        mutableState.update { it.copy(turnFilterOn = areAllFiltersRestored().not()) }
        compositeDisposable.add(
            statementsRepository.getStatementsWithFilteredTransactions(statementFilters)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                    { statements -> showStatements(statements, true) },
                    {
                        // Filtering failures bypass the consumer factory, so they raise no
                        // unauthorized or force-update events, and showLoader is left as it was.
                        mutableState.update { it.copy(showError = "Error filtering the statements") }
                    },
                ),
        )
    }

    /**
     * Each key is the month name and year in the default locale. Transactions in the same month
     * share one list even when they are not adjacent; for example, a, b, c with a and c in one
     * month give two keys, the first holding [a, c].
     */
    private fun groupTransactionsByMonthHashMap(transactionDbList: List<TransactionDb>): LinkedHashMap<String, MutableList<TransactionDb>> {
        val transactionsHashMap: LinkedHashMap<String, MutableList<TransactionDb>> = LinkedHashMap()
        for (transaction in transactionDbList) {
            val key = SkywardsDateUtil.displayDateWithTimezone(
                transaction.date,
                "MMMM yyyy",
                Locale.getDefault(),
            )
            val transactionList: MutableList<TransactionDb>
            // Creates the list on the first transaction of a month; later ones append to it.
            if (!transactionsHashMap.containsKey(key)) {
                transactionList = ArrayList()
                transactionList.add(transaction)
                transactionsHashMap[key] = transactionList
            } else {
                transactionsHashMap[key]!!.add(transaction)
            }
        }
        return transactionsHashMap
    }

    /**
     * Flattens the map in key insertion order, putting each month's DateItem ahead of its
     * transactions. For example, {M1: [a, b], M2: [c]} becomes [M1, a, b, M2, c].
     */
    private fun getConsolidatedList(transactionsHashMap: LinkedHashMap<String, MutableList<TransactionDb>>): MutableList<ListItem> {
        val listItems: MutableList<ListItem> = ArrayList()
        for (key in transactionsHashMap.keys) {
            val dateItem = DateItem()
            dateItem.date = key
            listItems.add(dateItem)

            for (transaction in transactionsHashMap[key]!!) {
                val transactionItem = TransactionItem()
                transactionItem.transactionDb = transaction
                listItems.add(transactionItem)
            }
        }
        return listItems
    }

    /**
     * For n transactions in k months the result holds n + k + 2 rows.
     */
    private fun prepareTransactionList(transactionDbs: List<TransactionDb>, skywardsMiles: Int): List<ListItem> {
        val dateItem = DateItem().apply { date = "" } // date is first item and empty
        val skywardsMilesItem = SkywardsMilesItem().apply { this.skywardsMiles = skywardsMiles }
        val transactionsHashMap = groupTransactionsByMonthHashMap(transactionDbs)

        val transactionList = mutableListOf<ListItem>()
        transactionList.add(dateItem)
        transactionList.add(skywardsMilesItem)
        transactionList.addAll(getConsolidatedList(transactionsHashMap))

        return transactionList
    }

    fun onResetFilterClick() {
        // Filters are restored before filterStatements runs, so turnFilterOn is computed from the
        // restored items.
        resetFilters()
        // Builds one StatementFilter per default item from its section text and key, then reloads
        // through the normal filtering path.
        val list = FilterItem.getDefaultFilterItems().map { StatementFilter(it.filterSection.toString(), it.key) }
        filterStatements(list)
    }
}
