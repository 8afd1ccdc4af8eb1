/*
 * Wraps list content in a Box whose nested-scroll connection snaps a LazyListState to item
 * positions. The composable remembers a snap state, the list state and a coroutine scope, and
 * builds the connection from them. It passes that same list state to content, so the connection
 * and the list act on one state.
 */
package com.dalrobex.ice.utils.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier

import kotlinx.coroutines.launch

import kotlin.math.abs

@Composable
fun rememberPagerSnapState() = remember { PagerSnapState() }

@Composable
fun ComposePagerSnapHelper(
  threshold: Dp,
  content: @Composable (LazyListState) -> Unit
) {
  val snapState = rememberPagerSnapState()
  val listState = rememberLazyListState()
  val coroutineScope = rememberCoroutineScope()
  // Converts the threshold to whole pixels for the current density, so that half of it can be
  // compared with offsetInfo.
  val pageLength = with(LocalDensity.current) { threshold.roundToPx() }
  val connection = remember(snapState, listState) {
    // scrollTo moves to initialIndex + 1 when the absolute offset is more than half of pageLength,
    // whatever the sign of the offset. For example, with pageLength 300 and offset -160, 160 >
    // 150, so index 4 becomes 5. With offset 140 it stays at 4.
    PagerSnapNestedScrollConnection(
      snapState,
      listState,
      scrollTo = {
        val initialIndex = snapState.firstVisibleItemIndex.value
        val shouldChangeItem =
          abs(snapState.offsetInfo.value.toInt()) > pageLength / 2 // Half snap strategy

        val newIndex = if (shouldChangeItem) (initialIndex + 1) else initialIndex
        coroutineScope.launch {
          snapState.scrollItemToSnapPosition(listState, newIndex)
        }
      }
    )
  }

  Box(
    modifier = Modifier
      .then(DTFunctionNameModifier("ComposePagerSnapHelper-kHDZbjc"))
      .nestedScroll(connection)
  ) {
    content.invoke(listState)
  }
}
