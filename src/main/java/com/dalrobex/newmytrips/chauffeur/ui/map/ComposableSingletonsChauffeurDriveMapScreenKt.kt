/*
 * Holds a fixed set of composable lambdas, each created once when the object is first accessed and
 * then reused as the same instance. Each lambda builds a ChauffeurDriveMapViewModel.State, or one
 * part of it, from literal text. It passes that state to a single screen composable along with
 * empty callbacks, so nothing a user does changes what is drawn. The lambdas share no state; only
 * lambda_2 keeps remembered state, and that state is local to where it is composed.
 */
package com.dalrobex.newmytrips.chauffeur.ui.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import com.dalrobex.mytrips.R
import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.theme.caption
import com.google.android.gms.maps.model.LatLng

// Shared composable lambdas and sample states for the chauffeur map screen.
object `ComposableSingletons$ChauffeurDriveMapScreenKt` {

    /**
     * Icon draws the back arrow tinted with the theme's primary color, uses "Back" as its content
     * description and takes Modifier.mirror() from the app's compose extensions as its modifier.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowBack,
            "Back",
            Modifier.mirror(),
            MaterialTheme.colors.primary
        )
    }

    /**
     * remember keeps both states across recompositions at a given call site, so the query starts
     * empty and the focus flag starts false only on first composition. The state objects
     * themselves, not their current values, go into TopBarContent, whose two callbacks do nothing.
     * This Loading state carries the radius warning as its third value.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val searchQuery = remember { mutableStateOf("") }
        val searchFocused = remember { mutableStateOf(false) }
        TopBarContent(
            searchFocused,
            LocalFocusManager.current,
            {},
            ChauffeurDriveMapViewModel.State.Loading(
                "Pick up location",
                "Search for address or move the map",
                "Location is outside of the complimentary radius. Excess mileage charges will apply"
            ),
            searchQuery,
            {}
        )
    }

    /**
     * Wraps the Empty search-results variant with its three texts, so EmptyResults receives only
     * this case.
     */
    internal val lambda_3: @Composable () -> Unit = {
        EmptyResults(
            ChauffeurDriveMapViewModel.State.Loaded.SearchResults.Empty(
                "No search results found",
                "Check your spelling or search for somewhere nearby",
                "Set location on map"
            )
        )
    }

    /**
     * The tint reads MaterialTheme.colors.caption at composition time, so the icon color follows
     * whichever theme encloses the call.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = "Search",
            colorFilter = ColorFilter.tint(MaterialTheme.colors.caption)
        )
    }

    /**
     * Has a ColumnScope receiver yet draws nothing, so composing it adds no content to the column.
     */
    internal val lambda_5: @Composable ColumnScope.() -> Unit = {}

    /**
     * FooterSectionShimmer takes no arguments, so this lambda renders the same way on every use.
     */
    internal val lambda_6: @Composable () -> Unit = {
        FooterSectionShimmer()
    }

    /**
     * Footer sample with the Actual address variant and true as the second argument. Lambdas 8 and
     * 9 keep the same coordinates and 17.5f value, pass false instead and change only the address
     * variant.
     */
    internal val lambda_7: @Composable () -> Unit = {
        FooterSectionWithButton(
            "Continue",
            true,
            null,
            ChauffeurDriveMapViewModel.State.Loaded.Location.Full(
                ChauffeurDriveMapViewModel.State.Loaded.Location.Full.Address.Actual(
                    "Sample Company",
                    "Head Office",
                    "Sample City",
                    "Sample Country"
                ),
                LatLng(25.2532, 55.3657),
                17.5f
            ),
            {}
        )
    }

    /**
     * Hidden is an object, so this sample supplies no address text at all.
     */
    internal val lambda_8: @Composable () -> Unit = {
        FooterSectionWithButton(
            "Continue",
            false,
            null,
            ChauffeurDriveMapViewModel.State.Loaded.Location.Full(
                ChauffeurDriveMapViewModel.State.Loaded.Location.Full.Address.Hidden,
                LatLng(25.2532, 55.3657),
                17.5f
            ),
            {}
        )
    }

    /**
     * In the Error address variant, the only text supplied is the message carried in place of the
     * address.
     */
    internal val lambda_9: @Composable () -> Unit = {
        FooterSectionWithButton(
            "Continue",
            false,
            null,
            ChauffeurDriveMapViewModel.State.Loaded.Location.Full(
                ChauffeurDriveMapViewModel.State.Loaded.Location.Full.Address.Error(
                    "Sorry we have a technical error at the moment. Please retry by moving the pointer on the map"
                ),
                LatLng(25.2532, 55.3657),
                17.5f
            ),
            {}
        )
    }

    /**
     * The Error state takes six values, and the third is null. The screen then gets ten callbacks,
     * all empty except the seventh, which returns null.
     */
    internal val lambda_10: @Composable () -> Unit = {
        ChauffeurPickupMapScreen(
            ChauffeurDriveMapViewModel.State.Error(
                "Pick up location",
                "Search for address or move the map",
                null,
                "Internal server error",
                "it looks like we are experiencing difficulties to our services. Please try again.",
                "Try again"
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            { null },
            {},
            {},
            {}
        )
    }

    /**
     * The five Simple locations share one subtitle and an empty first value, and four of them
     * repeat the title "Add", so the list holds repeated entries. The Loaded state takes eleven
     * values, and the last two are null.
     */
    internal val lambda_11: @Composable () -> Unit = {
        val full = ChauffeurDriveMapViewModel.State.Loaded.Location.Full(
            ChauffeurDriveMapViewModel.State.Loaded.Location.Full.Address.Actual(
                "Sample Company",
                "Head Office",
                "Sample City",
                "Sample Country"
            ),
            LatLng(25.2532, 55.3657),
            17.5f
        )
        val results = ChauffeurDriveMapViewModel.State.Loaded.SearchResults.Results(
            listOf(
                ChauffeurDriveMapViewModel.State.Loaded.Location.Simple("", "Add", "Sample City - Sample Country"),
                ChauffeurDriveMapViewModel.State.Loaded.Location.Simple("", "Address Boulevard", "Sample City - Sample Country"),
                ChauffeurDriveMapViewModel.State.Loaded.Location.Simple("", "Add", "Sample City - Sample Country"),
                ChauffeurDriveMapViewModel.State.Loaded.Location.Simple("", "Add", "Sample City - Sample Country"),
                ChauffeurDriveMapViewModel.State.Loaded.Location.Simple("", "Add", "Sample City - Sample Country")
            )
        )
        ListContent(
            ChauffeurDriveMapViewModel.State.Loaded(
                "Pick up location",
                "Search for address or move the map",
                "Location is outside of the complimentary radius. Excess mileage charges will apply",
                full,
                results,
                "Confirm",
                true,
                "Map Unavailable",
                false,
                null,
                null
            ),
            {}
        )
    }

    /**
     * Uses the same screen wiring as lambda_10 but with a Loading state whose third value is null,
     * unlike the radius warning passed in lambda_2.
     */
    internal val lambda_12: @Composable () -> Unit = {
        ChauffeurPickupMapScreen(
            ChauffeurDriveMapViewModel.State.Loading(
                "Pick up location",
                "Search for address or move the map",
                null
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            { null },
            {},
            {},
            {}
        )
    }
}
