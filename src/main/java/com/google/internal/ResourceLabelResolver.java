/*
 * Resolves an int code to a string resource inside a composable. It reads the Context from a
 * composition local and checks the code against seven values from
 * ImageFetcherListener.Aircraftserializer in a fixed order. The first match loads its resource id
 * from SeatRemoteControlV1.Aircraftserializer through Resources.getString.
 */
package com.google.internal;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ResourceLabelResolver {
    // Maps a label type to its localized string, or "" when the type is not known.
    public static final String deserialize(int i, Composer composer) {
        // The consumed value is discarded. The call still records a read of that composition local
        // in the current composition.
        composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.TextFieldCoreModifier());
        // The Context comes from another composition local, so the strings come from whatever
        // Context the composition provides.
        Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.TextFieldDecoratorModifier());
        // getResources is called once and shared by all branches, but only the matching branch
        // calls getString.
        Resources resources = context.getResources();
        ImageFetcherListener.Aircraftserializer aircraftserializer = ImageFetcherListener.Aircraftserializer;
        // Each branch asks CardComponentModel whether i matches one code. The checks run top to
        // bottom and the first true one returns, so the later codes are not computed at all.
        if (ImageFetcherListener.CardComponentModel(i, ImageFetcherListener.Aircraftserializer.getSystemV1EventName())) {
            String string = resources.getString(SeatRemoteControlV1.Aircraftserializer.navigation_menu);
            return string;
        }
        ImageFetcherListener.Aircraftserializer aircraftserializer2 = ImageFetcherListener.Aircraftserializer;
        if (ImageFetcherListener.CardComponentModel(i, ImageFetcherListener.Aircraftserializer.SystemV1ZonalPaStatus())) {
            String string2 = resources.getString(SeatRemoteControlV1.Aircraftserializer.close_drawer);
            return string2;
        }
        ImageFetcherListener.Aircraftserializer aircraftserializer3 = ImageFetcherListener.Aircraftserializer;
        if (ImageFetcherListener.CardComponentModel(i, ImageFetcherListener.Aircraftserializer.getSystemV1EventNum())) {
            String string3 = resources.getString(SeatRemoteControlV1.Aircraftserializer.close_sheet);
            return string3;
        }
        ImageFetcherListener.Aircraftserializer aircraftserializer4 = ImageFetcherListener.Aircraftserializer;
        // Example: an i that matches only the DeviceInfo code fails the first three checks and
        // returns the default_error_message string here.
        if (ImageFetcherListener.CardComponentModel(i, ImageFetcherListener.Aircraftserializer.DeviceInfo())) {
            String string4 = resources.getString(SeatRemoteControlV1.Aircraftserializer.default_error_message);
            return string4;
        }
        ImageFetcherListener.Aircraftserializer aircraftserializer5 = ImageFetcherListener.Aircraftserializer;
        if (ImageFetcherListener.CardComponentModel(i, ImageFetcherListener.Aircraftserializer.SystemV1Events())) {
            String string5 = resources.getString(SeatRemoteControlV1.Aircraftserializer.dropdown_menu);
            return string5;
        }
        ImageFetcherListener.Aircraftserializer aircraftserializer6 = ImageFetcherListener.Aircraftserializer;
        // This and the next branch share a single resource table, so the two range strings follow
        // the same lookup as the others.
        if (ImageFetcherListener.CardComponentModel(i, ImageFetcherListener.Aircraftserializer.setAppPrivatePath())) {
            String string6 = resources.getString(SeatRemoteControlV1.Aircraftserializer.range_start);
            return string6;
        }
        ImageFetcherListener.Aircraftserializer aircraftserializer7 = ImageFetcherListener.Aircraftserializer;
        if (ImageFetcherListener.CardComponentModel(i, ImageFetcherListener.Aircraftserializer.getDisplayMetrics())) {
            String string7 = resources.getString(SeatRemoteControlV1.Aircraftserializer.range_end);
            return string7;
        }
        // The empty string involves no resource lookup, so unlike every other result it is the
        // same in every locale.
        return "";
    }
}
