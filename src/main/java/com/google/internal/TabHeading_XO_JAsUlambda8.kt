/*
 * Holds one default shimmer theme and exposes it two ways: directly, and through a holder whose
 * default factory returns that same instance.
 */
@file:JvmName("TabHeading_XO_JAsUlambda8")

package com.google.internal

import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

private val defaultTheme = TabSubtitleXOJAsU(
    animationSpec = cancelPayPerViewRequest(
        registerFlightData(800, 1500, ICrewSessionCallbackStub.ICrewCartServiceStubProxy()),
        RepeatMode.Restart,
    ),
    blendMode = isSeatLoginEvent.DialogTitle(),
    rotation = 15f,
    shaderColors = listOf(
        Color.SearchView().serialize(0.25f),
        Color.SearchView().serialize(1f),
        Color.SearchView().serialize(0.25f),
    ),
    shaderColorStops = listOf(0f, 0.5f, 1f),
    shimmerWidth = Dp(400f),
)

private val localTheme: fromApitError<TabSubtitleXOJAsU> = SeatControllerSeatLoginChangedSeatControlListener {
    Statusserializer()
}

fun TripInfo(): fromApitError<TabSubtitleXOJAsU> = localTheme

fun Statusserializer(): TabSubtitleXOJAsU = defaultTheme
