/*
 * Shows the benefits of the member's current tier. It reads the profile, turns its tier type into
 * a TierTypeContent and fetches that tier's benefits, then groups them into category headers, each
 * followed by its benefit rows. Results go out through a StateFlow for lasting screen data and
 * through one-shot events for errors, an empty list and opening a benefit's details. The tier
 * content is stored only after a successful load, so notifyTierDetailsPage depends on loadData
 * having succeeded first.
 */
package com.dalrobex.skywards.ui.currenttierbenefits

import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.internal.data.skywards.entity.TierBenefitsDbModel
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsRepository
import com.dalrobex.skywards.data.tiers.TierTypeContent
import com.dalrobex.skywards.ui.currenttierbenefits.adapter.TierBenefitsHeaderModel
import com.dalrobex.skywards.ui.helpers.BaseTierBenefitsModel
import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.apache.commons.lang3.tuple.Pair
import java.util.Collections
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Named

class CurrentTierBenefitsViewModel @Inject constructor(
        private val repository: TierBenefitsRepository,
        private val skywardsProfileRepo: SkywardsProfileRepo,
        @Named("ioScheduler") private val subscribeOn: Scheduler,
        @Named("mainThreadScheduler") private val observeOn: Scheduler
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts with the progress indicator on and every other field null until the first load
     * finishes.
     */
    private val mutableState = MutableStateFlow(CurrentTierBenefitsState(true, null, null, null))
    val state: StateFlow<CurrentTierBenefitsState> = mutableState.asStateFlow()

    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    /**
     * Assigned only in handleSuccess, so reading it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tierTypeContent: TierTypeContent

    init {
        // Loading starts as soon as the view model is created, so the first state observers see is
        // the progress state.
        loadData()
    }

    fun loadData() {
        // Zipping the tier content with the benefits request lets onSuccess receive both in one
        // Pair. The work runs on the io scheduler and results arrive on the main thread scheduler.
        skywardsProfileRepo.getProfile()
            .map { profile ->
                TierTypeContent.initWith(
                    profile.tierType.decryptedData
                )
            }.flatMap { tierTypeContent ->
                Single.zip(
                    Single.just(tierTypeContent),
                    repository.getTierBenefits(tierTypeContent.tierType)
                ) { t1, t2 ->
                    org.apache.commons.lang3.tuple.Pair.of(t1, t2)
                }
            }.subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(object :
                SingleObserver<org.apache.commons.lang3.tuple.Pair<TierTypeContent, List<TierBenefitsDbModel>>> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so that onCleared can dispose of a request that is still running.
                    compositeDisposable.add(d)
                }

                override fun onSuccess(result: org.apache.commons.lang3.tuple.Pair<TierTypeContent, List<TierBenefitsDbModel>>) {
                    handleSuccess(result)
                }

                override fun onError(e: Throwable) {
                    // A failure anywhere in the chain only hides the progress indicator and leaves
                    // the other state fields as they were.
                    mutableState.update { state -> state.copy(showProgress = false) }
                    oneShotEvents.send(Events.DisplayError)
                }
            })
    }

    private fun handleSuccess(result: org.apache.commons.lang3.tuple.Pair<TierTypeContent, List<TierBenefitsDbModel>>?) {
        // The result is asserted non-null, and so is its benefit list below.
        tierTypeContent = result!!.left
        val itemList = prepareViewList(result.right!!, tierTypeContent)
        mutableState.update { state ->
            state.copy(
                showProgress = false,
                toolbarTitle = tierTypeContent,
                trackScreenName = tierTypeContent.tierType
            )
        }
        // With no benefits, displayData is left unchanged (null on the first load) and an event is
        // sent instead.
        if (itemList.isEmpty()) {
            oneShotEvents.send(Events.DisplayEmptyBenefits)
        } else {
            mutableState.update { state -> state.copy(displayData = itemList) }
        }
    }

    //TODO: Needs refactoring. Make it more functional & easier to understand
    private fun prepareViewList(tierBenefitsDbModelList: List<TierBenefitsDbModel>, tier: TierTypeContent):
            List<BaseTierBenefitsModel> {

        // LinkedHashMap keeps categories in the order they first appear in the sorted list, so the
        // header order follows the comparator.
        val headerWithBenefitsMap =
                LinkedHashMap<Pair<String, String>, MutableList<TierBenefitsDbModel>>()

        //sort benefits before grouping them by category
        Collections.sort(tierBenefitsDbModelList, TierBenefitsDbModelComparator())

        var mapList: MutableList<TierBenefitsDbModel>
        for (benefit in tierBenefitsDbModelList) {
            // A key is the category's value plus its description, so entries with the same value
            // but different descriptions end up in separate groups.
            val key =
                    Pair.of(benefit.category.value, benefit.category.description)
            if (headerWithBenefitsMap.containsKey(key)) {
                mapList = headerWithBenefitsMap[key]!!
                mapList.add(benefit)
            } else {
                mapList = ArrayList()
                mapList.add(benefit)
                headerWithBenefitsMap[key] = mapList
            }
        }

        val itemList: MutableList<BaseTierBenefitsModel> = ArrayList()

        val headerEnums = headerWithBenefitsMap.keys
        for (header in headerEnums) {
            // Rows are flattened as headers followed by their benefits. For example, sorted
            // benefits A and B in category X and C in category Y give the rows Header X, A, B,
            // Header Y, C.
            itemList.add(TierBenefitsHeaderModel(header.right))
            for (model in headerWithBenefitsMap[header]!!) {
                val benefitModel = TierBenefitsContentModel.Builder()
                    .tier(tier)
                    .itemId(model.id)
                    .message(model.title)
                    .iconUrl(model.icon)
                    .analyticsValue(model.analyticsValue)
                    .build()
                itemList.add(benefitModel)
            }
        }

        return itemList
    }

    fun notifyTierDetailsPage(title: String, itemId: String) {
        // Sends no event when the tier cannot open the details page. It throws if no load has
        // succeeded yet.
        if (tierTypeContent.canOpenTierDetailsPage()) {
            oneShotEvents.send(Events.DisplayBenefitDetails(tierTypeContent, itemId, "CurrentTier"))
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Disposes of all subscriptions added in onSubscribe.
        compositeDisposable.clear()
    }

    open class Events {
        object DisplayEmptyBenefits : Events()
        object DisplayError : Events()
        /**
         * Carries the tier, the chosen benefit's id and a fixed screen type string.
         */
        data class DisplayBenefitDetails(val tier: TierTypeContent, val itemId: String, val tierScreenType: String) :
                Events()
    }

    /**
     * Changed through copy, so each update keeps any fields it does not name.
     */
    data class CurrentTierBenefitsState(
            val showProgress: Boolean,
            val toolbarTitle: TierTypeContent?,
            val trackScreenName: String?,
            val displayData: List<BaseTierBenefitsModel>?)
}
