package com.google.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

@Composable
fun rememberShimmerEffect(config: ShimmerConfig): ShimmerEffect {
    // Read from the current density outside remember; the pixel width is a key too, so a density
    // change alone rebuilds the effect with the new width.
    val selectedContentColor = with(LocalDensity.current) { config.width.toPx() }
    val shimmerEffect = remember(config, selectedContentColor) {
        val selectedTabPosition = config.animationSpec
        val previousTabWidth = config.mode
        val previousTabOffset = config.angle
        val indicatorWidth = config.colors
        val indicatorOffset = config.colorStops
        ShimmerEffect(
            selectedTabPosition,
            previousTabWidth,
            previousTabOffset,
            indicatorWidth,
            indicatorOffset,
            selectedContentColor
        )
    }
    // Runs the shimmer animation for as long as this effect stays in the composition
    LaunchedEffect(shimmerEffect) {
        // Suspends until the value reaches 1.0; a new shimmerEffect cancels this run and starts
        // another.
        shimmerEffect.animation.animateTo(1.0f, shimmerEffect.animationSpec)
    }
    return shimmerEffect
}
