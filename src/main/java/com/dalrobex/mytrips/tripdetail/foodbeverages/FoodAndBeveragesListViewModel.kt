/*
 * Loads the food and beverage overview for a booking leg and exposes it as a StateFlow of screen
 * state, sending navigation and error signals through a one-shot event channel. The state starts
 * as loading with a translated title, and each successful repository emission replaces the content
 * and clears the loading flag. Errors thrown in the loading coroutine and error results both go
 * through handleError, which sends a ShowError event. Item selection reports an analytics event
 * when one is attached and then asks the activity to open the item's deep link, with a
 * connectivity check for wine items only.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.FailedResponseException
import com.dalrobex.mytrips.tripdetail.foodbeverages.repository.FoodAndBeveragesRepository
import com.dalrobex.network.support.dataprovider.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

private const val FOOD_BEVERAGE_TITLE = "myTrips.foodbeverage.title"

class FoodAndBeveragesListViewModel @Inject constructor(
    private val translationProvider: TranslationProvider,
    private val savedStateHandle: SavedStateHandle,
    private val foodAndBeveragesRepository: FoodAndBeveragesRepository,
    private val connectivityUtil: ConnectivityUtil,
    private val analyticFacade: AnalyticFacade
) : ViewModel() {
    private val oneShotEvents = OneShotEvents<FoodAndBeverageListContract.Event>()
    val events: OneShotEventsReceive<FoodAndBeverageListContract.Event> = oneShotEvents.receiveOnly()
    /**
     * Initial state: empty content and isLoading true; the title is translated once, at
     * construction.
     */
    internal val mutableState = MutableStateFlow(
        FoodAndBeverageListContract.State(
            screenTitle = translationProvider.getValueForTridionKey(FOOD_BEVERAGE_TITLE),
            content = emptyList(),
            isLoading = true
        )
    )
    /**
     * Any exception escaping the launch below, including a null-pointer error from a missing
     * saved-state key, ends up in handleError.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        handleError(e)
    }

    val state: StateFlow<FoodAndBeverageListContract.State> = mutableState.asStateFlow()

    init {
        viewModelScope.launch(exceptionHandler) {
            // These keys must match the extras the activity writes in saveState.
            val pnr: String = savedStateHandle["pnr"]!!
            val lastName: String = savedStateHandle["lastName"]!!
            val legID: String = savedStateHandle["legId"]!!

            // The flow can emit more than once. An Error is ignored once content is non-empty, so
            // a Success followed by an Error keeps the list on screen and shows no dialog, while
            // an Error before any data shows one.
            foodAndBeveragesRepository.loadFoodAndBeverageOverview(pnr, lastName, legID, forPreCaching = false).collect {
                when (it) {
                    is Result.Error -> if (state.value.content.isEmpty()) handleError(it.exception)
                    is Result.Success -> {
                        // Each item maps to one UI item, in the same order; the CTA's actionURI
                        // becomes the deep link and its event becomes the analytics event.
                        val contents = it.element.items.map { item ->
                            FoodAndBeverageContentItem(
                                item.type,
                                FoodAndBevListItemContent(
                                    item.content.title,
                                    item.content.subtitle,
                                    item.content.imageUrl,
                                    item.cta.actionURI,
                                    item.cta.event
                                ),
                                item.isEnabled
                            )
                        }
                        // copy keeps screenTitle and changes only the section title, the content
                        // and the loading flag.
                        mutableState.value = mutableState.value.copy(
                            sectionTitle = it.element.itemsTitle,
                            content = contents,
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handleError(error: Throwable) {
        // The loading flag is set back to true, so the screen stays in its loading state behind
        // the error dialog.
        mutableState.value = mutableState.value.copy(
            isLoading = true
        )
        Timber.e(error, "Error while retrieving dining menu")
        // The server message is used only when the error is a FailedResponseException with a
        // non-null message; otherwise the translated fallback text is shown.
        val errorMessage = (error as? FailedResponseException)?.message
            ?: translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.overview.dining.no_dining_found")
        oneShotEvents.send(FoodAndBeverageListContract.Event.ShowError(errorMessage))
    }

    fun onItemSelected(foodAndBeverageContentItem: FoodAndBeverageContentItem) {
        // Analytics are tracked before navigating, for every item type that carries an event.
        foodAndBeverageContentItem.itemContent.event?.let { analyticsEvent ->
            analyticFacade.trackEvent(analyticsEvent.name, analyticsEvent.attributes)
        }
        // Only an item typed exactly "WINE" checks connectivity: offline, a wine item gives
        // Offline, while any other type still sends OpenDeepLink.
        if (foodAndBeverageContentItem.itemType == "WINE") {
            if (!connectivityUtil.isNetworkAvailable()) {
                oneShotEvents.send(FoodAndBeverageListContract.Event.Offline)
            } else {
                oneShotEvents.send(FoodAndBeverageListContract.Event.OpenDeepLink(foodAndBeverageContentItem.itemContent.deepLink))
            }
        } else {
            oneShotEvents.send(FoodAndBeverageListContract.Event.OpenDeepLink(foodAndBeverageContentItem.itemContent.deepLink))
        }

    }
}
