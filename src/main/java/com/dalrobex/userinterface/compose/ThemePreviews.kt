package com.dalrobex.userinterface.compose

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Marks a composable as part of the UI kit, the shared components the feature screens build on.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class UiKit

/**
 * Previews the annotated composable in the light theme.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Preview(name = "Light theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
annotation class LightThemePreviews

/**
 * Previews the annotated composable in the dark theme.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Preview(name = "Dark theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DarkThemePreviews
