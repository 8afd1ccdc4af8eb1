/*
 * Picks the chauffeur-drive screen from the root view model's state, so onboarding shows until the
 * stored flag says the user has seen it. The same factory and onClose go to whichever child is
 * shown.
 */
package com.dalrobex.newmytrips.chauffeur.ui.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveViewModelFactory
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigationScreen
import com.dalrobex.newmytrips.chauffeur.ui.onboarding.ChauffeurDriveOnboardingScreen

@Composable
internal fun ChauffeurDriveRootScreen(
  factory: ChauffeurDriveViewModelFactory,
  onClose: () -> Unit,
  model: ChauffeurDriveRootViewModel = viewModel(factory = factory)
) {
  val state by model.state.collectAsState()

  when(state) {
    // Nothing is drawn until the preference flow emits its first value.
    ChauffeurDriveRootViewModel.State.Loading -> Unit
    ChauffeurDriveRootViewModel.State.Onboarding -> ChauffeurDriveOnboardingScreen(factory, onClose)
    ChauffeurDriveRootViewModel.State.Content -> ChauffeurDriveNavigationScreen(factory, onClose)
  }
}
