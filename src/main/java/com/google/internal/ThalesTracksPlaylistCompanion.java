package com.google.internal;

/**
 * One row of the trip alerts list: an alert, a connection, a leg or a section title. Each view
 * holder casts the row to the kind it shows.
 */
public abstract class ThalesTracksPlaylistCompanion {
}
