/*
 * Holds the two colours the trip summary bar uses. The fill comes from the theme's gray50, and the
 * text and chevron tint are white.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.gray50

import unnamed.Behaviour
import unnamed.TripSummaryComponentModel

internal val TripSummarySurfaceColor = gray50
/**
 * Applied alike to the title, the subtitle and the chevron.
 */
internal val TripSummaryOnSurfaceColor = Color.White
