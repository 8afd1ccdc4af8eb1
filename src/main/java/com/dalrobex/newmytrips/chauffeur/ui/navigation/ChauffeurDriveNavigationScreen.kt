/*
 * Builds the chauffeur drive flow as a Compose navigation graph that starts at the flights screen
 * and maps each route to its screen. One NavController is remembered here and handed to every
 * screen except confirmation, so screens move between destinations themselves. Back presses in the
 * screens go through onBackClick, which pops the stack and calls the caller's root callback only
 * when nothing could be popped. Each destination gets its own copy of the shared factory, bound to
 * its back stack entry and arguments, while confirmation takes a Hilt view model. The pickups and
 * map destinations share a justDeleted flag through the saved state handle of the pickups entry.
 */
package com.dalrobex.newmytrips.chauffeur.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveViewModelFactory
import com.dalrobex.newmytrips.chauffeur.ui.address.ChauffeurDriveAddressFormScreen
import com.dalrobex.newmytrips.chauffeur.ui.address.ChauffeurDriveAddressFormWithoutMapScreen
import com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationScreen
import com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel
import com.dalrobex.newmytrips.chauffeur.ui.flights.ChauffeurDriveFlightsScreen
import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurPickupMapScreen
import com.dalrobex.newmytrips.chauffeur.ui.overview.ChauffeurPickupsScreen
import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneScreen
import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeScreen
import com.dalrobex.newmytrips.chauffeur.ui.review.ChauffeurReviewScreen
import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewScreen
import com.dalrobex.newmytrips.chauffeur.utils.compose.BackPressHandler

@Composable
fun ChauffeurDriveNavigationScreen(
        factory: ChauffeurDriveViewModelFactory,
        onRootScreenBackPressed: () -> Unit
) {
    // Remembered so the same controller and back stack survive recomposition; every destination
    // below closes over this one instance.
    val navController = rememberNavController()
    // popBackStack returns false when nothing was popped, for example on Flights as the only
    // entry, and only then does the flow hand back to the caller through onRootScreenBackPressed.
    val onBackClick = {
        if (!navController.popBackStack()) {
            onRootScreenBackPressed()
        }
    }
    // Receives the same root callback and controller that onBackClick uses.
    BackPressHandler(onRootScreenBackPressed = onRootScreenBackPressed, navController = navController)

    // A fresh copy is made for each destination with that destination's entry as owner and its
    // parsed arguments, so view models built through it see the values of their own route rather
    // than the outer factory's.
    val childFactoryProvider: (NavBackStackEntry) -> ChauffeurDriveViewModelFactory = { backStackEntry ->
        factory.copy(
                owner = backStackEntry,
                arguments = backStackEntry.arguments
        )
    }

    // The start destination string must match the Flights route registered below, or the graph has
    // no starting screen.
    NavHost(
            navController = navController,
            startDestination = "Flights"
    ) {
        composable("Flights") {
            ChauffeurDriveFlightsScreen(
                    onBackClick = onBackClick,
                    factory = childFactoryProvider(it),
                    navController = navController
            )
        }
        // This route reads its arguments from Pickup.NAV_ARGUMENTS, while the other parameterised
        // routes share ChauffeurDriveNavigation.NAV_ARGUMENTS.
        composable(
                route = ChauffeurDriveNavigation.Pickup.ROUTE_WITH_PLACEHOLDERS,
                arguments = ChauffeurDriveNavigation.Pickup.NAV_ARGUMENTS
        ) {
            val justDeletedHandle = it.savedStateHandle
            // Defaults to false when the key was never set; collectAsState recomposes this screen
            // whenever another destination writes justDeleted into this entry's handle.
            val justDeleted = justDeletedHandle.getStateFlow("justDeleted", false).collectAsState()

            ChauffeurPickupsScreen(
                    navController = navController,
                    factory = childFactoryProvider(it),
                    onBackClick = onBackClick,
                    justDeleted = justDeleted.value
            )
        }

        // While the map is the top destination, the entry under it is the one that opened it, so
        // each composition of the map resets that entry's justDeleted to false; a value set to
        // true afterwards survives the return and is what the pickups screen receives.
        composable(
                route = ChauffeurDriveNavigation.Map.ROUTE_WITH_PLACEHOLDERS,
                arguments = ChauffeurDriveNavigation.NAV_ARGUMENTS
        ) {

            //this will work on backpress when user deletes a stop point
            navController.previousBackStackEntry
                ?.savedStateHandle
                ?.set("justDeleted", false)

            ChauffeurPickupMapScreen(
                navController = navController,
                factory = childFactoryProvider(it),
                onBackClick = onBackClick
            )
        }

        composable(
                route = ChauffeurDriveNavigation.AddressForm.ROUTE_WITH_PLACEHOLDERS,
                arguments = ChauffeurDriveNavigation.NAV_ARGUMENTS
        ) {
            ChauffeurDriveAddressFormScreen(
                    navController = navController,
                    factory = childFactoryProvider(it),
                    onBackClick = onBackClick
            )
        }

        composable(
                route = ChauffeurDriveNavigation.AddressFormWithoutMap.ROUTE_WITH_PLACEHOLDERS,
                arguments = ChauffeurDriveNavigation.NAV_ARGUMENTS
        ) {
            ChauffeurDriveAddressFormWithoutMapScreen(
                navController = navController,
                factory = childFactoryProvider(it),
                onBackClick = onBackClick
            )
        }

        composable(
                route = ChauffeurDriveNavigation.PickupTime.ROUTE_WITH_PLACEHOLDERS,
                arguments = ChauffeurDriveNavigation.NAV_ARGUMENTS
        ) {
            ChauffeurDrivePickupTimeScreen(
                navController = navController,
                factory = childFactoryProvider(it),
                onBackClick = onBackClick
            )
        }

        composable(
                route = ChauffeurDriveNavigation.Phone.ROUTE_WITH_PLACEHOLDERS,
                arguments = ChauffeurDriveNavigation.NAV_ARGUMENTS
        ) {
            ChauffeurDrivePhoneScreen(
                navController = navController,
                factory = childFactoryProvider(it),
                onBackClick = onBackClick
            )
        }

        composable(
            route = ChauffeurDriveNavigation.View.ROUTE_WITH_PLACEHOLDERS,
            arguments = ChauffeurDriveNavigation.NAV_ARGUMENTS
            ) {
            ChauffeurDriveViewScreen(
                onBackClick = onBackClick,
                factory = childFactoryProvider(it),
                navController = navController
            )
        }

        composable(
            route = ChauffeurDriveNavigation.Review.ROUTE_WITH_PLACEHOLDERS,
            arguments = ChauffeurDriveNavigation.NAV_ARGUMENTS
            ) {
            // This screen names its back callback onBack but gets the same onBackClick as the
            // others, so leaving the root still reaches the caller.
            ChauffeurReviewScreen(
                factory = childFactoryProvider(it),
                onBack = onBackClick,
                navController = navController
            )
        }

        composable(
                route = ChauffeurDriveNavigation.Confirm.ROUTE_WITH_PLACEHOLDERS,
                arguments = ChauffeurDriveNavigation.NAV_ARGUMENTS
        ) {
            // Created through Hilt rather than childFactoryProvider; inside composable the view
            // model is scoped to this destination's back stack entry.
            val viewModel = hiltViewModel<ChauffeurDriveConfirmationViewModel>()
            // onClose only pops the stack, so unlike onBackClick it never falls back to
            // onRootScreenBackPressed when nothing is left to pop.
            ChauffeurDriveConfirmationScreen(
                viewModel = viewModel,
                onClose = { navController.popBackStack() }
            )
        }
    }

}
