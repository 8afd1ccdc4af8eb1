/*
 * Adapts a string callback into a Function1 that screens its input one character at a time before
 * passing it on, and returns Unit either way. Both the captured callback and the argument must be
 * non-null, or the checks throw before any scan.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedAirportsSection implements Function1 {
    public final Function1 callback;

    public FeaturedAirportsSection(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 callback = this.callback;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(str, "");
        CharSequence charSequence = str;
        int i = 0;
        // Forwards the text only when every character passes the filter.
        while (true) {
            // Reaching the end means no character failed, so an empty string is forwarded at once.
            if (i >= charSequence.length()) {
                callback.invoke(str);
                break;
            } else if (!getSearchFlight.Aircraftserializer(charSequence.charAt(i))) {
                // The first failing character ends the scan and the callback is never called. For
                // example, if the filter rejects the third character, the scan stops at i = 2.
                break;
            } else {
                i++;
            }
        }
        return Unit.INSTANCE;
    }
}
