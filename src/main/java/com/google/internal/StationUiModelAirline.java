/*
 * Function1 that reads TripsMetaDataLogo from a RatingCompat1, turns it into an int, widens that
 * int as unsigned, and maps the result through getRatingStyle.
 */
package com.google.internal;

import kotlin.jvm.functions.Function1;

public final class StationUiModelAirline implements Function1 {
        @Override
        public final Object invoke(final Object columns) {
            int station = RatingCompat1.KeyValueCompanion(((RatingCompat1)columns).TripsMetaDataLogo);
            // An int of -1 becomes 4294967295 here, not -1.
            long splitColumns = station & 0xffffffffL; // unsigned widening of the 32-bit value

            return getRatingStyle.KeyValue(getRatingStyle.FareOptionsPageTitle(splitColumns));
        }
}
