/*
 * Adds an accessibility content description to each country drop-down row, taken from the country
 * names held by the owning registration view at the same position.
 */
package com.quamevik.emirates.presentation.registerskywards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import common.CountryAdapter;

final class CountryDescriptionAdapter extends CountryAdapter<String> {

    final RegisterSkywardsView registerView;

    CountryDescriptionAdapter(RegisterSkywardsView rgstrView, Context context, List<String> strings) {
        super(context, strings);
        registerView = rgstrView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView,
                parent);
        // The description comes from registerView.countryNames rather than the list passed to the
        // superclass, so both lists must stay index-aligned, and countryNames must be set before
        // the drop-down opens.
        String description = registerView.countryNames.get(position);
        if (v != null && description != null) {
            v.setContentDescription(description);
        }
        return v;
    }
}
