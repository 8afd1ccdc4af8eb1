/*
 * Builds a string from five short loops timed with SystemClock.uptimeMillis, so most of its digits
 * depend on how fast the device runs each kind of arithmetic. Any exception is passed to
 * ButtonContent.getDescriptor, and the fallback string computed at class load is returned instead.
 */
package com.google.internal;

import android.os.SystemClock;

public final class CaptionComponentContentCompanion {
    static String fallbackValue = DateComponentContentCompanion.AircraftCompanion("");

    // Each loop counts how far it gets within roughly 2 ms; the results are joined into one string.
    public static String DividerComponentModelCompanion() {
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            int i = 0;
            int i2 = 0;
            // Time is checked only at multiples of 100, and the breaking pass is not counted. A
            // break at i3 = 45,400 gives i2 = 45,399 and i4 = 453. i counts the passes that meet
            // the modulo test.
            for (int i3 = 1; i3 < 1000000; i3++) {
                if ((((4508713 % i3) * 11) % i3) == 0) {
                    i++;
                }
                if (i3 % 100 == 0 && SystemClock.uptimeMillis() - uptimeMillis > 2) {
                    break;
                }
                i2++;
            }
            int i4 = i2 / 100;
            long uptimeMillis2 = SystemClock.uptimeMillis();
            int i5 = 0;
            int i6 = 0;
            float f = 33.34f;
            for (int i7 = 1; i7 < 1000000; i7++) {
                f += (float) i7;
                // f grows by each index, and the test holds only while f stays below about 1850.
                // i7 = 59 gives f = 1803.34, which passes, and i7 = 60 gives 1863.34, which fails.
                // So i5 is 59 once the loop reaches 60 passes, and only i8 varies with speed.
                if ((19.239f * f) / 3.56f < 10000.0f) {
                    i5++;
                }
                if (i7 % 100 == 0 && SystemClock.uptimeMillis() - uptimeMillis2 > 2) {
                    break;
                }
                i6++;
            }
            int i8 = i6 / 100;
            long uptimeMillis3 = SystemClock.uptimeMillis();
            int i9 = 0;
            int i10 = 0;
            for (double d = 1.0d; d < 1000000.0d; d += 1.0d) {
                // sqrt(d) exceeds 30 only for d above 900. A break at d = N leaves i9 = N - 900
                // and i10 = N - 1.
                if (Math.sqrt(d) > 30.0d) {
                    i9++;
                }
                if (((int) d) % 100 == 0 && SystemClock.uptimeMillis() - uptimeMillis3 > 2) {
                    break;
                }
                i10++;
            }
            int i11 = i10 / 100;
            long uptimeMillis4 = SystemClock.uptimeMillis();
            int i12 = 0;
            int i13 = 0;
            for (int i14 = 1; i14 < 1000000; i14++) {
                // i14 / 1000000 is integer division and is 0 for every i14 in range. The sum is
                // therefore acos(0) + asin(0) + atan(0) ≈ 1.5708, and i12 counts every pass
                // reached.
                if (Math.acos((double) (i14 / 1000000)) + Math.asin((double) (i14 / 1000000)) + Math.atan((double) (i14 / 1000000)) > 1.5d) {
                    i12++;
                }
                if (i14 % 100 == 0 && SystemClock.uptimeMillis() - uptimeMillis4 > 2) {
                    break;
                }
                i13++;
            }
            int i15 = i13 / 100;
            long uptimeMillis5 = SystemClock.uptimeMillis();
            int i16 = 0;
            // This loop checks the clock on every pass, and its raw count i16 is appended without
            // dividing by 100.
            for (int i17 = 1; i17 < 1000000 && SystemClock.uptimeMillis() - uptimeMillis5 <= 2; i17++) {
                i16++;
            }
            // The nine numbers are joined with no separator, so the boundaries between them cannot
            // be recovered from the string.
            StringBuilder sb = new StringBuilder();
            sb.append(i + "");
            sb.append(i4 + "");
            sb.append(i5 + "");
            sb.append(i8 + "");
            sb.append(i9 + "");
            sb.append(i11 + "");
            sb.append(i12 + "");
            sb.append(i15 + "");
            sb.append(i16);
            return sb.toString();
        } catch (Exception e) {
            ButtonContent.getDescriptor(e);
            return fallbackValue;
        }
    }

    CaptionComponentContentCompanion() {
    }
}
