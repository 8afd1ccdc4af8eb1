/*
 * Renders a scrollable meal page: an optional header image, a row of tabs, and one list item per
 * tab holding that tab's child components, with a copy of the tab row pinned on top once the image
 * scrolls away. Render builds the LazyColumn and overlays StickyHeader. Both the inline and pinned
 * rows come from TabRow, which works out the highlighted tab from the list's scroll position
 * through getSelectedTabIndex and scrolls the list when a tab is tapped. The image height measured
 * in Render and each tab row's own measured height drive the header's visibility, the highlight
 * threshold and the scroll-to offsets.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.R
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Behaviour
import unnamed.PassengerMealTabsComponentModel

/**
 * Builds its UI from model, whose components each become one tab; behaviours raised by child
 * components are passed unchanged to onClick.
 */
class PassengerMealTabsComponent(
    val model: PassengerMealTabsComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {

    private var selectedTabIndex: Int
    /**
     * List index of the first tab's content. Item 0 is the image slot, which exists even when
     * there is no image URL, and item 1 is the inline tab row, so tab i sits at list index i + 2.
     */
    private var contentComponentStartIndex = 2

    init {
        // Clears selectedRadioIds when this component is constructed, before any of its children
        // are rendered.
        selectedRadioIds.clear()
        selectedTabIndex = model.content.selectedTabIndex
    }

    @Composable
    override fun Render() {
        val coroutineScope = rememberCoroutineScope()
        val scrollState = rememberScrollState()
        val columnState = rememberLazyListState()
        // Pixel height of the header image, written after layout. It stays 0 when there is no
        // image URL, which keeps the sticky header hidden.
        val imageHeight = remember { mutableStateOf(0) }
        // Tabs are shown only when the model has more than one tab component; with a single one,
        // the list holds just the image slot and the content.
        val isTabRequired = remember {
            model.components.size > 1
        }

        val tabs = remember {
            model.components.map { it.content.title }
        }

        BoxWithConstraints(Modifier.then(DTFunctionNameModifier("Render")).wrapContentSize()) {
            Box(modifier = Modifier.wrapContentSize().verticalScroll(scrollState)) {
                // Fixes the column to the available height so the LazyColumn gets a bounded height
                // inside the vertically scrolling Box, which Compose needs when scrollables are
                // nested in the same direction.
                Column(modifier = Modifier.height(this@BoxWithConstraints.maxHeight)) {
                    LazyColumn(state = columnState, horizontalAlignment = Alignment.Start) {
                        item {
                            model.content.imageUrl?.let { url ->
                                Box(
                                    modifier = Modifier
                                        .onGloballyPositioned { imageHeight.value = it.size.height }
                                        .graphicsLayer {
                                            // Fades the image as the list scrolls past it. At 0px
                                            // alpha is 1, at 300px it is 0.5, and at 600px it is
                                            // 0.
                                            alpha = min(1f, 1 - (columnState.firstVisibleItemScrollOffset / 600f))
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    val context = LocalContext.current
                                    val painter = rememberAsyncImagePainter(
                                        ImageRequest.Builder(context)
                                            .data(url)
                                            .error(R.drawable.passenger_meal_placeholder)
                                            .fallback(R.drawable.passenger_meal_placeholder)
                                            .build()
                                    )
                                    Image(
                                        painter = painter,
                                        contentDescription = url,
                                        modifier = Modifier.aspectRatio(model.content.aspectRatio ?: 1.0f)
                                    )
                                }
                            }
                        }
                        if (isTabRequired) {
                            item { TabRow(tabs, columnState, coroutineScope, imageHeight.value) }
                        }
                        // One lazy item per tab, so the scroll position maps directly to a tab
                        // index. Each child is created by ComponentFactory, and its behaviour is
                        // forwarded to onClick.
                        items(model.components) { tabComponent ->
                            tabComponent.components.forEach {
                                ComponentFactory.create(it) { behaviour -> onClick(behaviour) }.Render()
                            }
                        }
                    }
                }
                // Drawn after the Column inside the same Box, so the pinned row overlays the top
                // of the list.
                if (isTabRequired) {
                    StickyHeader(imageHeight.value, tabs, columnState, coroutineScope)
                }
            }
        }
    }

    @Composable
    private fun StickyHeader(
        imageHeight: Int,
        tabList: List<String>,
        columnState: LazyListState,
        composableScope: CoroutineScope
    ) {
        // Keyed on imageHeight so the derived state is rebuilt once the image is measured. It
        // becomes true only after the image item at index 0 has scrolled fully out of view.
        val showStickyHeader by remember(imageHeight) {
            derivedStateOf {
                imageHeight > 0 && columnState.firstVisibleItemIndex > 0
            }
        }
        if (showStickyHeader) {
            Box(
                modifier = Modifier.then(DTFunctionNameModifier("StickyHeader")).fillMaxWidth()
            ) {
                TabRow(tabList, columnState, composableScope, imageHeight)
            }
        }
    }

    /**
     * Maps the scroll position to a tab index, using thresholdPx (the tab row's height) as the
     * band hidden under the pinned header. Example with 3 tabs: totalItemsCount is 5, so
     * tabLastIndex is 2. A first visible index of 0 or 1 gives 0, and a list that cannot scroll
     * further gives 2. A first visible index of 3 gives tab 1; if that item is 400px tall with a
     * scroll offset of 350, only 50px remain, which is within a 120px threshold, so tab 2 is
     * chosen.
     */
    private fun getSelectedTabIndex(columnState: LazyListState, thresholdPx: Int): Int {
        val listTabStartIndex = contentComponentStartIndex
        val listFirstIndex = columnState.firstVisibleItemIndex
        val listLastIndex = columnState.layoutInfo.totalItemsCount - 1
        val tabLastIndex = listLastIndex - contentComponentStartIndex

        if (listFirstIndex < listTabStartIndex) {
            // first tab
            return 0
        } else if (!columnState.canScrollForward) {
            //last tab
            return tabLastIndex.coerceAtLeast(0)
        } else {
            // Get the current selected tab index by finding which tab is closest to the top of the visible area,
            // We take the first visible item's remaining visible height and compare it with threshold to decide
            // whether to switch to next tab or not.
            var currentTabIndex = listFirstIndex - contentComponentStartIndex
            // Zero when no items are visible, which skips the advance below.
            val firstVisibleItemHeight = columnState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
            if (firstVisibleItemHeight > 0) {
                val firstVisibleItemVisibilityHeight = firstVisibleItemHeight - columnState.firstVisibleItemScrollOffset
                if (firstVisibleItemVisibilityHeight <= thresholdPx) {
                    currentTabIndex += 1
                }
            }
            // Clamped so the +1 advance cannot point past the last tab.
            return currentTabIndex.coerceIn(0, tabLastIndex.coerceAtLeast(0))
        }
    }

    @Composable
    private fun TabRow(
        tabList: List<String>,
        columnState: LazyListState,
        composableScope: CoroutineScope,
        imageHeight: Int
    ) {
        // Height of this row instance only; the inline and sticky rows each measure their own.
        val tabHeight = remember { mutableStateOf(0) }

        // derivedStateOf makes the row recompose only when the computed index changes, not on
        // every scrolled pixel.
        val currentTabIndex by remember {
            derivedStateOf { getSelectedTabIndex(columnState, tabHeight.value) }
        }

        Card(
            modifier = Modifier
                .then(DTFunctionNameModifier("TabRow"))
                .shadow(2.dp),
            shape = RectangleShape,
        ) {
            // With the indicator and divider left empty, the selected tab is marked only by its
            // pill background and its text style.
            ScrollableTabRow(
                selectedTabIndex = currentTabIndex,
                edgePadding = 8.dp,
                backgroundColor = MaterialTheme.colors.surface,
                modifier = Modifier
                    .onGloballyPositioned { tabHeight.value = it.size.height }
                    .testTag("mealSelectionTab"),
                indicator = {},
                divider = {}
            ) {
                // Each tab recomputes the index itself rather than reading currentTabIndex; both
                // come from the same function and the same inputs.
                tabList.forEachIndexed { index, name ->
                    val isSelectedTab = getSelectedTabIndex(columnState, tabHeight.value) == index
                    val shape = RoundedCornerShape(20.dp)
                    // The border is dark gray only for unselected tabs in dark theme; in every
                    // other case its color is Unspecified.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 16.dp)
                            .border(
                                1.dp, if (isSelectedTab) Color.Unspecified
                                else if (!isSystemInDarkTheme()) Color.Unspecified
                                else Color(0xFF666666), shape
                            )
                            .shadow(4.dp, shape)
                    ) {
                        val background = if (isSelectedTab) {
                            MaterialTheme.colors.primary
                        } else MaterialTheme.colors.surface
                        androidx.compose.material.Card(
                            modifier = Modifier.align(Alignment.Center),
                            backgroundColor = background
                        ) {
                            androidx.compose.material.Tab(
                                selected = isSelectedTab,
                                onClick = {
                                    composableScope.launch {
                                        // A negative offset places the target item that many
                                        // pixels below the top of the viewport. Other tabs land
                                        // just under the pinned row, while tab 0 also leaves room
                                        // for the image. For example, imageHeight 600 and
                                        // tabHeight 120 give -720 for tab 0 and -120 for the rest.
                                        val offset = -(if (index == 0) (imageHeight + tabHeight.value) else tabHeight.value)
                                        columnState.animateScrollToItem(index + contentComponentStartIndex, offset)
                                    }
                                }
                            ) {
                                // White on the selected primary pill or in dark theme, dark gray
                                // otherwise.
                                androidx.compose.material.Text(
                                    text = name, modifier = Modifier.padding(16.dp, 8.dp),
                                    color = if (isSystemInDarkTheme() || isSelectedTab)
                                        Color.White else Color(0xFF333333),
                                    fontWeight = if (isSelectedTab) FontWeight.Bold else FontWeight.Normal,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
