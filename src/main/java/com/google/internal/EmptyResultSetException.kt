/*
 * Models screen state as a progress flag plus an optional flight status result, and an event
 * carrying an error message.
 */
package com.google.internal

import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult

public interface EmptyResultSetException {
  public data class State(
    public val progress: Boolean,
    public val flightStatusSearchResult: FlightStatusSearchResult?,
  ) {
    public companion object {
      @JvmStatic
      public fun getDescriptor(progress: Boolean, flightStatusSearchResult: FlightStatusSearchResult?): State =
          State(progress, flightStatusSearchResult)

      /**
       * Keeps the stored result and replaces only the progress flag.
       */
      @JvmStatic
      public fun getDescriptor(state: State, progress: Boolean): State =
          state.copy(progress = progress)
    }
  }

  public data class ShowErrorDialogEvent(
    public val message: String,
  )
}
