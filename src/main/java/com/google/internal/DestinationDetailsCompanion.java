/*
 * Formats a long as a rounded count of thousands, millions or billions, and writes a fine-level
 * log line. The number formatter picks its divisor from the value's sign and size. The logger
 * builds its line from a FlightStatusComment field, the formatted message and a
 * DestinationDetailsserializer field.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.logging.Logger;

public final class DestinationDetailsCompanion {
    public static final String SortComponentModelserializer(long value) {
        // Scales the value down by 10^3, 10^6 or 10^9 depending on its size, rounding half away from zero.
        String str;
        // Each threshold sits half a unit below the next step, so a value that would round to 1000
        // of one unit moves up a unit instead. For example, 999499 gives (999499+500)/1000 = 999,
        // while 999500 gives (999500+500000)/1000000 = 1. Java division truncates toward zero, so
        // negative values subtract the half instead of adding it: -1500 gives (-1500-500)/1000 =
        // -2.
        if (value <= -999500000L) {
            str = (value - 500000000L) / 1000000000L + "";
        } else if (value <= -999500L) {
            str = (value - 500000L) / 1000000L + "";
        } else if (value <= 0) {
            str = (value - 500L) / 1000L + "";
        } else if (value < 999500L) {
            str = (value + 500L) / 1000L + "";
        } else if (value < 999500000L) {
            str = (value + 500000L) / 1000000L + "";
        } else {
            str = (value + 500000000L) / 1000000000L + "";
        }
        DateOfBirthRequestModelPassportDetailsRequestModel dateOfBirthRequestModelPassportDetailsRequestModel = DateOfBirthRequestModelPassportDetailsRequestModel.INSTANCE;
        String format = String.format("", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "");
        return format;
    }

    public static final void Aircraftserializer(DestinationDetailsserializer destinationDetailsserializer, FlightStatusComment flightStatusComment, String message) {
        getLastUpdatedannotations.Aircraft aircraft = getLastUpdatedannotations.Aircraft_4;
        Logger logger = getLastUpdatedannotations.Aircraft.DuplicateAccountException();
        StringBuilder sb = new StringBuilder();
        // The line reads: the withLayerBelow field, a space, the formatted message, a colon and a
        // space, then the serializer's field. Logger.fine drops the line unless FINE is enabled
        // for that logger.
        sb.append(flightStatusComment.withLayerBelow);
        sb.append(' ');
        DateOfBirthRequestModelPassportDetailsRequestModel dateOfBirthRequestModelPassportDetailsRequestModel = DateOfBirthRequestModelPassportDetailsRequestModel.INSTANCE;
        String format = String.format("", Arrays.copyOf(new Object[]{message}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "");
        sb.append(format);
        sb.append(": ");
        sb.append(destinationDetailsserializer.StyleBitmapImageConversionTask);
        logger.fine(sb.toString());
    }
}
