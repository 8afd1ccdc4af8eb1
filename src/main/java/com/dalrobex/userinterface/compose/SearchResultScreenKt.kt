/*
 * Renders a search result screen: a Material modal bottom sheet wraps a Scaffold, and
 * ComponentFactory builds its header, footer, body and floating footer from a SearchResultState,
 * which are then rendered. On each composition, the model's bottom-sheet field shows or hides the
 * platform sheet and picks what the sheet displays. Analytics from the model's metadata are
 * reported once for each distinct value. Any Behaviour emitted by a rendered component is
 * forwarded to the optional onClick. Error and loading cases are drawn by ErrorContent and Shimmer
 * in both the sheet and the main area.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.dalrobex.userinterface.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.book.search.results.extension.Render
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.components.ComponentFactory
import com.dalrobex.userinterface.compose.components.Shimmer
import com.dalrobex.userinterface.compose.models.Analytics
import com.dalrobex.userinterface.compose.models.ModalBottomSheetState as SearchResultBottomSheetState
import com.dalrobex.userinterface.compose.models.SearchResultState
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.emiratesFontFamily
import kotlinx.coroutines.launch
import unnamed.Behaviour

/**
 * The caller owns both states: searchResultState is the model, and modalBottomSheetState is the
 * Material sheet that this function animates. onBottomSheetClosed fires only on back press. If the
 * model still reports Visible afterwards, the next composition launches show again.
 */
@Composable
fun SearchResultScreen(
    searchResultState: SearchResultState,
    modalBottomSheetState: ModalBottomSheetState,
    onBottomSheetClosed: () -> Unit,
    onClick: ((Behaviour) -> Unit)? = null,
    onAnalyticsEvent: (Analytics) -> Unit,
) {
    // Keyed on the analytics value, so a new state holder is created whenever the value differs by
    // equals, and the effect below sees the change.
    val analytics = remember(key1 = searchResultState.metadata.analytics) {
        mutableStateOf(
            value = searchResultState.metadata.analytics
        )
    }
    // This runs only when the analytics value changes, not on every recomposition.
    LaunchedEffect(key1 = analytics.value) {
        onAnalyticsEvent(analytics.value)
    }

    // Tied to this composition, so launched show or hide animations are cancelled when the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // show and hide suspend while the sheet animates, so they are launched rather than called from
    // composition.
    fun openSheet() {
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }

    fun closeSheet() {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }

    // The remembered object is the empty placeholder; reassignment below lasts only for the
    // current composition pass. With the model Hidden, the sheet therefore falls back to the
    // placeholder and draws Shimmer while it animates away.
    var sheetContent = remember { SearchResultBottomSheetState.SheetContent(emptyList(), null) }

    // This branch runs during composition, so it launches show or hide again on every
    // recomposition, not only when the model's sheet state changes.
    when (val state = searchResultState.modalBottomSheetState) {
        SearchResultBottomSheetState.Hidden -> {
            closeSheet()
        }

        is SearchResultBottomSheetState.Visible -> {
            sheetContent = state.sheetContent
            openSheet()
        }
    }

    // Enabled only while the sheet is visible, so a back press otherwise reaches other handlers.
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        coroutineScope.launch { modalBottomSheetState.hide() }
        // Called right away, without waiting for the hide animation to finish.
        onBottomSheetClosed()
    }

    ModalBottomSheetLayout(sheetContent = {
        Box(
            modifier = Modifier.heightIn(min = 200.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // An error takes precedence over items. An empty list without an error means the
            // content is still loading, so SheetContent(emptyList(), null) shows Shimmer.
            if (sheetContent.error != null) {
                ErrorContent(
                    modifier = Modifier.heightIn(min = 200.dp),
                    title = sheetContent.error!!.errorTitle,
                    subtitle = sheetContent.error!!.errorMessage
                )
            } else if (sheetContent.list.isEmpty()) {
                Shimmer()
            } else {
                Column(
                    Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    sheetContent.list.forEach {
                        // Each item gets its own click lambda; when onClick is null, clicks are
                        // ignored.
                        val component = ComponentFactory.create(it) { behaviour ->
                            onClick?.invoke(behaviour)
                        }
                        component.Render()
                    }
                }
            }
        }
    }, sheetState = modalBottomSheetState, content = {
        Scaffold(
            topBar = {
                val header = ComponentFactory.create(searchResultState.mainContent.header) {
                    onClick?.invoke(it)
                }
                header.Render()
            },
            bottomBar = {
                val footer =
                    ComponentFactory.create(searchResultState.mainContent.footer) {
                        onClick?.invoke(it)
                    }
                footer.Render()
            },
            content = { padding ->
                when {
                    // The checks run in order: an error wins even while loading, then loading or
                    // an empty body shows Shimmer, otherwise the body is shown. For example,
                    // isLoading true with three body items still shows Shimmer.
                    searchResultState.mainContent.error != null -> {
                        ErrorContent(
                            modifier = Modifier.fillMaxSize(),
                            title = searchResultState.mainContent.error.errorTitle,
                            subtitle = searchResultState.mainContent.error.errorMessage
                        )
                    }

                    searchResultState.isLoading ||
                            searchResultState.mainContent.body.isEmpty() -> {
                        Shimmer()
                    }

                    else -> {
                        // The floating footer is composed after Content in the same Box, so it is
                        // drawn over the body, pinned at bottom centre.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Content(searchResultState, onClick, padding)
                            Box(
                                modifier = Modifier.align(Alignment.BottomCenter),
                                contentAlignment = Alignment.TopStart
                            ) {
                                ComponentFactory.create(searchResultState.mainContent.floatingFooter) {
                                    onClick?.invoke(it)
                                }.Render()
                            }
                        }
                    }
                }
            }
        )
    }, modifier = Modifier.fillMaxSize())
}

@Composable
internal fun Content(
    state: SearchResultState,
    onClick: ((Behaviour) -> Unit)?,
    paddingValues: PaddingValues
) {
    val body = state.mainContent.body
    // A single body item fills the area without a scrolling list. Any other count uses a
    // LazyColumn, and an empty body never arrives here from SearchResultScreen.
    if (body.size == 1) {
        val body = body.first()
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            ComponentFactory.create(body) {
                onClick?.invoke(it)
            }.Render()
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The spacer is itself a list item, so the 16dp spacing also applies after it. The
            // first component therefore starts 158 + 16 = 174dp below the Scaffold's top padding.
            item {
                // MAGIC_NUMBER: padding top
                Spacer(modifier = Modifier.height(158.dp))
            }
            // No key is given, so items keep their identity by position in the list.
            items(body) {
                ComponentFactory.create(it) {
                    onClick?.invoke(it)
                }.Render()
            }
        }
    }
}

/**
 * The title is optional and the subtitle required. The caller's modifier decides the size, and
 * 20dp of horizontal padding is added to it.
 */
@Composable
internal fun ErrorContent(modifier: Modifier, title: String?, subtitle: String) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_failure),
            contentDescription = "Failure icon",
            modifier = Modifier.size(82.dp)
        )
        // MAGIC_NUMBER: spacing
        Spacer(modifier = Modifier.height(32.dp))
        // With a null title, only the icon, the 32dp gap and the subtitle remain.
        title?.let {
            Text(
                text = it,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = emiratesFontFamily,
                textAlign = TextAlign.Center
            )
        }
        // Half-alpha onSurface makes the subtitle follow the current theme in both light and dark
        // modes.
        Text(
            text = subtitle,
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Combines a plain preview with light and dark previews of the titled error.
 */
@Composable
@Preview
@PreviewLightDark
fun PreviewErrorWithTitle() {
    EmiratesTheme {
        ErrorContent(
            modifier = Modifier.fillMaxSize(),
            title = "Whoops",
            subtitle = "We couldn't find any flights matching your search. Please check your search terms or try another search."
        )
    }
}

/**
 * Shows the layout when the title is null and only the subtitle is drawn.
 */
@Composable
@Preview
@PreviewLightDark
fun PreviewErrorWithoutTitle() {
    EmiratesTheme {
        ErrorContent(
            modifier = Modifier.fillMaxSize(),
            title = null,
            subtitle = "We couldn't find any flights matching your search. Please check your search terms or try another search."
        )
    }
}
