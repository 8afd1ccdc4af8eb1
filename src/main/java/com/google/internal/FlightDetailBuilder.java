/*
 * Converts counts in a DurationUnit into a packed long. Values that fit as nanoseconds are stored
 * shifted left one bit with the low bit 0. Larger values are stored as milliseconds clamped to
 * plus or minus 4611686018427387903, shifted, with the low bit 1. The file also parses a decimal
 * string to a long.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.time.DurationUnit;

public final class FlightDetailBuilder {
    public static final long childSerializers(int i, DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        // Units up to SECONDS come first in DurationUnit's order, and any int in those units fits
        // in nanoseconds, so no range check is needed.
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            return acc.FareOptionsPageTitle(arrivalDestination.childSerializers(i, unit, DurationUnit.NANOSECONDS) << 1);
        }
        return getDescriptor(i, unit);
    }

    public static final long getDescriptor(long j, DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        // l is the nanosecond limit expressed in the caller's unit, so j can be range-checked
        // before any conversion can overflow.
        long l = arrivalDestination.childSerializers(4611686018426999999L, DurationUnit.NANOSECONDS, unit);
        if (-l <= j) {
            if (j <= l) {
                return acc.FareOptionsPageTitle(arrivalDestination.childSerializers(j, unit, DurationUnit.NANOSECONDS) << 1);
            }
        }
        return acc.FareOptionsPageTitle((getLegIdannotations.Aircraft(arrivalDestination.Aircraft(j, unit, DurationUnit.MILLISECONDS), -4611686018427387903L, 4611686018427387903L) << 1) + 1);
    }

    // Parses a long; overlong strings made only of digits are clamped to Long.MIN_VALUE / Long.MAX_VALUE.
    static final long setMetadataListener(String str) {
        int length = str.length();
        int i = 0;
        if (length > 0 && setChaufferEligibility.Aircraftserializer((CharSequence) "+-", str.charAt(0))) {
            i = 1;
        }
        // At most 16 digits after an optional sign always fit in a long, so they are parsed
        // directly.
        if (length - i <= 16) {
            return Long.parseLong(setChaufferEligibility.FlightConnectionComponentModelCompanion(str, "+") ? setChaufferEligibility.ButtonContentserializer(str, 1) : str);
        }
        // Scans from index i, skipping a leading sign, over every remaining character.
        Iterator it = ((Iterable) new getIscheckInannotations(i, setChaufferEligibility.CaptionComponentModel((CharSequence) str))).iterator();
        while (it.hasNext()) {
            char charAt = str.charAt(((AuxillaryFeatureStandByStatusCompanion) it).nextInt());
            // Characters below '0' or at ':' or above are not digits, since ':' follows '9'; such
            // strings go to Long.parseLong, which decides the result.
            if ('0' > charAt || charAt >= ':') {
                return Long.parseLong(setChaufferEligibility.FlightConnectionComponentModelCompanion(str, "+") ? setChaufferEligibility.ButtonContentserializer(str, 1) : str);
            }
        }
        // A leading '+' or a digit yields Long.MAX_VALUE.
        return str.charAt(0) == '-' ? Long.MIN_VALUE : Long.MAX_VALUE;
    }

    static final long SearchResultsTabComponentModelserializer(long millis) {
        // Millis inside the range become nanoseconds with the low bit 0, so 5 ms gives 5,000,000
        // << 1 = 10,000,000; millis outside it are clamped and tagged with the low bit 1.
        return (-4611686018426L > millis || millis >= 4611686018427L) ? acc.FareOptionsPageTitle((getLegIdannotations.Aircraft(millis, -4611686018427387903L, 4611686018427387903L) << 1) + 1) : acc.FareOptionsPageTitle(millis * 1000000 << 1);
    }
}
