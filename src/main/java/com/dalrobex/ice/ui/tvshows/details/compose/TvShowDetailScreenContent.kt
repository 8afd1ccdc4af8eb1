/*
 * Passes a wrapped TvShowState to TvShowDetailBody, deriving the title from successful content. It
 * also provides two previews that drive the same content with a fixed sample state built here.
 */
package com.dalrobex.ice.ui.tvshows.details.compose

import androidx.compose.runtime.Composable

import com.dalrobex.ice.ui.tvshows.details.TvShowDetailAction
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel.TvShowState
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel.TvShowState.Content
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel.TvShowState.Content.Episode
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.state.State

/**
 * Takes all state and callbacks as parameters, so previews can render it with mock data and no
 * view model.
 */
@Composable
fun TvShowDetailScreenContent(
    state: State<TvShowState>,
    onBackPressed: () -> Unit,
    onAction: (action: TvShowDetailAction) -> Unit,
) {
    TvShowDetailBody(
        title = state.getTitle(),
        state = state,
        onAction = onAction,
        onBackPressed = onBackPressed
    )
}

/**
 * Yields the Content title only when the state is a Success whose data is Content. Any other
 * state, or a null title, gives an empty string, so while loading the title is "".
 */
private fun State<TvShowState>.getTitle() = (this as? State.Success)?.let {
    (it.data as? Content)?.title
}.orEmpty()

/**
 * The two previews differ only in what they pass to mockState: false with "Play" here, and true
 * with "Continue Watching" in the next one.
 */
@Previews
@Composable
private fun PreviewDarkModeTvShowDetailScreenWithoutFavouriteAll() {
    EmiratesTheme {
        TvShowDetailScreenContent(
            state = mockState(false, "Play"),
            onBackPressed = {},
            onAction = {}
        )
    }
}

@Previews
@Composable
private fun PreviewDarkModeTvShowDetailScreen() {
    EmiratesTheme {
        TvShowDetailScreenContent(
            state = mockState(true, "Continue Watching"),
            onBackPressed = {},
            onAction = {}
        )
    }
}

/**
 * Content's arguments are positional, so each literal's meaning follows Content's constructor
 * order. isAdded and buttonText fill two slots, while the trailing "Play" and "10 episodes" stay
 * fixed in both previews. Being internal, it is visible across the module.
 */
internal fun mockState(
    isAdded: Boolean,
    buttonText: String
): State.Success<Content> = State.Success(
    Content(
        "", "Dollface S1:E1", "",
        isAdded,
        "After being dumped by her long time boyfriend, Jules tries to rekindle her female friendships",
        " ...MORE", buttonText,
        listOf(
            Episode(
                "", "Dollface S1:E1", "35m",
                "Jules Wiley has been totally absorbed by her relationship for the past five years; when her boyfriend unexpectedly dumps her, Jules must come to terms with the fact that she has let her female friendships fall apart; she plans a girls' night out.", true
            ),
            Episode(
                "", "Dollface S1:E2", "33m",
                "Jules goes to her girlfriends for advice about finally moving out of her ex's place; she finds navigating which friend's advice to take an even more complicated problem.", false
            ),
        ), "Play", "10 episodes"
    )
)
