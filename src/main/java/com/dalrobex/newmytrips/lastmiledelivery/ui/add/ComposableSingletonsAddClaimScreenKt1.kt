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
        // isSelected flags without any view model.
        val selectedTab = remember {
            mutableStateOf(Tab.ClaimRef)
        }
        AddClaimTabs(
            tabContent = Pair(
                TabContent(
                    title = "Claim Ref (PIR)",
                    isSelected = selectedTab.value == Tab.ClaimRef,
                    tab = selectedTab.value
                ),
                TabContent(
                    title = "Booking Ref (PNR)",
                    isSelected = selectedTab.value == Tab.BookingRef,
                    tab = selectedTab.value
                )
            ),
            selectTab = { selectedTab.value = it }
        )
    }
}
