/*
 * Shows the root screen as a scaffold whose top bar holds a toolbar and tab row over paged tab
 * content, all drawn from the view model's state. An optional highlighter overlay sits on top. The
 * pager position flows both ways: an external pagerIndex scrolls it, and each page change is
 * reported back to the view model. View-model events are passed to onShowButton.
 */
package com.dalrobex.ice.ui.root.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.ui.highlighter.HighlighterContent
import com.dalrobex.ice.ui.root.RootViewModel
import com.dalrobex.ice.ui.shared.ShowButton
import com.dalrobex.userinterface.compose.theme.toolbarColor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RootScreen(onNavigate: (String) -> Unit,
               onShowBottomBar: ((@Composable () -> Unit)?) -> Unit,
               onShowButton: (ShowButton) -> Unit,
               onBackPressed: () -> Unit,
               pagerIndex: Int?,
               resetPagerIndex: () -> Unit,
               viewModel: RootViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(Unit) {
        viewModel.onDisplayedRootScreen()
    }
    // The initial page is read only when the pager state is first remembered, while the page-count
    // lambda reads the current tabs list each time it is called.
    val pagerState = rememberPagerState(state.tabIndex) {state.tabs.size}

    // Scroll to the requested page, then clear the request
    if (pagerIndex != null) {
        // The effect is keyed on pagerIndex and only exists while a request is pending, so the
        // next non-null request after a reset starts a new scroll.
        LaunchedEffect(pagerIndex) {
            if(pagerState.currentPage != pagerIndex){
                pagerState.animateScrollToPage(pagerIndex)
            }

            // This runs even when no scroll was needed, so a request for the current page is still
            // cleared.
            resetPagerIndex()
        }

    }

    BackHandler {
        onBackPressed()
    }

    val toolbar = MaterialTheme.colors.toolbarColor

    Scaffold(topBar = {
        Surface(color = toolbar, elevation = 5.dp) {
            Column {
                RootToolbar(state.title, toolbar, onNavigate, onBackPressed)
                RootTabRow(state.tabs, pagerState, toolbar)
            }
        }
    }, content = {padding ->
        Column(modifier = Modifier.padding(paddingValues = padding)) {
            RootTabContent(state.tabs, pagerState, onNavigate) { bottomBar ->
                onShowBottomBar(bottomBar)
                // A null bar is still forwarded to hide it, but updateShowButton is only called
                // when a bar is supplied.
                if (bottomBar != null) {
                    viewModel.updateShowButton()
                }
            }
        }
    }, backgroundColor = Color.Transparent
    )

    val highlighter by viewModel.highlighterState.collectAsState()
    if (highlighter.show) {
        HighlighterContent(highlighter = highlighter, onDismissed = {
            viewModel.onDismissed()
        })
    }

    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(pagerState) {
        snapshotFlow {
            pagerState.currentPage
        }
            .onEach {
                viewModel.onTabChanged(pagerState.currentPage)
            }
            .launchIn(coroutineScope)
        viewModel.event.collectLatest {
            onShowButton(it)
        }
    }
}
