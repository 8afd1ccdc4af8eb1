/*
 * Renders the root screen's top bar, with a back arrow, a title and a search action, followed by a
 * thin divider. The back button calls onBackPressed directly. The search button calls onNavigate
 * with the fixed string "Search", so the caller's navigation must recognise that exact value.
 */
package com.dalrobex.ice.ui.root.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.dalrobex.userinterface.compose.theme.emiratesTypography

@Composable
fun RootToolbar(
    title: String,
    backgroundColor: Color,
    onNavigate: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    // The Column stacks the app bar above the divider so that the two act as one header.
    Column {
        // Zero elevation removes the bar's shadow, so the 0.5 dp divider below is the only visual
        // edge between the bar and the content. Both icons have null content descriptions.
        TopAppBar(
            title = {
                Text(
                    modifier = Modifier.testTag("title"),
                    text = title,
                    style = emiratesTypography.h6,
                    color = MaterialTheme.colors.onSurface
                )
            },
            navigationIcon = {
                IconButton(
                    onClick = onBackPressed,
                    content = {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                )
            },
            actions = {
                IconButton(
                    onClick = {
                        onNavigate("Search")
                    },
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Search,
                            contentDescription = null
                        )
                    }
                )
            },
            backgroundColor = backgroundColor,
            elevation = 0.dp
        )
        // The divider is drawn below the app bar inside the same Column, at half a dp thick.
        TabRowDefaults.Divider(thickness = 0.5.dp)
    }
}
