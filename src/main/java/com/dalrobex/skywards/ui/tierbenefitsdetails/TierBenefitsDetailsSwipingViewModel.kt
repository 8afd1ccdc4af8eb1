/*
 * Loads the benefits of one tier type, sorts them with TierBenefitsDbModelComparator, reduces them
 * to their ids and publishes that id list through a StateFlow. The repository call and the sort
 * run on the io scheduler, and the result arrives on the main-thread scheduler. Every subscription
 * goes into one CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails

import androidx.lifecycle.ViewModel
import com.dalrobex.internal.data.skywards.entity.TierBenefitsDbModel
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsRepository
import com.dalrobex.skywards.data.tiers.TierTypeContent
import com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsDbModelComparator
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.util.Collections
import javax.inject.Inject
import javax.inject.Named

class TierBenefitsDetailsSwipingViewModel @Inject constructor(
    val repository: TierBenefitsRepository,
    @param:Named("mainThreadScheduler") val mainThreadScheduler: Scheduler,
    @param:Named("ioScheduler") val ioScheduler: Scheduler,
) : ViewModel() {
    /**
     * Starts with an empty id list, so collectors see no items until the first load succeeds.
     */
    private val mutableState = MutableStateFlow(TierBenefitsDetailsSwipingState())
    val state = mutableState.asStateFlow()
    private val compositeDisposable = CompositeDisposable()

    fun loadData(tierTypeContent: TierTypeContent) {
        val currentTierType = tierTypeContent.tierType
        val source = repository.getTierBenefits(currentTierType)

        // Each call adds a new subscription to the composite, and all of them are disposed
        // together in onCleared.
        val subscribe: Disposable = source.map { response: List<TierBenefitsDbModel> ->
            Collections.sort(response, TierBenefitsDbModelComparator())
            getItemsIds(response)
        }.subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ itemsIds ->
                mutableState.update {
                    // Replaces the whole id list. Other state fields are kept by copy.
                    it.copy(itemsIDList = itemsIds)
                }
            }, { error ->
                Timber.e(error, "Error getting the list of tier benefits items id")
            })

        compositeDisposable.add(subscribe)
    }

    /**
     * Keeps the input order. An empty input gives an empty list.
     */
    private fun getItemsIds(tierBenefitsDbModels: List<TierBenefitsDbModel>): List<String> {
        val itemsIds: MutableList<String> = ArrayList<String>()
        for (model in tierBenefitsDbModels) {
            itemsIds.add(model.id)
        }
        return itemsIds
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, any subscription added to this composite is disposed at once.
        compositeDisposable.dispose()
    }

    data class TierBenefitsDetailsSwipingState(
        val itemsIDList: List<String> = emptyList(),
    )
}
