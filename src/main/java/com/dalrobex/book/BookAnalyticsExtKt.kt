/*
 * Extension functions on AnalyticsHelper that send booking-search analytics events. Each one
 * builds an event by name, attaches parameters and sends it. Every call is chained with ?., so
 * when event returns null nothing is sent and no error surfaces. Several confirmation-button
 * events share one event name and differ only in their title, name and detail parameters. Their
 * detail value is derived from the account type by toAnalyticsDetail.
 */
@file:JvmName("BookAnalyticsExtKt")

package com.dalrobex.book

import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.book.operator.data.Operator
import com.dalrobex.book.selectpassengers.SelectPassengersViewModel

fun AnalyticsHelper.trackRedemptionToggle(isEnabled: Boolean, accountType: AccountType) {
    // Business accounts report under a different event name and put the state in detail instead of
    // title.
    if (accountType.isBusiness()) {
        event("native-search-booking-rewards-toggle")?.param("detail" to if (isEnabled) "On" else "Off")?.send()
    } else {
        event("partner-redemption-toggle")?.param("title" to if (isEnabled) "On" else "Off")?.send()
    }
}

fun AnalyticsHelper.trackRedemptionPicker(operator: Operator) {
    // The when has no else branch, so each Operator must map to one of the tracked picker option
    // values.
    val name = when (operator) {
        Operator.Emirates -> FlightSearchFragment.Companion.TRACK_PICKER_OPTIONS.EMIRATES.value
        Operator.Partner -> FlightSearchFragment.Companion.TRACK_PICKER_OPTIONS.PARTNER.value
    }
    event("partner-redemption-picker")?.param("name" to name)?.send()
}

fun AnalyticsHelper.trackChangeAccountLink() {
    event("native-search-family-account-change-account-link")?.send()
}

fun AnalyticsHelper.trackChangeAccountTypeConfirmCTA(accountType: AccountType) {
    event("native-search-modal-confirmation-cta")?.params(mapOf("title" to "Change account", "detail" to toAnalyticsDetail(accountType)))?.send()
}

fun AnalyticsHelper.trackChildrenUnderTheAgeLimitMessage(name: String) {
    event("native-search-family-account-book-children-under-the-age-limit-message")?.param("name" to name)?.send()
}

fun AnalyticsHelper.trackSkysurferAccountCardClick() {
    event("skysurfer-account-card")?.send()
}

fun AnalyticsHelper.trackPromotionalCodeClick() {
    event("promotional-code-link")?.send()
}

fun AnalyticsHelper.trackBusinessRewardsBookMaximumPassengerInfoMessage() {
    event("native-search-business-passenger-booking-information")?.send()
}

fun AnalyticsHelper.trackBusinessRewardsCardsClick(cardType: CardType, accountType: AccountType) {
    event("native-search-modal-card-clicked")?.params(mapOf("name" to cardType.displayName, "detail" to toAnalyticsDetail(accountType)))?.send()
}

fun AnalyticsHelper.trackBookingPassengerOrCabinClassConfirmCTA(mode: SelectPassengersViewModel.Mode, accountType: AccountType) {
    val modalTitle = when (mode) {
        // The combined passengers-and-class mode sends an empty title.
        SelectPassengersViewModel.Mode.PassengersAndClass -> ""
        SelectPassengersViewModel.Mode.Passengers -> "Additional Passengers"
        SelectPassengersViewModel.Mode.Class -> "Cabin Class"
    }

    event("native-search-modal-confirmation-cta")?.params(mapOf("title" to modalTitle, "detail" to toAnalyticsDetail(accountType)))?.send()
}

fun AnalyticsHelper.trackBusinessRewardsPassengerAddPassengerConfirmCTA(accountType: AccountType) {
    event("native-search-modal-confirmation-cta")?.params(mapOf("title" to "Passengers", "name" to "Add passenger", "detail" to toAnalyticsDetail(accountType)))?.send()
}

/**
 * Gives the detail string shared by the confirmation and card events. It covers every AccountType
 * because the when has no else branch.
 */
private fun toAnalyticsDetail(accountType: AccountType) = when(accountType) {
    AccountType.FAMILY -> "Family Account"
    AccountType.BUSINESS -> "Business Rewards Account"
    AccountType.SKYWARDS -> "Skywards Account"
}
