package com.dalrobex.ice.ui.search.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.dalrobex.ice.ui.search.SearchAction

// Navigation icon of the search top app bar: reports a back click to the caller.
internal fun searchTopAppBarNavIcon(
    onAction: (SearchAction) -> Unit
): @Composable () -> Unit = {
    IconButton(
        onClick = { onAction(SearchAction.OnBackClicked) },
        content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
    )
}
