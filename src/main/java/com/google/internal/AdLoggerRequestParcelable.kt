/*
 * Declares four ways to get an Int from a Density, two of which also take a LayoutDirection; the
 * companion object is named Aircraft.
 */
package com.google.internal

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

public interface AdLoggerRequestParcelable {
  public fun Aircraft(density: Density): Int

  public fun Aircraft(density: Density, layoutDirection: LayoutDirection): Int

  public fun Aircraftserializer(density: Density): Int

  public fun getDescriptor(density: Density, layoutDirection: LayoutDirection): Int

  public companion object Aircraft
}
