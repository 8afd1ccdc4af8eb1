/*
 * Builds Material top app bars with a title, an optional navigation icon and trailing actions,
 * plus small back and close icon buttons. The first AppToolbar wraps TopAppBar: it shows the title
 * on one line with an ellipsis by default, and it passes the click handler into a navigation-icon
 * slot that defaults to backArrow. The second overload maps onBackClick onto the first. The third
 * takes a composable title and always shows a tinted back arrow. The icon buttons only forward
 * their click to the callback they are given.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dalrobex.userinterface.compose.theme.emiratesTypography
import com.dalrobex.userinterface.compose.theme.toolbarColor

/**
 * Whether the navigation slot has content depends only on whether onNavigationClick is null. A
 * custom navigationIcon receives that same handler and must wire it to its own click. With the
 * default Color.Unspecified, the title takes its color from the style or the surrounding content.
 */
@Composable
fun AppToolbar(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color = Color.Unspecified,
    titleMaxLines: Int = 1,
    onNavigationClick: (() -> Unit)?,
    backgroundColor: Color = MaterialTheme.colors.toolbarColor,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    navigationIcon: @Composable (onNavigationClick:()->Unit) -> Unit =  { backArrow(it) },
    actions: @Composable RowScope.() -> Unit = {}
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.testTag("title"),
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = titleMaxLines,
                style = emiratesTypography.h6
            )
        },
        modifier = modifier,
        navigationIcon = {
            // The navigation icon is only shown when a click handler is provided
            if (onNavigationClick != null) {
                // onNavigationClick is a parameter, so the null check smart-casts it to a non-null
                // function here.
                navigationIcon.invoke(onNavigationClick)
            }
        },
        actions = actions,
        backgroundColor = backgroundColor,
        elevation = elevation
    )
}

/**
 * The same toolbar for the screens that name its back action onBackClick; a null onBackClick
 * leaves the navigation slot empty.
 */
@Composable
fun AppToolbar(
    title: String,
    onBackClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {}
) = AppToolbar(modifier = modifier, title = title, onNavigationClick = onBackClick, actions = actions)

/**
 * Here the back arrow cannot be hidden, and elevation defaults to 0.dp rather than the Material
 * app bar elevation.
 */
@Composable
fun AppToolbar(
    title: @Composable () -> Unit,
    tint: Color,
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp = 0.dp,
    onBackPressed: () -> Unit
) {
    TopAppBar(
        title = title,
        navigationIcon = {
            backArrow(onBackPressed = onBackPressed, tint = tint)
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    )
}

/**
 * The tint defaults to the theme's primary color, so the arrow ignores a toolbar's contentColor
 * unless a tint is passed.
 */
@Composable
fun backArrow(
    onBackPressed: () -> Unit,
    tint: Color = MaterialTheme.colors.primary
) {
    IconButton(onClick = {
        onBackPressed.invoke()
    }) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = tint
        )
    }
}

/**
 * No tint is given, so the Icon takes the surrounding content color and alpha.
 */
@Composable
fun close(onCloseClicked: () -> Unit) {
    IconButton(onClick = {
        onCloseClicked.invoke()
    }) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close",
        )
    }
}
