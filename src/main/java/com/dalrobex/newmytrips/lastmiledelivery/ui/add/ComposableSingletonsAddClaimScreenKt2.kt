/*
 * Renders the full add-claim screen from a hand-built state with fixed English text, showing the
 * claim-reference tab with both fields empty. Every callback is a no-op, so typing or tapping
 * changes nothing, and the state passed in is never replaced.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.add

import androidx.compose.runtime.Composable
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.FormContent.ClaimRefTabContent
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.Tab
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.TabContent

internal object ComposableSingletonsAddClaimScreenKt2 {

    @Composable
    operator fun invoke() {
        // The selected flags and the form content agree. The first tab is marked selected, and the
        // form is a ClaimRefTabContent whose two fields are surname then PIR, the same order the
        // view model builds. Both text-change lambdas ignore their id and value.
        AddClaimScreen(
            viewDidAppear = { /* NoOp */ },
            addClaimListener = { /* NoOp */ },
            state = AddClaimState(
                title = "Add Baggage Claim",
                tabContent = Pair(
                    TabContent(
                        title = "Claim Ref (PIR)",
                        isSelected = true,
                        tab = Tab.ClaimRef
                    ),
                    TabContent(
                        title = "Booking Ref (PNR)",
                        isSelected = false,
                        tab = Tab.BookingRef
                    )
                ),
                selectedTabState = ClaimRefTabContent(
                    fields = listOf(
                        ClaimRefTabContent.Field(
                            id = ClaimRefTabContent.Field.Id.Surname,
                            placeHolder = "Surname",
                            value = ""
                        ),
                        ClaimRefTabContent.Field(
                            id = ClaimRefTabContent.Field.Id.PIR,
                            placeHolder = "Claim reference number (PIR)",
                            value = ""
                        )
                    )
                ),
                title_addBagButton = "Add baggage claim"
            ),
            processTextFieldChanged = { _, _ -> },
            processBookingRefTextFieldChanged = { _, _ -> }

        )
    }
}
