/*
 * Re-applies the BUSINESS account type with the view model's current passenger list.
 */
package com.dalrobex.book

import com.dalrobex.book.accountswitch.AccountType

suspend fun FlightSearchViewModel.selectBusinessRewardFamilyMembers() {
    onAccountTypeSelected(AccountType.BUSINESS, getPassengerList())
}
