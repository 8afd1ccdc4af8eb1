package com.dalrobex.ice.ui.tvshows.root.composable

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalrobex.ice.utils.compose.IceContentPlaceholder

/**
 * One loading cell of a TV show row: the content placeholder at the row's normal cell size.
 */
@Composable
internal fun TvShowSkeleton() = IceContentPlaceholder(
    modifier = Modifier.size(
        width = TvShowsRootSizes.Normal.width,
        height = TvShowsRootSizes.Normal.height,
    )
)
