/*
 * Builds the search screen: a top bar with a search field, and a body that shows a loading
 * spinner, a full-screen error, a genre category grid or the result list. Typed text, category
 * taps, result taps and favourite toggles all leave through a single onAction callback, so what is
 * shown changes only when the caller passes in new state. The screen-level SearchList picks the
 * body from the load state first and then from whether the query is empty. The results overload
 * then renders Empty, NoResults or Results, and the row composables further down draw single
 * result items. Previews at the end render pieces with fixed sample data.
 */
package com.dalrobex.ice.ui.search.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.R
import com.dalrobex.ice.ui.search.SearchAction
import com.dalrobex.ice.ui.search.SearchViewModel
import com.dalrobex.ice.utils.compose.IceContentSizes
import com.dalrobex.ice.utils.compose.IceLazyVerticalGridView
import com.dalrobex.ice.utils.compose.shadow
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.Size
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.defaults.Stroke
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.toolbarColor
import com.dalrobex.userinterface.state.State

/**
 * Composable for the whole screen. The Scaffold's paddingValues are applied to the Column so the
 * body starts below the top bar instead of under it. The categories come from state, while the
 * results come from searchList.
 */
@Composable
fun SearchList(
    state: SearchViewModel.SearchState,
    searchList: State<SearchViewModel.SearchResults>,
    onAction: (SearchAction) -> Unit
) {
    Scaffold(
        topBar = {
            SearchTopAppBar(onAction = onAction, state = state)
        },
        backgroundColor = MaterialTheme.colors.surface
    ) { paddingValues ->
        Column(
            modifier =
            Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The load state is checked before the query, so Loading and Error replace the body
            // even when the query is empty and the category grid would otherwise show.
            when (searchList) {
                is State.Success -> {
                    // The boolean target means a transition runs only when the query switches
                    // between empty and non-empty. For example, typing "M" into an empty field
                    // animates from the grid to the results, while going on to "Ma" keeps the
                    // target true and only recomposes the list.
                    AnimatedContent(
                        targetState = state.searchQuery.isNotEmpty(),
                        label = "search_content",
                    ) { isSearching ->
                        when (isSearching) {
                            // Each tapped category is wrapped in SearchAction.OnCategoryClicked
                            // and sent out, so this grid keeps no selection of its own.
                            false -> SearchBrowseCategories(subtitle = stringResource(id = R.string.search_by_genre), categories = state.categories, onCategoryClicked = {
                                onAction(SearchAction.OnCategoryClicked(it))
                            })
                            // This resolves to the overload that takes SearchResults, Function and
                            // Modifier, not a recursive call to this screen composable.
                            true -> SearchList(searchList.data, onAction, Modifier)
                        }
                    }
                }

                is State.Error -> IceFullScreenError()
                is State.Loading -> Loading()
            }
        }
    }
}
/**
 * Lays categories out in IceLazyVerticalGridView, with the subtitle as a header above the cells
 * and each cell drawn by SearchCategoryItem.
 */
@Composable
internal fun SearchBrowseCategories(
    modifier: Modifier = Modifier, subtitle: String, categories: List<SearchViewModel.IceCategory>, onCategoryClicked : (SearchViewModel.IceCategory) -> Unit
) {
    // The arguments are start, top, end and bottom, so the grid gets XLarge on the sides and
    // bottom and no top padding. The header Text supplies its own XXLarge top space.
    val layoutPadding =
        PaddingValues(SpacerDefaults.Component.XLarge, 0.dp, SpacerDefaults.Component.XLarge, SpacerDefaults.Component.XLarge)
    // Each cell is given the fixed grid width and clipped to the card shape, so the image corners
    // are rounded before anything is drawn.
    IceLazyVerticalGridView(modifier = modifier.then(DTFunctionNameModifier("SearchBrowseCategories")),
        data = categories,
        contentPadding = layoutPadding,
        listItemContent = { iceBrowseCategory ->
            SearchCategoryItem(modifier = Modifier.width(IceContentSizes.Grid.width).wrapContentHeight().clip(CardDefaults.shape),
                category = iceBrowseCategory, onClick = {onCategoryClicked(iceBrowseCategory)})
        },
        header = {
            Text(
                modifier = Modifier
                    .fillMaxWidth().padding(
                    top = SpacerDefaults.Component.XXLarge, bottom = SpacerDefaults.Component.Medium, start = 0.dp, end = 0.dp
                ),
                text = subtitle, style = MaterialTheme.typography.body1,
            )
        },
    )
}

@Composable
private fun SearchCategoryItem(
    modifier: Modifier = Modifier,
    category: SearchViewModel.IceCategory,
    onClick: () -> Unit
) {
    // BoxWithConstraints exposes maxWidth, which the image uses as its height. A cell 160dp wide
    // therefore gets a 160dp by 160dp image.
    BoxWithConstraints(
        modifier.then(DTFunctionNameModifier("SearchCategoryItem")),
        contentAlignment = Alignment.Center,
    ) {
        // Only the image is clickable. The title Text drawn on top of it has no click handler of
        // its own.
        Image(
            painter = painterResource(category.backgroundImage),
            contentDescription = category.title,
            modifier = Modifier
               .fillMaxWidth()
                .height(maxWidth) // Height follows the available width
                // Darkens the image towards the bottom so the title stays readable
                .drawWithCache {
                    // With no start or end given, linearGradient runs from Offset.Zero to
                    // Offset.Infinite, so the colour shifts diagonally from the top-left corner to
                    // the bottom-right one. drawWithCache builds this brush again only when the
                    // draw size changes, not on every frame.
                    val gradient = Brush.linearGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f)))
                    onDrawWithContent {
                        drawContent()
                        // The rectangle is drawn after the content with Multiply, so the
                        // transparent end leaves the image as it is and the black end, at 0.8
                        // alpha, darkens it.
                        drawRect(gradient, blendMode = BlendMode.Multiply)
                    }
                }
                .clickable { onClick() },
            contentScale = ContentScale.FillBounds,
        )
        // The title is pinned to the bottom-start corner in white, over the darkened part of the
        // image.
        Text(
            text = category.title,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(SpacerDefaults.Component.XLarge),
            color = Color.White,
            style = MaterialTheme.typography.body2.plus(TextStyle(fontWeight = FontWeight.W500)),
        )
    }
}

/**
 * Spinner placed at the top centre of all the space it is given, used as the body while the search
 * results are loading.
 */
@Composable
internal fun Loading() {
    Box(
        modifier = Modifier
            .then(DTFunctionNameModifier("Loading"))
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.TopCenter
    ){
        CircularProgressIndicator(
            modifier = Modifier
                .then(DTFunctionNameModifier("Loading")).size(
                    ProgressIndicatorDefaults.Size.Small
                ),
            color = MaterialTheme.colors.onSurface,
            strokeWidth = ProgressIndicatorDefaults.Stroke.Medium,
        )
    }
}

/**
 * Top bar made of a title row and a search field. Its text is controlled: the field shows
 * state.searchQuery, and typing only sends an action.
 */
@Composable
internal fun SearchTopAppBar(
    state: SearchViewModel.SearchState, onAction: (SearchAction) -> Unit
) {
    // The remember call keeps one FocusRequester across recompositions, so the one attached to the
    // TextField is the same one the effect below asks for focus.
    val focusRequester = remember { FocusRequester() }
    Surface(
        modifier = Modifier.then(DTFunctionNameModifier("SearchTopAppBar")).shadow(),
        color = MaterialTheme.colors.toolbarColor
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopAppBar(
                title = {
                    SearchTitle(state)
                },
                backgroundColor = MaterialTheme.colors.toolbarColor,
                elevation = 0.dp,
                navigationIcon = {
                    SearchNavigationIcon(onAction)
                },
            )
            // onValueChange sends OnInputText instead of keeping text locally. A new character
            // appears only once the caller passes back a state with the updated searchQuery.
            TextField(
                value = state.searchQuery,
                onValueChange = {
                    onAction(SearchAction.OnInputText(it))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                textStyle = androidx.compose.ui.text.TextStyle(fontSize = TextDefaults.Size.Small),
                placeholder = { Text("") },
                trailingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    disabledTextColor = Color.Transparent,
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    cursorColor = MaterialTheme.colors.primary,
                )
            )
        }
    }
    // Keyed on Unit, this runs once, after the first composition has been applied and the
    // focusRequester modifier is attached, and not again when the query changes. The field
    // therefore gets focus when the bar first appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}


/**
 * Renders one SearchResults value. Every branch gets modifierWithDistortionName, which adds
 * DTFunctionNameModifier("SearchList") to the caller's modifier.
 */
@Composable
@Suppress("EXPERIMENTAL_TYPE_SAFE_INVOKE")
fun SearchList(
    searchResults: SearchViewModel.SearchResults,
    onAction: (SearchAction) -> Unit,
    modifier: Modifier
) {
    val modifierWithDistortionName = modifier.then(DTFunctionNameModifier("SearchList"))
    when(searchResults){
        // Empty draws nothing, so the area below the search field stays blank.
        SearchViewModel.SearchResults.Empty->{

        }
        is SearchViewModel.SearchResults.Results->{
            // Results gets the combined modifier and adds its own DTFunctionNameModifier on top of
            // it.
            Results(searchResults, onAction, modifierWithDistortionName)
        }
        is SearchViewModel.SearchResults.NoResults -> {
            // The NoResults message is shown full width and centred, with XXLarge space above it
            // and none below.
            Text(text = searchResults.text, modifierWithDistortionName
                .fillMaxWidth()
                .padding(
                    start = SpacerDefaults.Size.Small,
                    top = SpacerDefaults.Component.XXLarge,
                    end = SpacerDefaults.Size.Small, bottom = 0.dp
                ), textAlign = TextAlign.Center)
        }
    }
}

@Composable
private fun Results(
    results: SearchViewModel.SearchResults.Results,
    onAction: (SearchAction) -> Unit,
    modifier: Modifier
) {
    // The items are added with itemsIndexed and no key, so rows are identified by their position
    // in results.items.
    LazyColumn(
        modifier = modifier.then(DTFunctionNameModifier("Results"))
    ) {
        // Each row draws its item by type and the divider that follows it.
        itemsIndexed(results.items) { index, _ ->
            SearchListResultsItem(results.items, onAction, results)(this, index)
        }
    }
}

/**
 * Reports whether the item at index is a Header. The index must be within results.items, or the
 * list access throws.
 */
@Composable
internal fun isItemHeader(index: Int, results: SearchViewModel.SearchResults.Results): Boolean {
    return results.items[index] is SearchViewModel.SearchResults.Results.Item.Header
}

/**
 * Returns false only for the final position. For size 5, index 4 gives false and indices 0 to 3
 * give true.
 */
@Composable
private fun isNotLastItem(index: Int, size: Int): Boolean {
    return index != size - 1
}

/**
 * The two padding calls add up, giving Small on the sides, Large above and Small below the header
 * text.
 */
@Composable
fun Header(
    header: SearchViewModel.SearchResults.Results.Item.Header
) {
    Text(
        modifier = Modifier
            .then(DTFunctionNameModifier("Header")).fillMaxWidth()
            .padding(start = SpacerDefaults.Size.Small, end = SpacerDefaults.Size.Small,)
            .padding(top = SpacerDefaults.Size.Large, bottom = SpacerDefaults.Size.Small),
        text = header.title,
        style =  MaterialTheme.typography.body1,
    )

}

/**
 * Row for a TV show: poster, then title and description, then a chevron. The whole row is the
 * touch target.
 */
@Composable
fun TvShowMedia(
    item: SearchViewModel.SearchResults.Results.Item.TvShow,
    onClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .then(DTFunctionNameModifier("TvShowMedia"))
            .clickable { onClicked() }
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(SpacerDefaults.Size.Small),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads item.image into a 64 by 96 dp clipped box and uses the same placeholder
        // drawable while loading and on error. FillHeight scales the image to the box height.
        AsyncImage(
            model = item.image,
            contentDescription = item.title,
            modifier = Modifier
               .size(64.dp,96.dp)
               .clip(CardDefaults.shape),
            placeholder = painterResource(id = R.drawable.img_placeholder_movie),
            error = painterResource(id = R.drawable.img_placeholder_movie),
            contentScale = ContentScale.FillHeight,
        )
        Spacer(Modifier.width(SpacerDefaults.Component.XLarge))

        // This is the only weighted child in the Row, so it takes all the width left after the
        // image, the spacers and the icon. The value 2f has no effect while it stays the only
        // weight.
        Column(
            modifier =Modifier.weight(2f),
        ) {
            Text(
                text = item.title,
                style = MaterialTheme.typography.body1,
                maxLines = 2,
            )
            Spacer(Modifier.height(SpacerDefaults.Component.Medium))

            Text(
                text = item.description,
                color = MaterialTheme.colors.caption,
                style = MaterialTheme.typography.body2,
            )
        }

        Spacer(Modifier.width(SpacerDefaults.Component.Large))
        // A fixed chevron that is only decoration. Taps land on the row's clickable.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
            contentDescription = "more arrow",
            modifier = Modifier
                .wrapContentSize()
                .padding(end = SpacerDefaults.Component.Small),
            tint = MaterialTheme.colors.caption,
        )
    }
}

/**
 * Movie row laid out like TvShowMedia, but with the image scaled by Fit and a favourite toggle in
 * place of the chevron.
 */
@Composable
fun MovieMedia(
    item: SearchViewModel.SearchResults.Results.Item.Movie,
    onClicked: () -> Unit, onToggleFavoriteClicked : () -> Unit
) {
    Row(
        modifier = Modifier
            .then(DTFunctionNameModifier("MovieMedia"))
            .clickable { onClicked() }
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(SpacerDefaults.Size.Small),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = item.image,
            contentDescription = item.title,
            modifier = Modifier
                .size(64.dp,96.dp)
                .clip(CardDefaults.shape),
            placeholder = painterResource(id = R.drawable.img_placeholder_movie),
            error = painterResource(id = R.drawable.img_placeholder_movie),
            contentScale = ContentScale.Fit,
        )
        Spacer(Modifier.width(SpacerDefaults.Component.XLarge))

        Column(
            modifier = Modifier.weight(2f),
        ) {

            Text(
                text = item.title,
                style = MaterialTheme.typography.body1,
                maxLines = 2,
            )
            Spacer(Modifier.height(SpacerDefaults.Component.Medium))

            Text(
                text = item.description,
                color = MaterialTheme.colors.caption,
                style = MaterialTheme.typography.body2,
            )
        }

        Spacer(Modifier.width(SpacerDefaults.Component.Large))
        // The remember call keeps one interaction source for the favourite button, so its press
        // state is not reset on each recomposition.
        val interactionSource = remember { MutableInteractionSource() }

        // The toggle has its own clickable with no indication, so tapping it shows no ripple. It
        // is disabled while isAddingFavorite is true, which stops repeat taps while a change is
        // pending.
        Box(
            modifier = Modifier.wrapContentSize().clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = !item.isAddingFavorite,
                role = Role.Button,
                onClick = onToggleFavoriteClicked
            ),
            contentAlignment = Alignment.Center
        ){
            // Switches with an animation between a small spinner while isAddingFavorite is true
            // and the heart icon once it becomes false.
            AnimatedContent(
                targetState = item.isAddingFavorite,
                label = "add_favorite_toggle",
            ) {
                when (it) {
                    true -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(ProgressIndicatorDefaults.Size.Smallest),
                            color = MaterialTheme.colors.onSurface,
                            strokeWidth = ProgressIndicatorDefaults.Stroke.Thin,
                        )
                    }
                    false -> {
                        // isFavorite picks both the drawable and the tint: a filled heart in the
                        // primary colour, or an outline in the caption colour.
                        Icon(
                            painter = painterResource(id = if (item.isFavorite ) R.drawable.ic_heart else R.drawable.ic_heart_outline),
                            contentDescription = null,
                            tint = if (item.isFavorite) MaterialTheme.colors.primary else MaterialTheme.colors.caption,
                        )
                    }
                }
            }
        }

    }
}

/**
 * Text-only row with a chevron. The text has weight 1f, so it fills the width and pushes the icon
 * to the end.
 */
@Composable
fun GenericMedia(
    title: String,
    onClicked: () -> Unit
) {
    // clickable comes before the padding calls, so the touch area and its ripple include the
    // padded margin.
    Row(
        modifier = Modifier
            .then(DTFunctionNameModifier("GenericMedia"))
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .clickable { onClicked() }
            .padding(horizontal = SpacerDefaults.Size.Small)
            .padding(vertical = SpacerDefaults.Size.Medium),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .then(DTFunctionNameModifier("GenericMedia")),
            style = MaterialTheme.typography.body1,
        )

        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
            contentDescription = "more arrow",
            modifier = Modifier.padding(end = SpacerDefaults.Component.Small),
            tint = MaterialTheme.colors.caption,
        )
    }
}
//region Previews
@Preview
@Composable
fun PreviewTextInput(
) {
    // Preview of the top bar with a SearchState built from positional arguments and a callback
    // that does nothing.
    EmiratesTheme {
        SearchTopAppBar(
            state = SearchViewModel.SearchState("Ma", "", "", "", emptyList()), {

            }

        )
    }
}

@Preview
@Composable
fun PreviewMovieMediaWithFav() {
    EmiratesTheme {
        // Preview of a favourited movie. The remote image needs network access; without it the
        // placeholder drawable is shown.
        MovieMedia(
            item = SearchViewModel.SearchResults.Results.Item.Movie(
                "123",
                "The Movie 1",
                image = "https://upload.wikimedia.org/wikipedia/en/1/1b/V_for_Vendetta_2006_poster_REFERENCED_BY_design_patent_number_D526859.jpeg",
                description = "1 hour",
                isFavorite = true
            ),
            onClicked = {},
            onToggleFavoriteClicked = {}
        )
    }
}

@Preview
@Composable
fun PreviewMovieMediaWithoutFav() {
    EmiratesTheme {
        // Same data with isFavorite false, which shows the outlined heart in the caption colour.
        MovieMedia(
            item = SearchViewModel.SearchResults.Results.Item.Movie(
                "123",
                "The Movie 1",
                image = "https://upload.wikimedia.org/wikipedia/en/1/1b/V_for_Vendetta_2006_poster_REFERENCED_BY_design_patent_number_D526859.jpeg",
                description = "1 hour",
                isFavorite = false
            ),
            onClicked = {},
            onToggleFavoriteClicked = {}
        )
    }
}

@Preview
@Composable
fun PreviewGenericMedia() {
    EmiratesTheme {
        Row {
            Column {
                // Preview of a generic row with a Latin-script title.
                GenericMedia(title = "Science Fiction", {

                })
            }
        }
    }
}
@Preview
@Composable
fun PreviewGenericMediaArabic() {
    EmiratesTheme {
        Row {
            Column {
                // The same row with an Arabic title, to check the layout with right-to-left text.
                GenericMedia(title = "خيال علمي 1", {

                })
            }
        }
    }
}

@Preview
@Composable
fun PreviewLoading() {
    EmiratesTheme {
        Row {
            Column {
                // Preview of the loading spinner inside a Row and a Column.
                Loading()
            }
        }
    }
}
//endregion
