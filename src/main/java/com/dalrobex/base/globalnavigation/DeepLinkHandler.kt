package com.dalrobex.base.globalnavigation

import android.content.Intent
import android.net.Uri
import com.dalrobex.base.globalnavigation.module.NavigationArgs

class DeepLinkHandler {

    companion object {

        /**
         * Matched case-sensitively against the URI host, or against the path with its slashes
         * removed.
         */
        const val DEEP_LINK_HOST_HOME = "home"
        const val DEEP_LINK_HOST_BOOKING = "booking"
        const val DEEP_LINK_HOST_TRIP_LIST = "trip-list"
        const val DEEP_LINK_HOST_SKYWARDS = "skywards"

        const val DEEP_LINK_PATH_SKYWARD_MILES = "miles"
        const val PARAMETER_TAB = "tab"

        /**
         * Intent extra holding the module to open when no deep link is present
         */
        const val MODULE_TO_OPEN = "moduleToOpen"

        const val FORCE_UPGRADE = "force_upgrade"

        /**
         * Book deep link parameters
         */
        const val PARAMETER_PROMOTIONAL_CODE = "promotionalCode"
        const val QUERY_PARAM_DESTINATION = "destination"
        const val QUERY_PARAM_ORIGIN = "origin"
        const val QUERY_PARAM_USE_MILES = "useMiles"
        const val QUERY_PARAM_DEPARTURE_DATE = "departureDate"
        const val QUERY_PARAM_ARRIVAL_DATE = "arrivalDate"
        const val QUERY_PARAM_CABIN_CLASS = "cabinClass"
    }

    /**
     * Resolves the module from the deep link, falling back to the [MODULE_TO_OPEN] extra
     * and then to [NavigationArgs.Home].
     *
     * @param intent opening intent which delivers deep link and may potentially hold a module to open
     * in case no deeplink is present.
     */
    fun getModule(intent: Intent): NavigationArgs {
        // A deep link always wins. When data is present the method returns here, even with
        // Unknown, and the MODULE_TO_OPEN extra is never read.
        intent.data?.let { deepLinkUri ->
            // try compose module with host
            getModuleForKey(deepLinkUri.host, deepLinkUri)
                // try compose module with path
                .let { module ->
                    if (module == NavigationArgs.Unknown) {
                        // The fallback strips every slash, so "/trip-list" becomes "trip-list",
                        // but "/a/b" becomes "ab" and matches nothing.
                        getModuleForKey(deepLinkUri.path?.replace("/", ""), deepLinkUri)
                    } else {
                        module
                    }
                }
                // return deep link module
                .let { return it }
        }
        // Without data, a missing extra or one that is not a NavigationArgs falls back to Home.
        return intent.getSerializableExtra(MODULE_TO_OPEN) as? NavigationArgs ?: NavigationArgs.Home
    }

    /**
     * @param key specific to handle
     * @param deepLinkUri deep link provided
     * @return module to be opened
     */
    private fun getModuleForKey(key: String?, deepLinkUri: Uri): NavigationArgs =
        when (key) {
            // When matched through the path fallback, the first path segment is "skywards" itself,
            // so the tab resolves to 1.
            DEEP_LINK_HOST_SKYWARDS -> NavigationArgs.Skywards(
                getSkywardsTab(deepLinkUri)
            )

            DEEP_LINK_HOST_TRIP_LIST -> NavigationArgs.MyTrips
            DEEP_LINK_HOST_HOME -> NavigationArgs.Home
            DEEP_LINK_HOST_BOOKING -> NavigationArgs.BookFlight(getBookingBundle(deepLinkUri))
            else -> NavigationArgs.Unknown
        }

    // Tab index for the skywards screen, taken from the first path segment
    private fun getSkywardsTab(deepLinkUri: Uri): Int {
        // Only the first path segment counts. "miles", in any case, gives 0, any other segment
        // gives 1, and no segment gives 0.
        return deepLinkUri.pathSegments?.firstOrNull()?.let {
            if (it.equals(DEEP_LINK_PATH_SKYWARD_MILES, true)) {
                0
            } else {
                1
            }
        } ?: 0
    }

    /**
     * Only parameters present in the query are copied, under their own names. Missing ones are
     * left out of the map rather than stored empty.
     */
    private fun getBookingBundle(deepLinkUri: Uri): HashMap<String, String> {
        val bundle = HashMap<String, String>()

        deepLinkUri.getQueryParameter(PARAMETER_PROMOTIONAL_CODE)?.let { promotionalCode ->
            bundle[PARAMETER_PROMOTIONAL_CODE] = promotionalCode
        }
        deepLinkUri.getQueryParameter(PARAMETER_TAB)?.let { tab ->
            bundle[PARAMETER_TAB] = tab
        }
        deepLinkUri.getQueryParameter(QUERY_PARAM_DESTINATION)?.let { destination ->
            bundle[QUERY_PARAM_DESTINATION] = destination
        }
        deepLinkUri.getQueryParameter(QUERY_PARAM_ORIGIN)?.let { origin ->
            bundle[QUERY_PARAM_ORIGIN] = origin
        }
        deepLinkUri.getQueryParameter(QUERY_PARAM_USE_MILES)?.let { useMiles ->
            bundle[QUERY_PARAM_USE_MILES] = useMiles
        }
        deepLinkUri.getQueryParameter(QUERY_PARAM_DEPARTURE_DATE)?.let { departureDate ->
            bundle[QUERY_PARAM_DEPARTURE_DATE] = departureDate
        }
        deepLinkUri.getQueryParameter(QUERY_PARAM_ARRIVAL_DATE)?.let { arrivalDate ->
            bundle[QUERY_PARAM_ARRIVAL_DATE] = arrivalDate
        }
        deepLinkUri.getQueryParameter(QUERY_PARAM_CABIN_CLASS)?.let { cabinClass ->
            bundle[QUERY_PARAM_CABIN_CLASS] = cabinClass
        }

        return bundle
    }
}
