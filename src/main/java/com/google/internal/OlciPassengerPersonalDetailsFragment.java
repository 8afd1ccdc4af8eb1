/*
 * Adapter that supplies one Fragment per WhatsNewItem: the count is the list size, and position i
 * is turned into a Fragment by
 * OlciPassengerPersonalDetailsController.Aircraftserializer.childSerializers. items is public and
 * is reassigned to change the content; its initial value comes from
 * AuxillaryFeatureOptionalCoverage.IceNativeActivityViewModel().
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.dalrobex.internal.data.repository.whatsnew.WhatsNewItem;

import java.util.List;

public final class OlciPassengerPersonalDetailsFragment extends setEnforceSwitchWidth {
    private final getHeaderTitle marker;
    public List<WhatsNewItem> items = AuxillaryFeatureOptionalCoverage.IceNativeActivityViewModel();

    public OlciPassengerPersonalDetailsFragment(getHeaderTitle pop) {
        super(pop);
        Intrinsics.checkNotNullParameter(pop, "");
        this.marker = pop;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * i must be between 0 and size minus 1, otherwise List.get throws.
     */
    @Override
    public final Fragment getIPAddress(int i) {
        OlciPassengerPersonalDetailsController.Aircraftserializer aircraftserializer = OlciPassengerPersonalDetailsController.Aircraftserializer;
        return (Fragment) aircraftserializer.childSerializers(this.items.get(i));
    }
}
