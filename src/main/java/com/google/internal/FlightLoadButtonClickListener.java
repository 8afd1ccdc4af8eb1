/*
 * Turns a plain label string into a SpannableString by handing it, with the stored Context, to
 * UiUtils.setTypeFaceToolbarTitle. The constructor rejects a null context or helper and
 * formatLabel rejects a null string, each through an Intrinsics check that throws.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.SpannableString;

public final class FlightLoadButtonClickListener implements OlciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener {
    private final Context StaticSessionDataDeviceData;
    private final com.dalrobex.userinterface.common.UiUtils CrashlyticsReportType;
    
    public FlightLoadButtonClickListener(final Context context, final com.dalrobex.userinterface.common.UiUtils crashlyticsReportType) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(crashlyticsReportType, "");
        this.StaticSessionDataDeviceData = context;
        this.CrashlyticsReportType = crashlyticsReportType;
    }
    
    @Override
    public final SpannableString formatLabel(final String s) {
        Intrinsics.checkNotNullParameter(s, "");
        // The result comes entirely from the helper, and nothing is cached between calls.
        return this.CrashlyticsReportType.setTypeFaceToolbarTitle(this.StaticSessionDataDeviceData, s);
    }
}
