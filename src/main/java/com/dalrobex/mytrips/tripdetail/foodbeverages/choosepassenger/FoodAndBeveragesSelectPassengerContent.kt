package com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerContract.Content
import com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerContract.State
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.FullScreenCircularProgressBarOverlay

/** The passenger screen's toolbar: the screen title, and a back arrow that closes the screen. */
@Composable
internal fun PassengerTopBar(state: State, onBackPressed: () -> Unit) {
    AppToolbar(title = state.title, onBackClick = onBackPressed)
}

/**
 * The passenger screen's body: the banner drawn by [topImage], the list title and the passenger
 * card; a spinner lies over it while the list loads or refreshes.
 */
@Composable
internal fun PassengerContent(
    paddings: PaddingValues,
    state: State,
    activity: FoodAndBeveragesSelectPassengerActivity,
    topImage: @Composable (Content) -> Unit,
) {
    Box(modifier = Modifier.padding(paddings)) {
        state.content?.let { content ->
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                topImage(content)
                Text(
                    text = state.itemsTitle,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp),
                    color = colorResource(id = com.dalrobex.ek.android.R.color.text_content_section),
                    fontSize = 14.sp,
                )
                activity.PassengerListCardView(content)
            }
        }
        if (state.isLoading) {
            FullScreenCircularProgressBarOverlay()
        }
    }
}
