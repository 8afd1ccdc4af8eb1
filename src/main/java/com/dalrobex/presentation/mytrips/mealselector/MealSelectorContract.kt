/*
 * View state and one-off events passed from MealSelectorViewModel to MealSelectorActivity. A null
 * meals or selectedMealCode leaves the screen unchanged, and each Event triggers one activity
 * action.
 */
package com.dalrobex.presentation.mytrips.mealselector

import com.dalrobex.presentation.mytrips.mealselector.model.MealPreferenceCategory

interface MealSelectorContract {

    data class State(
        val progress: Boolean,
        val meals: List<MealPreferenceCategory>?,
        val selectedMealCode: String?
    )

    sealed class Event {
        data class ShowErrorDialog(val message: String, val closeScreenOnDismiss: Boolean) : Event()
        object ShowOfflineInfoPanelOrShake : Event()
        object NavigateBack : Event()
        object OpenPrivacyPolicy : Event()
    }
}
