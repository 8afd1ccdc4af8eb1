/*
 * Connects the movie category list to its view model: the model's state flows into the list
 * screen, and each user action comes back as a details route, a favorite toggle or a refresh,
 * while the screen name is reported on resume.
 */
package com.dalrobex.ice.ui.movies.category.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.ui.movies.category.MovieCategoryAction
import com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun MoviesCategoryScreen(
    onNavigate: (route: String) -> Unit,
    onBack: () -> Unit,
    model: MovieCategoryViewModel = hiltViewModel()
) {
    val content = model.state.collectAsState().value

    // For example, a click on an item with uri abc navigates to the route Movie/abc.
    MoviesCategoryListScreen(content, onBack) { action: MovieCategoryAction ->
        when (action) {
            // NAVIGATE TO DETAILS SCREEN
            is MovieCategoryAction.OnClick -> onNavigate("Movie/${action.uri}")
            // MAKE MEDIA ITEM FAVORITE/UNFAVORITED
            is MovieCategoryAction.OnFavoriteToggled -> model.toggleFavorite(action.uri)
            // REFRESH MEDIA ITEMS
            MovieCategoryAction.PullToRefresh -> model.pullToRefresh()
        }
    }

    // REPORT SCREEN NAME
    OnResume { model.sendScreenName() }
}
