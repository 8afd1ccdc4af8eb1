/*
 * Holds the display state for adding a claim: a pair of tabs, a form that is either the
 * claim-reference or the booking-reference variant, and a button label.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.add

data class AddClaimState(
    val title: String,
    val tabs: Pair<TabContent, TabContent>,
    val form: FormContent,
    val buttonTitle: String,
) {
    enum class Tab { ClaimRef, BookingRef }

    data class TabContent(val title: String, val selected: Boolean, val type: Tab)

    /**
     * Sealed, so a when over form covers exactly these two variants without an else branch.
     */
    sealed interface FormContent {
        data class ClaimRefTabContent(val fields: List<Field>) : FormContent {
            /**
             * Each variant nests its own Field, so a claim field's Id can never be PNR and a
             * booking field's can never be PIR.
             */
            data class Field(val id: Id, val label: String, val content: String) {
                enum class Id { Surname, PIR }
            }
        }

        data class BookingRefTabContent(val fields: List<Field>) : FormContent {
            data class Field(val id: Id, val label: String, val content: String) {
                enum class Id { Surname, PNR }
            }
        }
    }
}
