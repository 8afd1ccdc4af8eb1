/*
 * Keeps composable lambdas in one object so each is created once and then shared. The first draws
 * a tab indicator, three have empty bodies, and the last places one of the empty bodies inside a
 * Surface.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsFareOptionsComponent {
    /**
     * Places the indicator under tabPositions[0] no matter which tab is selected, so an empty
     * position list throws. The indicator is 44dp tall, clipped to 4dp rounded corners, and tinted
     * cyan at alpha 0.1.
     */
    val lambda1 =
        @Composable { tabPositions: List<TabPosition> ->
            TabRowDefaults.Indicator(
                Modifier
                    .tabIndicatorOffset(tabPositions[0])
                    .clip(RoundedCornerShape(4.dp)),
                height = 44.dp,
                color = Color.Cyan.copy(0.1f),
            )
        }

    val lambda2 = @Composable { }

    val lambda3 = @Composable { t: LazyItemScope -> }

    val lambda4 = @Composable { }

    val lambda5 = @Composable { Surface(content = lambda4) }
}
