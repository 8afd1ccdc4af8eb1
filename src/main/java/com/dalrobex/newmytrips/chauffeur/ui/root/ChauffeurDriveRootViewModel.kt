/*
 * Turns the stored onboarding flag into a three-way screen state for the root screen.
 */
package com.dalrobex.newmytrips.chauffeur.ui.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrobex.newmytrips.chauffeur.utils.pref.ChauffeurDrivePreferences

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ChauffeurDriveRootViewModel(
  val preferences: ChauffeurDrivePreferences
) : ViewModel() {

  /**
   * Loading holds until the preference emits. True maps to Content and false to Onboarding, and
   * WhileSubscribed collects the upstream only while observed.
   */
  val state: StateFlow<State> = preferences.userLearnedOnboardingState
    .map { hasSeen ->
      if (hasSeen) State.Content else State.Onboarding
    }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), State.Loading)

  enum class State { Loading, Onboarding, Content }
}
