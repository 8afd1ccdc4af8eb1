/*
 * Loads the earn or spend categories and publishes the result in two ways: loader visibility, the
 * selected tab index and the screen-name key go into a StateFlow, while the empty, data and error
 * outcomes are sent as one-shot events. Each load also starts a separate refresh of special
 * offers, keyed by the profile's tier type, whose result is never reported. Categories are fetched
 * on the io scheduler and delivered on the main-thread scheduler. Tab selection, page opening and
 * category-id updates all resolve against categoryDbModels, so they only have effect after a
 * successful non-empty load.
 */
package com.dalrobex.skywards.ui.earnspend

import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.internal.data.skywards.earnspend.CategoryRepository
import com.dalrobex.internal.data.skywards.earnspend.SpecialOffersRepository
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager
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
import org.apache.commons.collections4.CollectionUtils
import timber.log.Timber

/**
 * View model class for EarnSpend slice
 */
class EarnSpendViewModel @Inject constructor(
    private val repository: CategoryRepository,
    private val offersRepository: SpecialOffersRepository,
    private val profileRepo: SkywardsProfileRepo,
    @param:Named("ioScheduler") private val subscribeOn: Scheduler,
    @param:Named("mainThreadScheduler") private val observeOn: Scheduler
) : ViewModel() {

    /**
     * Holds the category subscription so that onCleared can dispose of it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The previous deep link, compared with the next one to decide whether a reload is needed.
     */
    private var deepLinkParameters: SkywardsDeepLinkManager.DeepLinkParameters? = null

    /**
     * Set by a deep link, by updateCategoryId or by a tab tap, and read by onPageOpened to choose
     * the screen name.
     */
    private var selectedCategoryId: String? = null

    /**
     * Starts with the loader hidden, no selected tab and no screen name.
     */
    private val mutableState = MutableStateFlow(EarnSpendState(false, null, null))
    val state: StateFlow<EarnSpendState> = mutableState.asStateFlow()
    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    /**
     * categoryDbModels list
     */
    var categoryDbModels = listOf<CategoryDbModel>()

    /**
     * The category id is always stored. A second call with the same type, for example earn
     * followed by earn with a different category, only updates the selection and does not fetch
     * again.
     */
    fun loadDataWithDeepLinkParameters(newDeepLinkParameters: SkywardsDeepLinkManager.DeepLinkParameters) {
        val previousParameters = this.deepLinkParameters
        deepLinkParameters = newDeepLinkParameters
        selectedCategoryId = newDeepLinkParameters.category
        // Load on the first call or when the earn/spend type changes
        if (previousParameters == null || !newDeepLinkParameters.isSameType(previousParameters)) {
            loadData(newDeepLinkParameters.type)
        }
    }

    fun loadData(earnOrSpend: String) {
        // The loader is hidden only by the categories observer; the special-offers refresh has no
        // effect on it.
        mutableState.update { it.copy(showLoader = true) }
        // This refresh runs independently of the category fetch. Its errors are turned into
        // completion, so a failure never reaches the screen.
        profileRepo.getProfile()
            .flatMapCompletable { offersRepository.refreshSpecialOffers(it.tierType.decryptedData.uppercase()) }
            .subscribeOn(subscribeOn)
            .onErrorComplete()
            .doOnError { Timber.e(it) }
            .doOnComplete { Timber.d("Special Offers Refreshed") }
            .subscribe()

        repository.getCategories(earnOrSpend)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                object : SingleObserver<List<CategoryDbModel>> {
                    override fun onSubscribe(disposable: Disposable) {
                        compositeDisposable.add(disposable)
                    }

                    override fun onSuccess(categoryModelList: List<CategoryDbModel>) {
                        mutableState.update { it.copy(showLoader = false) }
                        // An empty result leaves categoryDbModels unchanged, so later index
                        // lookups still use the previously loaded list.
                        if (categoryModelList.isEmpty()) {
                            oneShotEvents.send(Events.ShowEmptyContent)
                        } else {
                            categoryDbModels = categoryModelList
                            oneShotEvents.send(Events.ShowData(categoryModelList))
                        }
                    }

                    override fun onError(error: Throwable) {
                        mutableState.update { it.copy(showLoader = false) }
                        oneShotEvents.send(Events.ShowError)
                    }
                }
            )
    }

    /**
     * The index is not range-checked. If the list is non-empty, an out-of-range tab index throws.
     */
    private fun onCategoryAtIndexSelected(index: Int) {
        if (CollectionUtils.isNotEmpty(categoryDbModels)) {
            selectedCategoryId = categoryDbModels[index].id
        }
    }

    fun updateCategoryId(selectedCategoryId: String?) {
        if (selectedCategoryId != null) {
            this.selectedCategoryId = selectedCategoryId
            mutableState.update { it.copy(selectCategory = getIndexOfCategory(selectedCategoryId)) }
        }
    }

    /**
     * Matching ignores case. For ids [A, B], "b" gives 1, while "c", null or an empty list gives
     * 0, which is the first tab.
     */
    private fun getIndexOfCategory(category: String?): Int {
        if (category != null) {
            if (CollectionUtils.isNotEmpty(categoryDbModels)) {
                val size = categoryDbModels.size
                for (i in 0 until size) {
                    if (categoryDbModels[i].id.equals(category, true)) {
                        return i
                    }
                }
            }
        }
        return 0
    }

    /**
     * A deep-link category that is missing from the list falls back to index 0, so the first
     * category's analytics key is used.
     */
    fun onPageOpened() {
        setScreenName(getIndexOfCategory(selectedCategoryId))
    }

    fun onTabSelected(index: Int) {
        onCategoryAtIndexSelected(index)
        setScreenName(index)
    }

    private fun setScreenName(index: Int) {
        if (CollectionUtils.isNotEmpty(categoryDbModels)) {
            val categoryModel: CategoryDbModel = categoryDbModels[index]
            mutableState.update { it.copy(setScreenName = categoryModel.analyticsKey) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
    /**
     * selectCategory is an index into categoryDbModels, and setScreenName carries that category's
     * analyticsKey.
     */
    data class EarnSpendState(
        val showLoader: Boolean,
        val selectCategory: Int?,
        val setScreenName: String?
    )
    sealed class Events {
        object ShowError : Events()
        object ShowEmptyContent : Events()
        data class ShowData(val showData: List<CategoryDbModel>): Events()
    }
}
