/*
 * Re-applies the FAMILY account type with the view model's current passenger list.
 */
package com.dalrobex.book

import com.dalrobex.book.accountswitch.AccountType

suspend fun FlightSearchViewModel.selectFamilyMembers() {
    onAccountTypeSelected(AccountType.FAMILY, getPassengerList())
}
