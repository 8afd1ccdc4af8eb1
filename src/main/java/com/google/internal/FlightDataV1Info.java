package com.google.internal;

import android.net.Uri;

public final class FlightDataV1Info implements send {
    @Override // com.google.internal.send
    public final void accept(Object obj) {
        // Only casts, so a non-Uri argument throws ClassCastException.
        Uri uri = (Uri) obj;
    }
}
