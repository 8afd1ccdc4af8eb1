/*
 * Consumer that casts each argument to Uri and does nothing with it.
 */
package com.google.internal;

import android.net.Uri;

public final class FlightDataV1Info implements java.util.function.Consumer<Object> {
    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
    }
}
