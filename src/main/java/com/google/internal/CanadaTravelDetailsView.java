/*
 * Wraps a list of addNewPassport items and reports the fixed key "special_offers" as its
 * identifier.
 */
package com.google.internal;

import java.util.List;

public final class CanadaTravelDetailsView implements TravelDetailsOlciViewModel_HiltModulesKeyModule {
    final List<addNewPassport> items;

    public CanadaTravelDetailsView(List<addNewPassport> list) {
        // The list reference is stored as passed, not copied.
        this.items = list;
    }

    public final String lambdacallGetBrowserId8() {
        return "special_offers";
    }
}
