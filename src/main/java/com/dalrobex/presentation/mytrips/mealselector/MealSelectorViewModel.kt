/*
 * Drives a meal picker screen. On view start it loads the meal list and the passenger's current
 * meal, using arguments read from the SavedStateHandle. When the user picks a different meal, it
 * sends an add-meal request and navigates back once that succeeds. Both RxJava calls subscribe on
 * the io scheduler and deliver on the main-thread scheduler, and one CompositeDisposable holds
 * them until the view stops. Screen state lives in a single MutableStateFlow that is replaced by
 * copies, while busy and currentMeal gate back navigation and repeat picks.
 */
package com.dalrobex.presentation.mytrips.mealselector

import androidx.lifecycle.SavedStateHandle

import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.BaseViewModel

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MealSelectorViewModel @Inject constructor(
    private val loadMealPreferenceCategoriesUseCase: LoadMealPreferenceCategoriesUseCaseImpl,
    private val newAddMealUseCase: NewAddMealUseCase,
    private val connectivityUtil: ConnectivityUtil,
    @Named("ioScheduler")
    private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler")
    private val mainThreadScheduler: Scheduler,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<MealSelectorContract.State, MealSelectorContract.Event>() {

    /**
     * True while an addMeal request is in flight. Back navigation is ignored until that request
     * succeeds or fails, or the view stops.
     */
    private var busy = false

    /**
     * Meal code last confirmed by a load or a successful add. Picking it again sends nothing, and
     * a failed add resets the selection to it.
     */
    private var currentMeal: String? = null

    /**
     * Starts with progress on and no meals, so the screen shows a spinner before the first load
     * answers.
     */
    private val mutableState: MutableStateFlow<MealSelectorContract.State> = MutableStateFlow(
        MealSelectorContract.State(
            progress = true,
            meals = null,
            selectedMealCode = null
        )
    )

    override val state: StateFlow<MealSelectorContract.State> = mutableState

    private val compositeDisposable = CompositeDisposable()

    fun onNavigateBack() {
        if (!busy) {
            sendEvent(MealSelectorContract.Event.NavigateBack)
        }
    }

    /**
     * Reloads on every start. Each argument is read with !!, so a missing key throws
     * NullPointerException here before anything subscribes.
     */
    fun onViewStarted() {
        mutableState.value = state.value.copy(progress = true)
        loadMealPreferenceCategoriesUseCase.loadMealPreferenceCategories(
            savedStateHandle["mealCode"]!!,
            savedStateHandle["paxType"]!!,
            savedStateHandle["cabinClass"]!!,
            savedStateHandle["origin"]!!,
            savedStateHandle["destination"]!!
        )
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { result ->
                    mutableState.value = state.value.copy(
                        progress = false,
                        meals = result.meals,
                        selectedMealCode = result.currentMeal
                    )
                    // Kept apart from the state so later picks can be compared with the backend's
                    // value, not with whatever the screen highlights.
                    currentMeal = result.currentMeal
                },
                { error ->
                    mutableState.value = state.value.copy(
                        progress = false,
                        meals = null,
                        selectedMealCode = null
                    )
                    // The second argument is true for load errors and false for add errors in
                    // onAddMealFailed. An error with no message produces an empty string.
                    sendEvent(MealSelectorContract.Event.ShowErrorDialog(error.message.orEmpty(), true))
                }
            )
            .also(compositeDisposable::add)
    }

    /**
     * clear disposes pending requests but leaves the container reusable for the next
     * onViewStarted. busy is reset because a disposed add never reaches its callbacks.
     */
    fun onViewStopped() {
        compositeDisposable.clear()
        busy = false
    }

    fun onPrivacyPolicyClicked() {
        sendEvent(MealSelectorContract.Event.OpenPrivacyPolicy)
    }

    fun onMealSelected(mealCode: String) {
        // Picking the meal already held does nothing: no request, no progress, no navigation.
        if (mealCode != currentMeal) {
            // When offline, no request is made, busy stays false and the state is untouched.
            if (!connectivityUtil.isNetworkAvailable()) {
                sendEvent(MealSelectorContract.Event.ShowOfflineInfoPanelOrShake)
            } else {
                busy = true
                mutableState.value = mutableState.value.copy(progress = true)
                // legId and passengerId are kept as strings, and parseInt throws
                // NumberFormatException if either is not numeric.
                newAddMealUseCase.addMeal(
                    savedStateHandle["pnr"]!!,
                    savedStateHandle["lastName"]!!,
                    Integer.parseInt(savedStateHandle["legId"]!!),
                    Integer.parseInt(savedStateHandle["passengerId"]!!),
                    // The standard meal is sent to the backend as "-1"
                    if (mealCode == "STD_MEAL") "-1" else mealCode
                )
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                        { onAddMealSucceed(mealCode) },
                        { throwable -> onAddMealFailed(throwable) }
                    )
                    .also(compositeDisposable::add)
            }
        }
    }

    /**
     * Clears busy before sending NavigateBack so that later back presses are honored. currentMeal
     * is set after the state update.
     */
    private fun onAddMealSucceed(mealCode: String) {
        busy = false
        mutableState.value = mutableState.value.copy(progress = false, selectedMealCode = mealCode)
        sendEvent(MealSelectorContract.Event.NavigateBack)
        currentMeal = mealCode
    }

    /**
     * Resets the highlighted meal to currentMeal so the screen shows what the backend still holds.
     */
    private fun onAddMealFailed(throwable: Throwable) {
        busy = false
        mutableState.value =
            mutableState.value.copy(progress = false, selectedMealCode = currentMeal)
        sendEvent(MealSelectorContract.Event.ShowErrorDialog(throwable.message.orEmpty(), false))
    }
}
