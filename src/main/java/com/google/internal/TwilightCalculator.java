/*
 * Works out approximate sunrise and sunset times around a given instant from latitude and
 * longitude. It keeps the outcome in three mutable fields instead of returning it. Callers run
 * calculateSunTimes and then read sunrise, sunset and state, and each call overwrites the previous
 * result.
 */
package com.google.internal;

public final class TwilightCalculator {
    public static TwilightCalculator instance;
    public long sunrise;
    public long sunset;
    public int state;

    // Computes sunrise and sunset around the given time; state 0 means day, 1 means night.
    public final void calculateSunTimes(long time, double latitude, double longitude) {
        float epoch = (time - 946728000000L) / 8.64E7f;
        float meanAnomaly = (0.01720197f * epoch) + 6.24006f;
        double centerTerm = Math.sin(meanAnomaly) * 0.03341960161924362d;
        double anomaly = meanAnomaly;
        double solarLongitude = centerTerm + anomaly + (Math.sin(2.0f * meanAnomaly) * 3.4906598739326E-4d) + (Math.sin(3.0f * meanAnomaly) * 5.236000106378924E-6d) + 1.796593063d + 3.141592653589793d;
        double negLongitude = -longitude;
        double transit = Math.round((epoch - 9.0E-4f) - (negLongitude / 360.0d)) + (9.0E-4f) + (negLongitude / 360.0d) + (Math.sin(anomaly) * 0.0053d) + (Math.sin(2.0d * solarLongitude) * (-0.0069d));
        double declination = Math.asin(Math.sin(solarLongitude) * Math.sin(0.4092797040939331d));
        // The sign and size of cosHourAngle pick the case. At or above 1 the state becomes 1, and
        // at or below -1 it becomes 0. In both of those cases sunrise and sunset fall through to
        // -1.
        double cosHourAngle = (Math.sin(-0.10471975803375244d) - (Math.sin(0.01745329238474369d * latitude) * Math.sin(declination))) / (Math.cos(latitude * 0.01745329238474369d) * Math.cos(declination));
        long noTime = -1;
        if (cosHourAngle >= 1.0d) {
            this.state = 1;
        } else {
            if (!(cosHourAngle <= -1.0d)) {
                // Dividing acos by a full turn gives half the daylight span as a fraction of one
                // unit. For cosHourAngle 0.5 that is (π/3)/(2π) = 1/6, so sunrise and sunset sit
                // 1/6 unit on either side of transit.
                float hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586d);
                this.sunset = Math.round((transit + hourAngle) * 8.64E7d) + 946728000000L;
                long sunriseTime = Math.round((transit - hourAngle) * 8.64E7d) + 946728000000L;
                this.sunrise = sunriseTime;
                // The state is 1 unless time lies strictly between sunrise and sunset, and an
                // instant equal to either bound also counts as 1.
                if (sunriseTime >= time || this.sunset <= time) {
                    this.state = 1;
                    return;
                } else {
                    this.state = 0;
                    return;
                }
            }
            this.state = 0;
        }
        this.sunset = noTime;
        this.sunrise = noTime;
    }
}
