/*
 * Shows the fare options as swipeable tabs, or a blank placeholder when the model has no
 * components. Render chooses between them. ShowTabs builds a Scaffold whose top bar and horizontal
 * pager share one pager state and one coroutine scope, and the pager has one page per model
 * component. Each page gets the current selected component id plus a setter, so a selection made
 * on a page flows back up into tab-level state.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import unnamed.Behaviour
import unnamed.FareOptionsTabsComponentModel

class FareOptionsComponent(
    val fareOptionsTabsComponentModel: FareOptionsTabsComponentModel,
    internal val onClick: (Behaviour) -> Unit
) : UIComponent {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun ShowTabs() {
        val coroutineScope = rememberCoroutineScope()
        val pagerState = rememberPagerState()
        // This is held above the pager, so every page reads and updates the same selection, and it
        // persists across page swipes while ShowTabs stays composed.
        var selectedComponentId by remember { mutableStateOf("") }


        Scaffold(
            topBar = { ShowTabsTopBar(pagerState, this@FareOptionsComponent, coroutineScope) },
        ) {
            // The page count comes from the component list, and Render's non-empty check means the
            // pager always has at least one page.
            HorizontalPager(
                modifier = Modifier
                    .padding(it),
                state = pagerState,
                verticalAlignment = Alignment.Top,
                count = fareOptionsTabsComponentModel.components.size
            ) { page ->
                ShowTabsPage(this@FareOptionsComponent, selectedComponentId, page) { selectedComponentId = it }
            }
        }
    }

    @Composable
    override fun Render() {

        if (fareOptionsTabsComponentModel.components.isNotEmpty()) {
            ShowTabs()
        } else {
            EmptyState()
        }

    }


    @Composable
    private fun EmptyState() {
        // The box is tagged with the name EmptyState for the Dynatrace modifier, and
        // wrapContentSize shrinks it to its blank text.
        Box(Modifier.then(DTFunctionNameModifier("EmptyState")).wrapContentSize(), contentAlignment =  Alignment.TopStart) {
            Text(text = "")
        }
    }

}
