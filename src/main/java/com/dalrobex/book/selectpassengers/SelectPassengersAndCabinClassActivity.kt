package com.dalrobex.book.selectpassengers

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * Always sends VALUE_PASSENGERS_AND_CLASS as the selection mode. The result comes back through
 * activityResultLauncher, not this fragment.
 */
fun Fragment.startSelectPassengersAndClassActivityForResult(
    selectedPassengersAndCabinClass: SelectPassengersAndCabinClassActivity.SelectedPassengers,
    childAllowed: Boolean,
    infantAllowed: Boolean,
    acceptedCabinClasses: HashSet<CabinClass>,
    teenagersEnabled: Boolean,
    ofwEnabled: Boolean,
    isRedeemMiles: Boolean,
    maxAdultsAllowed: Int?,
    maxPersonsAllowed: Int?,
    activityResultLauncher: ActivityResultLauncher<Intent>,
    passengerAndCabinMode: String,
    isFamilyAccountEnabled: Boolean,
    isBusinessRewardsBookingEnabled: Boolean,
    selectedRewardsBookingPassengersCount: Int,
    isBrAdmin: Boolean
) {
    // requireContext throws if the fragment is not attached. HashSet and the nullable Ints go in
    // through the Serializable overload, so a null maximum is stored under its key rather than
    // left out.
    SelectPassengersAndCabinClassActivity::class
        .java
        .let { Intent(requireContext(), it) }
        .putExtra(EXTRA_SELECTED_PASSENGERS, selectedPassengersAndCabinClass)
        .putExtra(EXTRA_SELECTION_MODE, VALUE_PASSENGERS_AND_CLASS)
        .putExtra(EXTRA_INFANT_ALLOWED, infantAllowed)
        .putExtra(EXTRA_CHILD_ALLOWED, childAllowed)
        .putExtra(EXTRA_ACCEPTED_CABIN_CLASSES, acceptedCabinClasses)
        .putExtra(EXTRA_TEENAGERS_ENABLED, teenagersEnabled)
        .putExtra(EXTRA_OFW_ENABLED, ofwEnabled)
        .putExtra(REDEEM_MILES_SELECTED, isRedeemMiles)
        .putExtra(MAX_ADULTS_ALLOWED, maxAdultsAllowed)
        .putExtra(MAX_PERSONS_ALLOWED, maxPersonsAllowed)
        .putExtra(PASSENGER_AND_CABIN_MODE, passengerAndCabinMode)
        .putExtra(IS_FAMILY_ACCOUNT_ENABLED, isFamilyAccountEnabled)
        .putExtra(IS_BUSINESS_REWARDS_ENABLED, isBusinessRewardsBookingEnabled)
        .putExtra(SELECTED_REWARDS_BOOKING_PASSENGERS_COUNT, selectedRewardsBookingPassengersCount)
        .putExtra(IS_BR_ADMIN, isBrAdmin)
        .also { startingIntent ->
            activityResultLauncher.launch(startingIntent)
        }
}

/**
 * Values for EXTRA_SELECTION_MODE; only this one is sent from this file.
 */
const val VALUE_PASSENGERS_AND_CLASS = "value_passengers_and_class"
const val VALUE_ONLY_CABIN_CLASS = "value_only_cabin_class"
const val VALUE_ONLY_PASSENGERS = "value_only_passengers"

/**
 * Extra keys; the receiving activity must read exactly these strings.
 */
const val EXTRA_SELECTED_PASSENGERS = "selected_passengers"
const val EXTRA_RESULT_INTENT = "result_intent"
const val EXTRA_SELECTION_MODE = "EXTRA_SELECTION_MODE"
const val EXTRA_INFANT_ALLOWED = "EXTRA_INFANT_ALLOWED"
const val EXTRA_CHILD_ALLOWED = "EXTRA_CHILD_ALLOWED"
const val EXTRA_ACCEPTED_CABIN_CLASSES = "EXTRA_ACCEPTED_CABIN_CLASSES"
const val EXTRA_TEENAGERS_ENABLED = "EXTRA_TEENAGERS_ENABLED"
const val EXTRA_OFW_ENABLED = "EXTRA_OFW_ENABLED"
/**
 * The key is the bare string "MODE", and the value is passed as a raw String.
 */
const val PASSENGER_AND_CABIN_MODE = "MODE"
const val IS_FAMILY_ACCOUNT_ENABLED = "IS_FAMILY_ACCOUNT_ENABLED"
const val IS_BUSINESS_REWARDS_ENABLED = "IS_BUSINESS_REWARDS_ENABLED"
const val SELECTED_REWARDS_BOOKING_PASSENGERS_COUNT = "SELECTED_REWARDS_BOOKING_PASSENGERS_COUNT"
const val IS_BR_ADMIN = "IS_BR_ADMIN"

const val REDEEM_MILES_SELECTED = "REDEEM_MILES_SELECTED"
const val MAX_ADULTS_ALLOWED = "MAX_ADULTS_ALLOWED"

const val MAX_PERSONS_ALLOWED = "MAX_PERSONS_ALLOWED"
