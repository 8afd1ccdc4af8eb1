/*
 * Builds route strings for the last-mile delivery screens. Each destination object pairs a pattern
 * made from a Path name and an optional "/{param}" placeholder with matching non-null string
 * argument definitions. buildUri and routeWithIdParam fill in a concrete value that matches those
 * patterns when navigating.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object Navigation {
    /**
     * Wraps the param name as a placeholder, e.g. Param.ID gives "/{ID}", which is appended
     * directly to a path name.
     */
    private fun buildParam(param: Param) = "/{${param.name}}"

    /**
     * Joins with a slash, so buildUri(Path.Tracking, "42") gives "Tracking/42", which matches the
     * pattern "Tracking/{ID}".
     */
    fun buildUri(path: Path, param: String): String = listOf(path.name, param).joinToString("/")

    /**
     * Entry names are used verbatim in route text, so renaming one changes every route built from
     * it.
     */
    @Suppress("EnumEntryName")
    enum class Path {
        Items,
        Overview,
        Add,
        Tracking,
        Confirm,
    }

    @Suppress("EnumEntryName")
    enum class Param { PIR, ID }

    object Tracking {
        val ROUTE_WITH_PLACEHOLDERS = Path.Tracking.name + buildParam(param = Param.ID)

        fun routeWithIdParam(param: String): String = param.let { buildUri(Path.Tracking, param) }

        val NAV_ARGUMENTS: List<NamedNavArgument> = listOf(
            navArgument(Param.ID.name) {
                type = NavType.StringType
                // Non-nullable, so the navigation library only matches this route when the ID
                // segment is present.
                nullable = false
            },
        )
    }

    object Confirm {
        val ROUTE_WITH_PLACEHOLDERS = Path.Confirm.name + buildParam(param = Param.ID)
        val NAV_ARGUMENTS: List<NamedNavArgument> = listOf(
            navArgument(Param.ID.name) {
                type = NavType.StringType
                nullable = false
            },
        )
    }

    object Overview {
        val ROUTE_WITH_PLACEHOLDERS = Path.Overview.name + buildParam(param = Param.PIR)
        val NAV_ARGUMENTS: List<NamedNavArgument> = listOf(
            navArgument(Param.PIR.name) {
                type = NavType.StringType
                nullable = false
            },
        )
    }
    /**
     * Items and Add take no argument, so their route is the bare path name.
     */
    object Items {
        val ROUTE_WITH_PLACEHOLDERS = Path.Items.name
    }

    object Add {
        val ROUTE_WITH_PLACEHOLDERS = Path.Add.name
    }
}
