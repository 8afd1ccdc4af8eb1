/*
 * Draws a single-line Material 3 top app bar from a caller-supplied title, colours, insets,
 * navigation slot and trailing actions, with a private back-arrow button as the default navigation
 * content and a themed preview. The file-wide opt-in covers TopAppBar and its defaults, which
 * Material 3 marks experimental.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.dalrobex.userinterface.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.material3.theme.toolbarColor
import com.dalrobex.userinterface.compose.theme.emiratesTypography

/**
 * The navigation slot appears only when onNavigationClick is non-null, and that callback is handed
 * to navigationIcon, so a custom icon must wire the click itself. onNavigationClick has no
 * default, so callers pass null explicitly to hide the icon.
 */
@Composable
fun AppToolbar(
    modifier: Modifier = Modifier,
    title: String,
    insets: WindowInsets = TopAppBarDefaults.windowInsets,
    titleColor: Color = Color.Unspecified,
    onNavigationClick: (() -> Unit)?,
    containerColor: Color = MaterialTheme.colorScheme.toolbarColor,
    navigationIcon: @Composable (() -> Unit) -> Unit = { onClick ->
        BackArrow(
            onBackPressed = onClick,
            tint = MaterialTheme.colorScheme.onPrimary,
        )
    },
    actions: @Composable RowScope.() -> Unit = {},
) {
    // With titleColor left as Color.Unspecified, the text takes the content colour TopAppBar
    // provides for its title. Colours start from the Material 3 defaults and replace only the
    // container colour, so the scrolled container and content colours keep their defaults.
    TopAppBar(
        modifier = modifier.then(DTFunctionNameModifier("AppToolbar-aiVZz-o")),
        title = {
            Text(
                text = title,
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = emiratesTypography.h6,
                modifier = Modifier.testTag("title")
            )
        },
        navigationIcon = {
            onNavigationClick?.let { navigationIcon(onNavigationClick) }
        },
        actions = actions,
        windowInsets = insets,
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = containerColor,
        )
    )
}

/**
 * Its own default tint is primary, but AppToolbar's default slot passes onPrimary. The "Back"
 * description is what accessibility services announce.
 */
@Composable
private fun BackArrow(onBackPressed: () -> Unit, tint: Color = MaterialTheme.colorScheme.primary) {
    IconButton(onClick = { onBackPressed() }) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = tint
        )
    }
}

@Previews
@Composable
private fun Preview_Material3Toolbar() {
    EmiratesTheme {
        // The trailing lambda fills the actions slot, here with one info icon.
        AppToolbar(
            title = "Payment Cards",
            onNavigationClick = { },
            titleColor = MaterialTheme.colorScheme.onSurface,
        ) {
            IconButton(onClick = { }) { Icon(Icons.Filled.Info, contentDescription = null) }
        }
    }
}
