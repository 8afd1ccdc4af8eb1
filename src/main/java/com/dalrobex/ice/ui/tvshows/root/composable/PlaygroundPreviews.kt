package com.dalrobex.ice.ui.tvshows.root.composable

import com.dalrobex.userinterface.compose.DarkThemePreviews
import com.dalrobex.userinterface.compose.LightThemePreviews

/**
 * Previews the annotated composable in the light and the dark theme.
 */
@LightThemePreviews
@DarkThemePreviews
annotation class PlaygroundPreviews
