package com.google.internal

import androidx.compose.ui.unit.LayoutDirection

/**
 * Four integer measures taken from a density, two of which also depend on layout direction.
 */
public interface AdLoggerRequestParcelable {
  public fun Aircraft(density: newUnratedRating): Int

  public fun Aircraft(density: newUnratedRating, layoutDirection: LayoutDirection): Int

  public fun Aircraftserializer(density: newUnratedRating): Int

  public fun getDescriptor(density: newUnratedRating, layoutDirection: LayoutDirection): Int

  public companion object Aircraft
}
