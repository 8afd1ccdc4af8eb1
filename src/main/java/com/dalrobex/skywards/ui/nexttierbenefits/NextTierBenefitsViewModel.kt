/*
 * Loads the member's profile, works out their current and next tier from it, fetches the benefits
 * of the next tier, and publishes the result for the screen. loadData runs an RxJava Single chain
 * on the injected io scheduler and delivers the result on the main-thread scheduler into
 * mutableState, which observers read through state. Errors and item taps go out through
 * oneShotEvents rather than being stored in state. Every subscription is held in
 * compositeDisposable until unregisterView clears it. nextTierBenefitsItemEvent sends nothing
 * until a load has returned a non-empty benefit list.
 */
package com.dalrobex.skywards.ui.nexttierbenefits

import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.internal.data.skywards.entity.TierBenefitsDbModel
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsRepository
import com.dalrobex.skywards.data.tiers.TierTypeContent
import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Collections
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.apache.commons.lang3.tuple.Pair

class NextTierBenefitsViewModel @Inject constructor(
    private val repository: TierBenefitsRepository,
    private val skywardsProfileRepo: SkywardsProfileRepo,
    @Named("ioScheduler") private val subscribeOn: Scheduler,
    @Named("mainThreadScheduler") private val observeOn: Scheduler
) : ViewModel() {

    /**
     * Collects each loadData subscription so unregisterView can cancel it; clear() leaves the
     * container usable, so loadData can still be called after unregisterView.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starting state has progress off and no content, so nothing is shown before loadData runs.
     */
    private val mutableState = MutableStateFlow(
        NextTierBenefitsState(
            showProgress = false,
            toolbarTitle = null,
            trackScreenName = null,
            displayContent = null,
            emptyContent = null,
        )
    )

    val state: StateFlow<NextTierBenefitsState> = mutableState.asStateFlow()

    /**
     * Error and navigation actions are sent here rather than kept in mutableState.
     */
    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()


    /**
     * Progress is switched on before the request starts. Each call starts a new chain and does not
     * cancel one still running.
     */
    fun loadData() {
        mutableState.update {
            it.copy(showProgress = true)
        }

        // The profile's tier type is decrypted and turned into a TierTypeContent. Zipping it with
        // Single.just(tier) lets onSuccess receive that tier together with the benefits fetched
        // for its current and next tier types.
        skywardsProfileRepo.getProfile()
            .map { entity ->
                TierTypeContent.initWith(entity.tierType.decryptedData)
            }.flatMap { tier ->
                Single.zip(
                    Single.just(tier),
                    repository.getNextTierBenefits(
                        tier.tierType,
                        tier.nextTierType
                    )
                ) { tierContent, benefits ->
                    Pair.of(tierContent, benefits)
                }
            }.subscribeOn(subscribeOn).observeOn(observeOn)
            .subscribe(object : SingleObserver<Pair<TierTypeContent, List<TierBenefitsDbModel>>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(data: Pair<TierTypeContent, List<TierBenefitsDbModel>>) {
                    val (tierContent, responseData) = data

                    // Progress is switched off before either branch runs, so it ends whether or
                    // not the list is empty.
                    mutableState.update { it.copy(showProgress = false) }
                    // A non-empty list fills the toolbar title, tracked screen name and display
                    // data. An empty list only sets emptyContent and leaves the other fields as
                    // they were.
                    if (responseData.isNotEmpty()) {
                        val convertToViewModel = convertToViewModel(responseData, tierContent)
                        mutableState.update {
                            it.copy(
                                toolbarTitle = tierContent,
                                trackScreenName = tierContent.nextTierType,
                                displayContent = DisplayData(
                                    tier = tierContent,
                                    itemList = convertToViewModel
                                )
                            )
                        }
                    } else {
                        mutableState.update {
                            it.copy(
                                emptyContent = tierContent
                            )
                        }
                    }
                }

                // A failure in any step, whether the profile fetch, the tier decoding or the
                // benefits fetch, ends here.
                override fun onError(e: Throwable) {
                    mutableState.update { it.copy(showProgress = false) }
                    val localizedMessage = e.localizedMessage ?: e.toString()
                    // An error with no localized message falls back to the error's own text, so
                    // an error event is always sent.
                    showError(localizedMessage)
                }

                private fun showError(message: String) {
                    oneShotEvents.send(Events.ShowErrorEvent(message))
                }

            })
    }

    fun unregisterView() {
        compositeDisposable.clear()
    }

    /**
     * Builds one content model per database row, carrying the row's id, title, image, analytics
     * value, category order and own order plus the shared tier, then sorts the list with
     * TierBenefitsContentModelComparator. An empty input gives an empty list.
     */
    private fun convertToViewModel(
        responseDbModel: List<TierBenefitsDbModel>,
        tier: TierTypeContent
    ): List<TierBenefitsContentModel> {

        val viewModels: MutableList<TierBenefitsContentModel> = ArrayList()
        for (dbModel in responseDbModel) {
            val model = TierBenefitsContentModel.Builder()
                .itemId(dbModel.id)
                .message(dbModel.title)
                .imageUrl(dbModel.image)
                .analyticsValue(dbModel.analyticsValue)
                .categoryOrder(dbModel.category.order)
                .order(dbModel.order)
                .tier(tier)
                .build()
            viewModels.add(model)
        }
        Collections.sort(viewModels, TierBenefitsContentModelComparator())
        return viewModels
    }

    data class NextTierBenefitsState(
        val showProgress: Boolean,
        val toolbarTitle: TierTypeContent?,
        val emptyContent: TierTypeContent?,
        val trackScreenName: String?,
        val displayContent: DisplayData?
    )

    data class DisplayData(
        val tier: TierTypeContent,
        val itemList: List<TierBenefitsContentModel>,
    )

    sealed class Events {
        data class ShowErrorEvent(val message: String) : Events()
        data class DisplayTierBenefitsDetail(
            val tier: TierTypeContent,
            val itemId: String,
            val tierScreenType: String
        ) : Events()
    }

    fun nextTierBenefitsItemEvent(itemAnalyticsValue: String, itemId: String) {
        // Reads the current state snapshot. If displayContent is null, because no load has
        // succeeded or the last result was empty, the tap is ignored. Otherwise the detail event
        // carries a tier rebuilt from the displayed tier's next tier type, and its screen type is
        // always "NextTier".
        state.value.displayContent?.let { display ->
            oneShotEvents.send(
                Events.DisplayTierBenefitsDetail(
                    tier = TierTypeContent.initWith(display.tier.nextTierType),
                    itemId = itemId, tierScreenType = "NextTier"
                )
            )
        }
    }
}
