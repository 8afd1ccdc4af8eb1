/*
 * Keeps the Context given to the constructor in a public final field, after first passing it with
 * an empty string to a helper call.
 */
package com.lansano.otpublishers.headless.cmp.api;

import android.content.Context;

import com.google.internal.CanadaPermanentResidentRequest;

public final class Aircraft {
    public final Context LLActionCalculateWalkTimesStart;

    public Aircraft(Context context) {
        CanadaPermanentResidentRequest.AircraftCompanion(context, "");
        this.LLActionCalculateWalkTimesStart = context;
    }
}
