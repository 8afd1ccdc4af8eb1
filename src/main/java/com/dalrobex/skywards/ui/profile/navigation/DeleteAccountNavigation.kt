/*
 * Hosts the account deletion flow in a Compose NavHost, running from details through confirmation
 * to status. Every screen gets the same DeleteAccountViewModel, so state entered on earlier
 * screens carries forward. Route strings are DeleteAccountNavigationItem names, and the first two
 * screens get a navigate callback that passes a route to the controller.
 */
package com.dalrobex.skywards.ui.profile.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountActivity
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountDetailsScreen
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountStatusScreen
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel
import unnamed.ConfirmDeleteAccountScreen

@Composable
fun DeleteAccountNavigation(viewModel: DeleteAccountViewModel) {
    // rememberNavController keeps the back stack across recompositions.
    val navController = rememberNavController()
    // The cast throws unless the current context is a DeleteAccountActivity.
    val activity = (LocalContext.current as DeleteAccountActivity)

    NavHost(
        navController = navController,
        startDestination = DeleteAccountNavigationItem.DeleteAccountDetails.name
    ) {
        // As the start destination this screen is the bottom of the back stack, so back leaves
        // through the activity. Destinations passed to navigate must match a registered route name,
        // or navigate throws.
        composable(DeleteAccountNavigationItem.DeleteAccountDetails.name) {
            DeleteAccountDetailsScreen(
                viewModel,
                navigate = { destination ->
                    navController.navigate(
                        destination
                    )
                }, navigateBack = { activity.onBackPressed() })
        }
        composable(DeleteAccountNavigationItem.DeleteAccountConfirmation.name) {
            // Back pops only this entry, returning to the details screen when that screen pushed
            // it.
            ConfirmDeleteAccountScreen(
                viewModel, navigate = { destination ->
                    navController.navigate(
                        destination
                    )
                },
                navigateBack = {
                    navController.popBackStack()
                }
            )
        }
        composable(DeleteAccountNavigationItem.DeleteAccountSuccess.name) {
            // Gets no navigation callbacks, so nothing here leads onward from the status screen.
            DeleteAccountStatusScreen(viewModel)
        }
    }
}
