package com.dalrobex.mytrips.tripdetail.foodbeverages

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.FullScreenCircularProgressBarOverlay

/**
 * The food-and-beverage screen: a toolbar with the screen title whose back arrow closes the
 * activity, then a spinner while loading, else the list under its section title; a tapped row goes
 * to the view model.
 */
@Composable
internal fun FoodAndBeveragesListContent(
    activity: FoodAndBeveragesListActivity,
    state: State<FoodAndBeverageListContract.State>
) {
    val screen = state.value
    Scaffold(
        topBar = { AppToolbar(title = screen.screenTitle, onBackClick = { activity.finish() }) }
    ) { padding ->
        if (screen.isLoading) {
            FullScreenCircularProgressBarOverlay()
        } else {
            FoodAndBeverageList(
                scaffoldPadding = padding,
                listOfItems = screen.content,
                header = screen.sectionTitle.orEmpty(),
                onItemSelected = activity.viewModel::onItemSelected
            )
        }
    }
}
