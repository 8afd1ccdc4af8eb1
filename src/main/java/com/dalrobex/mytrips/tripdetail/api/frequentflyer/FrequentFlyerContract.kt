/*
 * Types exchanged between FrequentFlyerViewModel and FrequentFlyerActivity: State is a full
 * snapshot rendered on every emission, while Event values are one-shot actions the activity
 * handles once each.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer

/**
 * Contract for Frequent Flyer
 */
interface FrequentFlyerContract {

    data class State(
            val progressShown: Boolean,
            val frequentFlyerContent: FrequentFlyerContent?,
            val inputTextMaxLength: Int,
            val saveButtonEnabled: Boolean
    )

    /**
     * A null number clears the membership field, and isNumericOnly switches it to digit-only
     * input.
     */
    data class FrequentFlyerContent(
            val programName: String,
            val number: String?,
            val programCode: String,
            val isNumericOnly: Boolean
    )

    sealed class Event {
        object CloseScreen : Event()

        data class LaunchFrequentFlyerProgrammePicker(val airlineName: String?) : Event()

        data class ShowError(val errorMessage: String) : Event()

        data class FFPThreatError(val errorMessage: String) : Event()
    }
}
