/*
 * Shows a category screen of TV shows: a toolbar titled from a successful state, then content
 * picked by that state. A null or loading state shows a spinner, an error state shows a
 * full-screen error, and a success state shows a pull-to-refresh grid of show cards. User input
 * leaves only through callbacks: back goes to onBackPressed, while card taps and swipes reach
 * onAction as TvShowsCategoryAction values. The only state kept here is the remembered
 * swipe-refresh state. The preview functions build six sample shows and render the screen in
 * light, night and locale variants.
 */
package com.dalrobex.ice.ui.tvshows.category.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.dalrobex.ice.R
import com.dalrobex.ice.ui.tvshows.category.TvShowsCategoryAction
import com.dalrobex.ice.ui.tvshows.category.TvShowsCategoryViewModel
import com.dalrobex.ice.utils.compose.IceContentSizes
import com.dalrobex.ice.utils.compose.IceLazyVerticalGridView
import com.dalrobex.userinterface.compose.ext.onClickWithoutRipple
import com.dalrobex.ice.utils.data.Images
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.state.State
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun TvShowsCategoryListScreen(
    state: State<TvShowsCategoryViewModel.TvShowCategoryState>?,
    onBackPressed: () -> Unit,
    onAction: (TvShowsCategoryAction) -> Unit
) {
    Surface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is an empty string until a success state arrives, so the toolbar has no
            // title while loading or after an error.
            AppToolbar(title = state.getTitle(), onBackClick = onBackPressed)
            Content(state, onAction)
        }
    }
}

/**
 * The safe cast gives null for a null receiver, Loading or Error, so each of those falls through
 * to ""; for example, a State.Error yields "".
 */
private fun State<TvShowsCategoryViewModel.TvShowCategoryState>?.getTitle(): String =
    (this as? State.Success)?.data?.title ?: ""

@Composable
private fun Content(
    state: State<TvShowsCategoryViewModel.TvShowCategoryState>?,
    onAction: (TvShowsCategoryAction) -> Unit
) {
    when (state) {
        is State.Success -> TvShowsCategoryList(state.data, onAction)
        is State.Error -> IceFullScreenError()
        // A null state is handled like Loading, so the spinner also shows before the first state
        // is delivered.
        null, State.Loading -> CircularProgressBar()
    }
}

@Composable
private fun TvShowsCategoryList(
    state: TvShowsCategoryViewModel.TvShowCategoryState,
    onAction: (TvShowsCategoryAction) -> Unit
) {
    Surface {
        // The state is kept across recompositions and follows the view model flag, so the refresh
        // indicator shows only while isPullToRefresh is true. A swipe only sends PullToRefresh;
        // the view model must set the flag to show the spinner.
        val swipeRefreshState = rememberSwipeRefreshState(state.isPullToRefresh)
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = { onAction(TvShowsCategoryAction.PullToRefresh) }
        ) {
            // Only the grid sits inside SwipeRefresh, so a pull gesture works only on a success
            // state; the spinner and error views above have no refresh.
            TvShowsListView(state.shows, onAction)
        }
    }
}

@Composable
internal fun TvShowsListView(
    list: List<TvShowsCategoryViewModel.TvShowCategoryState.Show>,
    onAction: (TvShowsCategoryAction) -> Unit
) {
    // The grid gets the whole list and draws each entry with TvShowItem, so each card handles its
    // own taps.
    IceLazyVerticalGridView(Modifier.fillMaxSize(), list, listItemContent = { tvShow ->
        TvShowItem(tvShow, onAction)
    })
}

@Composable
private fun TvShowItem(
    tvShow: TvShowsCategoryViewModel.TvShowCategoryState.Show,
    onAction: (TvShowsCategoryAction) -> Unit
) {
    // BoxWithConstraints exposes maxWidth for the image height below. Each card has the fixed grid
    // width, and a tap sends OnClick with that show's uri and no ripple.
    BoxWithConstraints(
        modifier = Modifier
            .wrapContentHeight()
            .width(IceContentSizes.Grid.width)
            .onClickWithoutRipple {
                onAction(TvShowsCategoryAction.OnClick(tvShow.uri))
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Setting the height to the box's maxWidth makes the image square; with a 120dp
            // maxWidth it is drawn at 120x120dp. FillBounds stretches the image to fill that
            // square without keeping its aspect ratio, and the placeholder drawable shows while it
            // loads.
            AsyncImage(
                model = tvShow.images,
                contentDescription = tvShow.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(this@BoxWithConstraints.maxWidth)
                    .clip(CardDefaults.shape),
                placeholder = painterResource(id = R.drawable.ic_picture_placeholder),
                contentScale = ContentScale.FillBounds
            )
            Spacer(Modifier.height(SpacerDefaults.Component.medium))
            // The title is cut to one line with an ellipsis, but the description below has no line
            // limit, so a long description makes its card taller than the others.
            Text(
                text = tvShow.title,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.height(PaddingDefaults.Size.small))
            Text(
                text = tvShow.description,
                color = MaterialTheme.colors.caption,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Composable
private fun isNotLastShow(index: Int, showCount: Int) =
    index != showCount - 1

@Preview(showBackground = true)
@Composable
internal fun PreviewShowGamesCategoryList() {
    // Builds six shows indexed 0 to 5, for example "Tv Show Title 0" with "0 episodes", all
    // sharing the same uri and image strings.
    val showList = mutableListOf<TvShowsCategoryViewModel.TvShowCategoryState.Show>().apply {
        repeat(6) {
            add(
                TvShowsCategoryViewModel.TvShowCategoryState.Show(
                    uri = "uri",
                    title = "Tv Show Title $it",
                    description = "$it episodes",
                    images = Images(thumbnail = "thumbnail", poster = "poster")
                )
            )
        }
    }
    // This preview applies no theme itself; the wrappers below put the same content inside the app
    // theme.
    TvShowsCategoryListScreen(
        state = State.Success(
            TvShowsCategoryViewModel.TvShowCategoryState(
                isPullToRefresh = false,
                title = "Documentaries",
                shows = showList
            )
        ),
        onBackPressed = { },
        onAction = {})
}

@Preview(showBackground = true, name = "Light Mode")
@Composable
private fun PreviewShowGamesCategoryListLightMode() {
    EmiratesTheme {
        PreviewShowGamesCategoryList()
    }
}

@Preview(
    showBackground = true,
    name = "Night Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun PreviewShowGamesCategoryListNightMode() {
    EmiratesTheme {
        PreviewShowGamesCategoryList()
    }
}

/**
 * The "ar" locale is set with the theme's default isArabic value, so this preview uses the Arabic
 * locale but not the theme's Arabic flag.
 */
@Preview(
    showBackground = true,
    name = "Night Mode Arabic Font",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    locale = "ar"
)
@Composable
private fun PreviewShowGamesCategoryListNightModeWithArabicFont() {
    EmiratesTheme {
        PreviewShowGamesCategoryList()
    }
}

@Preview(
    showBackground = true, name = "Night Mode Arabic Font LTR",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    locale = "en"
)
@Composable
private fun PreviewShowGamesCategoryListNightModeWithArabicFontLTR() {
    // Here isArabic = true is passed while the preview locale is "en", so the theme's Arabic
    // setting is combined with a left-to-right English locale.
    EmiratesTheme(isArabic = true) {
        PreviewShowGamesCategoryList()
    }
}
