/*
 * Declares a single operation, clearAllContents, which takes no arguments and returns nothing.
 */
package com.google.internal;

public interface FlightSearchViewModelStateSkywardsMilesHeaderLoadedTextColor {
    void clearAllContents();
}
