/*
 * Builds the app's Compose navigation graph. It picks the start screen from the launch state, maps
 * each string route to a screen, and wires every screen callback to the one shared
 * NavHostController. Back actions go through the private popBackStack overload at the bottom,
 * which hands control to the caller's onBackPressed when the stack cannot be popped. Routes that
 * leave onboarding use popUpOnBoarding. Search sends a pager index back to Root through the
 * previous entry's saved state handle.
 */
package com.dalrobex.ice.ui.activity.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.dalrobex.ice.thales.ui.screens.qrscanner.compose.QrScannerScreen
import com.dalrobex.ice.ui.audio.category.compose.AudioCategoryScreen
import com.dalrobex.ice.ui.audio.details.compose.AudioDetailsScreen
import com.dalrobex.ice.ui.games.category.compose.GamesCategoryScreen
import com.dalrobex.ice.ui.movies.category.composable.MoviesCategoryScreen
import com.dalrobex.ice.ui.movies.details.compose.MovieDetailsScreen
import com.dalrobex.ice.ui.onboarding.compose.OnboardingScreenRoute
import com.dalrobex.ice.ui.root.composable.RootScreen
import com.dalrobex.ice.ui.search.compose.SearchScreen
import com.dalrobex.ice.ui.seatpairing.compose.SeatPairingScreen
import com.dalrobex.ice.ui.shared.IceLaunchState
import com.dalrobex.ice.ui.shared.ShowButton
import com.dalrobex.ice.ui.tvshows.category.compose.TvShowsCategoryScreen
import com.dalrobex.ice.ui.tvshows.details.compose.TvShowDetailScreen

/**
 * Used as the argument name of the Pair route. The route string and the navigate calls spell
 * "pair_type" separately, so all of them must stay equal to this value.
 */
const val PAIR_TYPE = "pair_type"

@Composable
fun IceNativeNavigation(
    onBackPressed: () -> Unit,
    onShowBottomBar: ((@Composable () -> Unit)?) -> Unit,
    onShowButton: (ShowButton) -> Unit,
    navController: NavHostController,
    launchState: IceLaunchState,
    modifier: Modifier = Modifier
) {

    // Start is "Onboarding" when launchState.showOnboarding is true, otherwise "Root". Both routes
    // are declared in this graph.
    NavHost(
        navController = navController,
        startDestination = if (launchState.showOnboarding) "Onboarding" else "Root",
        modifier = modifier,
    ) {
        // The key is read from Root's own back stack entry, so it is null unless Search wrote it
        // before popping. resetPagerIndex sets it back to null, so later reads of this entry find
        // no pending jump.
        composable("Root") {
            // Pager index handed back by the search screen, if any
            val jumpToPagerIndex = it.savedStateHandle.get<Int>("jumpToPagerIndex")

            // In resetPagerIndex, `it` is the back stack entry for Root, not a route, because that
            // lambda takes no parameter.
            RootScreen(
                onNavigate = { navController.navigate(it) },
                onShowBottomBar = onShowBottomBar,
                onShowButton = onShowButton,
                onBackPressed = onBackPressed,
                pagerIndex = jumpToPagerIndex,
                resetPagerIndex = { it.savedStateHandle["jumpToPagerIndex"] = null },
            )
        }

        composable("Search") {
            // onNavigateToPage must write the index before popping. After popBackStack the
            // previous entry would no longer be the screen below Search. If there is no previous
            // entry, the safe calls skip the write and only the pop happens.
            SearchScreen(
                onNavigate = { navController.navigate(it) },
                onNavigateToPage = { index ->
                    // Pass the jump to root and then pop the backstack for search
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "jumpToPagerIndex",
                        index
                    )
                    navController.popBackStack()
                },
                onBack = { navController.popBackStack(onBackPressed) },
            )
        }

        // Detail and category routes carry their identifier as a path segment declared as a
        // non-null string. For example, navigating to "Movie/abc" gives uri the value "abc".
        composable(
            route = "Movie/{uri}",
            arguments = listOf(
                navArgument("uri") {
                    type = NavType.StringType
                    nullable = false
                },
            ),
        ) {
            // Only a back callback is passed, so this screen cannot push further destinations
            // through the graph.
            MovieDetailsScreen(
                onBack = { navController.popBackStack(onBackPressed) },
            )
        }
        composable(
            route = "MovieCategory/{id}",
            arguments = listOf(
                navArgument("id") {
                    type = NavType.StringType
                    nullable = false
                },
            ),
        ) {
            MoviesCategoryScreen(
                onNavigate = { navController.navigate(it) },
                onBack = { navController.popBackStack(onBackPressed) },
            )
        }
        composable(
            route = "TvShow/{uri}",
            arguments = listOf(
                navArgument("uri") {
                    type = NavType.StringType
                    nullable = false
                },
            ),
        ) {
            TvShowDetailScreen(
                onBack = { navController.popBackStack(onBackPressed) },
            )
        }
        composable(
            route = "TvShowCategory/{id}",
            arguments = listOf(
                navArgument("id") {
                    type = NavType.StringType
                    nullable = false
                },
            ),
        ) {
            TvShowsCategoryScreen(
                onNavigate = { navController.navigate(it) },
                onBack = { navController.popBackStack(onBackPressed) },
            )
        }
        // Takes two required segments, in order. For example, "AudioCategory/7/x" yields id "7"
        // and event "x".
        composable(
            route = "AudioCategory/{id}/{event}",
            arguments = listOf(
                navArgument("id") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("event") {
                    type = NavType.StringType
                    nullable = false
                },
            ),
        ) {
            AudioCategoryScreen(
                onNavigate = { navController.navigate(it) },
                onBack = { navController.popBackStack(onBackPressed) },
            )
        }
        // Same two-segment shape as AudioCategory, with uri in place of id.
        composable(
            route = "Album/{uri}/{event}",
            arguments = listOf(
                navArgument("uri") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("event") {
                    type = NavType.StringType
                    nullable = false
                },
            ),
        ) {
            AudioDetailsScreen(
                onBackPressed = { navController.popBackStack(onBackPressed) },
            )
        }
        composable(
            route = "GameCategory/{id}",
            arguments = listOf(
                navArgument("id") {
                    type = NavType.StringType
                    nullable = false
                },
            ),
        ) {
            GamesCategoryScreen(
                onBack = { navController.popBackStack(onBackPressed) },
            )
        }
        // The query argument is nullable. Plain "Pair", sent from Onboarding, therefore matches
        // with pair_type null, while "Pair?pair_type=…" supplies a value.
        composable(
            route = "Pair?pair_type={pair_type}",
            arguments = listOf(
                navArgument(PAIR_TYPE) {
                    type = NavType.StringType
                    nullable = true
                },
            ),
        ) {
            SeatPairingScreen(
                onBack = { navController.popBackStack(onBackPressed) },
                onSuccess = {
                    navController.navigate("Root") {
                        // After pairing succeeds, Root replaces any Onboarding entry, so back from
                        // Root does not return to onboarding.
                        popUpOnBoarding()
                    }
                },
            )
        }
        // Both success and the passcode path pop QrScanner inclusively, so back from Root or Pair
        // skips the scanner. The passcode route puts the string form of PairType.PASSCODE into the
        // query.
        composable("QrScanner") {
            QrScannerScreen(onBack = { navController.popBackStack(onBackPressed) },
                onSuccess = { navController.navigate("Root") { popUpTo("QrScanner") { inclusive = true } } },
                navigateToPasscode = {
                    navController.navigate("Pair?pair_type=${PairType.PASSCODE}") {
                        popUpTo("QrScanner") { inclusive = true }
                    }
                })
        }
        // onSyncToScreen receives a boolean: true opens QrScanner, and false opens Pair without
        // pair_type. Every exit from this screen uses popUpOnBoarding, so Onboarding is never left
        // below the next screen.
        composable("Onboarding") {
            OnboardingScreenRoute(
                onSyncToScreen = {
                    if (it) navController.navigate("QrScanner") { popUpOnBoarding() } else navController.navigate(
                        "Pair"
                    ) { popUpOnBoarding() }
                },
                navigateToPasscode = { navController.navigate("Pair?pair_type=${PairType.PASSCODE}") { popUpOnBoarding() } },
                onContinue = { navController.navigate("Root") { popUpOnBoarding() } }
            )
        }
    }
}

// Removes the onboarding destination from the back stack
private fun NavOptionsBuilder.popUpOnBoarding() {
    // inclusive also removes the Onboarding entry itself. launchSingleTop stops a second copy of
    // the target from being pushed when it is already on top.
    popUpTo("Onboarding") { inclusive = true }; launchSingleTop =
        true
}

// Falls back to onBackPressed when there is nothing left to pop
private fun NavHostController.popBackStack(onBackPressed: () -> Unit) {
    // The no-argument call resolves to NavController's own popBackStack rather than this
    // extension, so there is no recursion. It returns false when nothing was popped, and only then
    // is onBackPressed run.
    if (!this.popBackStack()) {
        onBackPressed()
    }
}
