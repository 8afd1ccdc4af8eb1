/*
 * Declares an interface whose nested value class holds one flight row: origin and destination
 * station codes and city names, a date-and-day value, and two flags for the add-another-flight
 * control. Equality, hashing and toString cover all seven fields, so instances compare by content
 * wherever they are used as keys or compared as state.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public interface RemoteActionCompat {

    public static final class deserialize {
        final String fromStationCode;
        final String fromCityName;
        final String toStationCode;
        final String toCityName;
        final getVelocity dateAndDayPair;
        final boolean addAnotherFlightVisible;
        final boolean addAnotherFlightEnabled;

        /**
         * No field is validated, so any string or dateAndDayPair may be null; equals, hashCode and
         * toString all handle nulls.
         */
        public deserialize(String str, String str2, String str3, String str4, getVelocity setvelocity, boolean z, boolean z2) {
            this.fromStationCode = str;
            this.fromCityName = str2;
            this.toStationCode = str3;
            this.toCityName = str4;
            this.dateAndDayPair = setvelocity;
            this.addAnotherFlightVisible = z;
            this.addAnotherFlightEnabled = z2;
        }

        @Override
        public final String toString() {
            String str = this.fromStationCode;
            String str2 = this.fromCityName;
            String str3 = this.toStationCode;
            String str4 = this.toCityName;
            getVelocity setvelocity = this.dateAndDayPair;
            boolean z = this.addAnotherFlightVisible;
            boolean z2 = this.addAnotherFlightEnabled;
            return "FlightUiModel(fromStationCode=" + str + ", fromCityName=" + str2 + ", toStationCode=" + str3 + ", toCityName=" + str4 + ", dateAndDayPair=" + setvelocity + ", addAnotherFlightVisible=" + z + ", addAnotherFlightEnabled=" + z2 + ")";
        }

        @Override
        public final int hashCode() {
            String str = this.fromStationCode;
            // Fields are combined in declaration order with multiplier 31, and a null field
            // contributes 0. For example, with every reference null and both flags false, the
            // result is (0 * 31 + 1237) * 31 + 1237 = 39584, since Boolean.hashCode(false) is
            // 1237.
            int hashCode = ((((((((str == null ? 0 : str.hashCode()) * 31) + (this.fromCityName == null ? 0 : this.fromCityName.hashCode())) * 31) + (this.toStationCode == null ? 0 : this.toStationCode.hashCode())) * 31) + (this.toCityName == null ? 0 : this.toCityName.hashCode())) * 31) + (this.dateAndDayPair != null ? this.dateAndDayPair.hashCode() : 0);
            return ((hashCode * 31) + Boolean.hashCode(this.addAnotherFlightVisible)) * 31 + Boolean.hashCode(this.addAnotherFlightEnabled);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof deserialize)) {
                return false;
            }
            deserialize flightUiModel = (deserialize) obj;
            // Fields are compared in declaration order; Intrinsics.areEqual treats two nulls as
            // equal, and the first mismatch makes the method return false.
            if (!Intrinsics.areEqual(this.fromStationCode, flightUiModel.fromStationCode) || !Intrinsics.areEqual(this.fromCityName, flightUiModel.fromCityName) || !Intrinsics.areEqual(this.toStationCode, flightUiModel.toStationCode) || !Intrinsics.areEqual(this.toCityName, flightUiModel.toCityName) || !Intrinsics.areEqual(this.dateAndDayPair, flightUiModel.dateAndDayPair) || this.addAnotherFlightVisible != flightUiModel.addAnotherFlightVisible || this.addAnotherFlightEnabled != flightUiModel.addAnotherFlightEnabled) {
                return false;
            }
            return true;
        }
    }
}
