package com.dalrobex.newmytrips.chauffeur.ui.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object ChauffeurDriveNavigation {

    object Pickup {
        /**
         * Only three segments and no type. buildUri produces this shape when called with the
         * Pickups item.
         */
        val ROUTE_WITH_PLACEHOLDERS = "Pickups/{pnr}/{lastName}/{number}"

        val NAV_ARGUMENTS: List<NamedNavArgument> = listOf(
            navArgument(PLACEHOLDER_PNR) {
                type = NavType.StringType
                nullable = false
            },
            navArgument(PLACEHOLDER_LAST_NAME) {
                type = NavType.StringType
                nullable = false
            },
            navArgument(PLACEHOLDER_NUMBER) {
                type = NavType.StringType
                nullable = false
            },
        )
    }

    object View {
        /**
         * Each route prefix here must equal a ChauffeurDriveNavigationItem name, because the URI
         * builders use the enum name as the first segment.
         */
        val ROUTE_WITH_PLACEHOLDERS = "View/{pnr}/{lastName}/{number}/{type}"
    }

    object Map {
        val ROUTE_WITH_PLACEHOLDERS = "Map/{pnr}/{lastName}/{number}/{type}"
    }

    object AddressForm {
        /**
         * The prefix is "Address", matching the enum constant rather than this object's name.
         */
        val ROUTE_WITH_PLACEHOLDERS = "Address/{pnr}/{lastName}/{number}/{type}"
    }

    object AddressFormWithoutMap {
        val ROUTE_WITH_PLACEHOLDERS = "AddressWithoutMap/{pnr}/{lastName}/{number}/{type}"
    }

    object PickupTime {
        val ROUTE_WITH_PLACEHOLDERS = "PickupTime/{pnr}/{lastName}/{number}/{type}"
    }

    object Phone {
        val ROUTE_WITH_PLACEHOLDERS = "Phone/{pnr}/{lastName}/{number}/{type}"
    }

    object Confirm {
        val ROUTE_WITH_PLACEHOLDERS = "Confirm/{pnr}/{lastName}/{number}/{type}"
    }

    object Review {
        val ROUTE_WITH_PLACEHOLDERS = "Review/{pnr}/{lastName}/{number}/{type}"
    }

    /** Common placeholder identifiers */
    const val PLACEHOLDER_PNR = "pnr"
    const val PLACEHOLDER_LAST_NAME = "lastName"
    const val PLACEHOLDER_NUMBER = "number"
    const val PLACEHOLDER_TYPE = "type"

    private const val URI_ARGUMENTS_WITH_TYPE = "/{$PLACEHOLDER_PNR}/{$PLACEHOLDER_LAST_NAME}/{$PLACEHOLDER_NUMBER}/{$PLACEHOLDER_TYPE}"

    /** Arguments of the routes that carry pnr, last name, number and type. */
    val NAV_ARGUMENTS: List<NamedNavArgument> = listOf(
        navArgument(PLACEHOLDER_PNR) {
            type = NavType.StringType
            nullable = false
        },
        navArgument(PLACEHOLDER_LAST_NAME) {
            type = NavType.StringType
            nullable = false
        },
        navArgument(PLACEHOLDER_NUMBER) {
            type = NavType.StringType
            nullable = false
        },
        navArgument(PLACEHOLDER_TYPE) {
            type = NavType.StringType
            nullable = false
        },
    )

    /**
     * Builds a key from the pnr, last name and number stored in the handle, joined with ":".
     */
    fun getKeyFromHandle(savedStateHandle: SavedStateHandle): String {
        // Each !! throws when the handle lacks the value. Call this only from a destination whose
        // route carries these placeholders.
        val pnr = savedStateHandle.get<String>(PLACEHOLDER_PNR)!!
        val lastName = savedStateHandle.get<String>(PLACEHOLDER_LAST_NAME)!!
        val number = savedStateHandle.get<String>(PLACEHOLDER_NUMBER)!!
        // The type is left out, so every route of one booking gets the same key, e.g.
        // "ABC123:Smith:1".
        return listOf(pnr, lastName, number).joinToString(":")
    }

    /**
     * Builds an actual URI navigation string from the item name and the real values in the handle.
     * Example output: "Pickups/pnr/lastName/number", which can be used in the navigation action.
     */
    fun buildUri(
        chauffeurDriveNavigationItem: ChauffeurDriveNavigationItem,
        savedStateHandle: SavedStateHandle
    ): String {
        // The enum name becomes the first segment, e.g. Pickups with ABC123, Smith, 1 gives
        // "Pickups/ABC123/Smith/1".
        val route = chauffeurDriveNavigationItem.name
        return listOf(
            route,
            savedStateHandle.get<String>(PLACEHOLDER_PNR)!!,
            savedStateHandle.get<String>(PLACEHOLDER_LAST_NAME)!!,
            savedStateHandle.get<String>(PLACEHOLDER_NUMBER)!!,
        ).joinToString("/")
    }


    /**
     * Builds an actual URI navigation string from the item name and the real values in the handle,
     * including the type.
     * Example output: "View/pnr/lastName/number/type", which can be used in the navigation action.
     */
    fun buildUriWithType(
        chauffeurDriveNavigationItem: ChauffeurDriveNavigationItem,
        savedStateHandle: SavedStateHandle
    ): String {
        // The type must also be in the handle, e.g. Map with type T gives "Map/ABC123/Smith/1/T".
        val route = chauffeurDriveNavigationItem.name
        return listOf(
            route,
            savedStateHandle.get<String>(PLACEHOLDER_PNR)!!,
            savedStateHandle.get<String>(PLACEHOLDER_LAST_NAME)!!,
            savedStateHandle.get<String>(PLACEHOLDER_NUMBER)!!,
            savedStateHandle.get<String>(PLACEHOLDER_TYPE)!!,
        ).joinToString("/")
    }
}
