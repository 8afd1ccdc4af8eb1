package com.dalrobex.ice.ui.search.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.dalrobex.ice.ui.search.SearchViewModel
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.caption

// Placeholder text shown in the search field of the top app bar.
internal fun searchTopAppBarPlaceholder(
    state: SearchViewModel.SearchState
): @Composable () -> Unit = {
    Text(
        text = state.placeholder,
        modifier = Modifier.padding(start = 4.dp),
        color = MaterialTheme.colors.caption,
        style = TextStyle(fontSize = TextDefaults.size.small)
    )
}
