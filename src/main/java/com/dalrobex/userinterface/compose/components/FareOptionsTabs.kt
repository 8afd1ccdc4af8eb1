package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrobex.userinterface.compose.models.BehaviorType
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fare options' top bar: the route title row, then one tab per fare option (its title). A tap
 * scrolls the shared pager to that option in the given scope, so swiping and tapping stay in step.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ShowTabsTopBar(pagerState: PagerState, component: FareOptionsComponent, coroutineScope: CoroutineScope) {
    Column(modifier = Modifier.fillMaxWidth()) {
        TabTitleRow(component)
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = MaterialTheme.colors.surface,
        ) {
            component.fareOptionsTabsComponentModel.components.forEachIndexed { index, fareOption ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(text = fareOption.content.title) },
                )
            }
        }
    }
}

/**
 * The pager page at index page: that fare option's components, built through the factory with the
 * component's click handler and scrolling on their own. Option details learn the selected id
 * before they render. A fare option's selection passes its id to onSelected before the click
 * handler.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun PagerScope.ShowTabsPage(component: FareOptionsComponent, selectedComponentId: String, page: Int, onSelected: (String) -> Unit) {
    val fareOption = component.fareOptionsTabsComponentModel.components[page]
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        ComponentFactory.create(fareOption.components) { behaviour ->
            if (behaviour.cta.action == BehaviorType.FareOptionSelected.value) behaviour.cta.actionUri?.let(onSelected)
            component.onClick(behaviour)
        }.forEach {
            (it as? FareOptionDetailsComponent)?.selectedComponentId(selectedComponentId)
            it.Render()
        }
    }
}
