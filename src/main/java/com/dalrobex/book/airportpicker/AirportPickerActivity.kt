package com.dalrobex.book.airportpicker

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import com.dalrobex.base.common.ModuleName
import com.dalrobex.book.network.SearchType

private const val RECENT_SEARCHES_DISPLAYED_TO_USER_EVENT_ID = "recent-search-shown"

private const val GOOGLE_RESULT_DISPLAYED_TO_USER_EVENT_ID = "google-results-list-shown"

private const val RECENT_SEARCH_RESULT_CLICKED_CTA_EVENT_ID = "recent-search-result"

private const val GOOGLE_RESULT_CLICKED_CTA_EVENT_ID = "google-result"

/**
 * Intent extra keys shared by the launcher and the picker, so a rename must happen on both sides.
 */
const val EXTRA_DIRECTION = "direction"

const val EXTRA_REDEEM_SELECTED = "extra_redeem_selected"

const val EXTRA_SELECTED_AIRPORT = "selected_airport"

const val EXTRA_SELECTED_FROM_OR_TO_AIRPORT_CODE = "selected_from_or_to_airport_code"

const val EXTRA_SEARCH_TYPE = "search_type"

const val EXTRA_REQUESTED_POINT = "requested_point"

const val EXTRA_FLIGHT_INDEX = "flight_index"

const val EXTRA_PROMO_CODE = "promo_code"

const val EXTRA_OFFER_ID = "offer_id"

const val EXTRA_CALLER_MODULE = "caller_module"

/**
 * -1 lies outside the 0-based flight slot range.
 */
internal const val DEFAULT_FLIGHT_INDEX = -1

const val EXTRA_SHOW_PARTNERS_ONLY = "partners_only"

/**
 * Launch the airport picker activity with the calling context
 * @param redeemSelected - [Boolean] true include redeem only airports
 * @param toAirportCode - [String] the airport code that has already been selected as the
 * destination airport, null/empty if not yet selected.
 * @param searchType - the search type
 * @param promoCode - the promo code, null if none exists
 * @param offerId - the offer code, null if none exists
 * @param flightIndex - the index, starting from 0, for the flight slot if multicity
 * @param activityResultLauncher - [ActivityResultLauncher] used to start the airport picker activity and receive the activity results
 */

fun Fragment.launchFromAirportActivity(
    redeemSelected: Boolean,
    toAirportCode: String?,
    searchType: SearchType,
    promoCode: String?,
    offerId: String?,
    flightIndex: Int? = null,
    showPartnersOnly: Boolean? = null,
    callerModule: ModuleName = ModuleName.BOOKING,
    activityResultLauncher: ActivityResultLauncher<Intent>
) {
    // For a FROM pick, the code passed on is the destination already chosen, not the departure.
    launchAirportPickerActivity(
        direction = Direction.FROM,
        redeemSelected = redeemSelected,
        selectedAirportCode = toAirportCode,
        searchType = searchType,
        promoCode = promoCode,
        offerId = offerId,
        flightIndex = flightIndex,
        callerModule = callerModule,
        showPartnersOnly = showPartnersOnly,
        activityResultLauncher = activityResultLauncher
    )
}

/**
 * Launch the airport picker activity to select the destination airport
 * @param fromAirportCode - [String] the airport code that has already been selected as the
 * departure airport, null/empty if not yet selected.
 * @param searchType - the search type
 * @param promoCode - the promo code, null if none exists
 * @param offerId - the offer code, null if none exists
 * @param flightIndex - the index, starting from 0, for the flight slot if multicity
 * @param activityResultLauncher - [ActivityResultLauncher] used to start the airport picker activity and
 * receive the activity results
 */

fun Fragment.launchToAirportActivity(
    redeemSelected: Boolean,
    fromAirportCode: String?,
    searchType: SearchType,
    promoCode: String?,
    offerId: String?,
    flightIndex: Int? = null,
    callerModule: ModuleName = ModuleName.BOOKING,
    showPartnersOnly: Boolean = false,
    activityResultLauncher: ActivityResultLauncher<Intent>

) {
    // For a TO pick, the code passed on is the departure already chosen.
    launchAirportPickerActivity(
        direction = Direction.TO,
        redeemSelected = redeemSelected,
        selectedAirportCode = fromAirportCode,
        searchType = searchType,
        promoCode = promoCode,
        offerId = offerId,
        flightIndex = flightIndex,
        callerModule = callerModule,
        showPartnersOnly = showPartnersOnly,
        activityResultLauncher = activityResultLauncher
    )
}


/**
 * Shared builder for both directions, so every launch writes the same set of extras.
 */
@Suppress("LongParameterList")
private fun Fragment.launchAirportPickerActivity(
    direction: Direction,
    redeemSelected: Boolean,
    selectedAirportCode: String?,
    searchType: SearchType,
    promoCode: String?,
    offerId: String?,
    flightIndex: Int? = null,
    callerModule: ModuleName,
    showPartnersOnly: Boolean?,
    activityResultLauncher: ActivityResultLauncher<Intent>
) {
    Intent(requireContext(), AirportPickerActivity::class.java).run {
        putExtra(EXTRA_DIRECTION, direction)
        putExtra(EXTRA_REDEEM_SELECTED, redeemSelected)
        putExtra(EXTRA_SELECTED_FROM_OR_TO_AIRPORT_CODE, selectedAirportCode)
        putExtra(EXTRA_SEARCH_TYPE, searchType)
        // Derived from direction so the requested point can never disagree with it.
        putExtra(EXTRA_REQUESTED_POINT, direction.toRequestPoint())
        // Stored as given; null when the caller has no multicity slot.
        putExtra(EXTRA_FLIGHT_INDEX, flightIndex)
        // Stored as the enum name, so renaming a ModuleName constant changes the value the picker
        // receives.
        putExtra(EXTRA_CALLER_MODULE, callerModule.name)
        // Only true is kept; false and null both become null, so the From default (null) and the
        // To default (false) behave alike.
        putExtra(EXTRA_SHOW_PARTNERS_ONLY, showPartnersOnly.takeIf { showPartnersOnly == true })
        // Promo code and offer id are added only when non-null, so a missing key means none.
        promoCode?.let { putExtra(EXTRA_PROMO_CODE, promoCode) }
        offerId?.let { putExtra(EXTRA_OFFER_ID, offerId) }
        activityResultLauncher.launch(this)
    }
}
