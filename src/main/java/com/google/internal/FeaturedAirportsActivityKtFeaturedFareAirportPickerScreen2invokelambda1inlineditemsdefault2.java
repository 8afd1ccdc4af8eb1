/*
 * Immutable holder for an airport picker's state: an open flag, a selected airport, a search query
 * and suggestions text. The query and suggestions are null-checked at construction and throw
 * there, while the selected airport may be null.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

final class FeaturedAirportsActivityKtFeaturedFareAirportPickerScreen2invokelambda1inlineditemsdefault2 {
    final boolean isOpen;
    final String selectedAirport;
    final String searchQuery;
    final String suggestions;

    public FeaturedAirportsActivityKtFeaturedFareAirportPickerScreen2invokelambda1inlineditemsdefault2(boolean isOpen, String selectedAirport, String searchQuery, String suggestions) {
        Intrinsics.checkNotNullParameter(searchQuery, "");
        Intrinsics.checkNotNullParameter(suggestions, "");
        this.isOpen = isOpen;
        this.selectedAirport = selectedAirport;
        this.searchQuery = searchQuery;
        this.suggestions = suggestions;
    }
}
