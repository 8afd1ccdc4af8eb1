/*
 * Draws the two add-claim tabs with fixed English titles and no translation provider, using its
 * own remembered selection instead of the view model's state.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.Tab
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.TabContent

internal object ComposableSingletonsAddClaimScreenKt1 {

    @Composable
    operator fun invoke() {
        // The selection lives in local remembered state, so tapping a tab recomposes with new
        // selected flags without any view model.
        val selectedTab = remember {
            // Starts on ClaimRef, the same default the view model uses.
            mutableStateOf(Tab.ClaimRef)
        }
        // Each selected flag is recomputed from the remembered tab on every recomposition, so
        // exactly one tab of the pair is selected at a time.
        AddClaimTabs(
            tabs = Pair(
                TabContent(
                    title = "Claim Ref (PIR)",
                    selected = selectedTab.value == Tab.ClaimRef,
                    type = Tab.ClaimRef
                ),
                TabContent(
                    title = "Booking Ref (PNR)",
                    selected = selectedTab.value == Tab.BookingRef,
                    type = Tab.BookingRef
                )
            ),
            onTabChanged = { selectedTab.value = it }
        )
    }
}
