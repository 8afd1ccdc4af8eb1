/*
 * Holds the fare-conditions screen's title and a state that starts as Loading and, two seconds
 * after construction, becomes either an Error or a fixed block of condition text. The title is
 * looked up once from the injected translation provider. The state is written only inside the init
 * coroutine and is published to the UI as a read-only StateFlow.
 */
package com.dalrobex.featuredfares.fareconditions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.translation.TranslationProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private const val featuredFaresFareConditionsTitle = "featuredfares.fareconditions.title"

class FareConditionsViewModel @Inject constructor(
    translationProvider: TranslationProvider
) : ViewModel() {
    /**
     * Resolved once when the ViewModel is built, so the value does not change for the life of this
     * instance.
     */
    val title: String = translationProvider.getValueForTridionKey(featuredFaresFareConditionsTitle)

    /**
     * Loading is a single object, while Success and Error are data classes, so two values with the
     * same text compare equal and the StateFlow does not re-emit them.
     */
    sealed class State {
        object Loading : State()
        data class Success(val content: String) : State()
        data class Error(val message: String) : State()
    }

    /**
     * Collectors see Loading until the coroutine in init assigns a result, which takes at least
     * the two-second delay.
     */
    private val mutableState = MutableStateFlow<State>(State.Loading)
    /**
     * The upcast hides the mutable type, so only this class can assign values, and collectors get
     * the current value as soon as they start.
     */
    val state = mutableState as StateFlow<State>

    init {
        // Runs on viewModelScope, so if the ViewModel is cleared during the delay the coroutine is
        // cancelled and the state stays Loading.
        viewModelScope.launch {
            delay(2000)
            // Simulated result: fails on an even timestamp, otherwise shows static conditions
            when ((System.currentTimeMillis()) % 2) {
                // Example: a timestamp ending in 4 gives remainder 0 and selects Error, and one
                // ending in 7 gives 1 and falls to Success.
                0L -> mutableState.value = State.Error(message = "Oops something went wrong")
                else -> {
                    // Each paragraph is followed by an empty line, made of two newlines, so the
                    // text reads as separate blocks.
                    mutableState.value = State.Success(content =
                        "* Fares are inclusive of tax and surcharges, and subject to availability\n" +
                                "\n" +
                                "Airfares quoted are for round-trip fares in Business class and Economy class include taxes and surcharges.\n" +
                                "\n" +
                                "Offer is valid for booking by 21 February 2021 & for travel until 31 December 2021 (blackout dates apply).\n" +
                                "\n" +
                                "**Mentioned Business Class fares are not eligible for certain benefits.\n" +
                                "\n" +
                                "The free baggage allowance in Economy class will depend on the fare brand selected and offer.\n" +
                                "\n" +
                                "Fares may differ slightly due to currency fluctuations.\n" +
                                "\n" +
                                "Flight restrictions, weekend surcharge and advance purchase conditions may apply.\n" +
                                "\n" +
                                "All fares are subject to availability of required sub-booking class at time of booking.\n" +
                                "\n" +
                                "Rebooking and cancellation fees apply.\n" +
                                "\n" +
                                "Airfare may change without notice unless airfare is ticketed.\n" +
                                "\n" +
                                "Click on COVID-19 information hub, to view all Travel and passenger guidelines")
                }
            }
        }
    }
}
