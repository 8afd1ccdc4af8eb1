/*
 * Immutable value holder for a header string and three controls, in Kotlin data-class style, with
 * null checks, copy, equality, hash and string form. Every field is checked non-null at
 * construction, so equals and hashCode can dereference the fields directly.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class CabinControls {
    public final String header;
    public final getInputData brightness;
    public final getTaskExecutor readLight;
    public final getNetwork attendant;

    public CabinControls(String header, getInputData brightness, getTaskExecutor readLight, getNetwork attendant) {
        Intrinsics.checkNotNullParameter(header, "");
        Intrinsics.checkNotNullParameter(brightness, "");
        Intrinsics.checkNotNullParameter(readLight, "");
        Intrinsics.checkNotNullParameter(attendant, "");
        this.header = header;
        this.brightness = brightness;
        this.readLight = readLight;
        this.attendant = attendant;
    }

    /**
     * Builds a changed copy. For each set bit of mask, the receiver's value is kept in place of
     * the passed argument: bit 1 is header, 2 is brightness, 4 is readLight and 8 is attendant.
     * For example, mask 13 (1+4+8) takes only brightness from the arguments and the other three
     * from the receiver. Arguments whose bit is set are ignored and may be null.
     */
    public static CabinControls copy(CabinControls receiver, String header, getInputData brightness, getTaskExecutor readLight, getNetwork attendant, int mask) {
        String localHeader = header;
        if ((mask & 1) != 0) {
            localHeader = receiver.header;
        }
        getInputData localBrightness = brightness;
        if ((mask & 2) != 0) {
            localBrightness = receiver.brightness;
        }
        getTaskExecutor localReadLight = readLight;
        if ((mask & 4) != 0) {
            localReadLight = receiver.readLight;
        }
        getNetwork localAttendant = attendant;
        if ((mask & 8) != 0) {
            localAttendant = receiver.attendant;
        }
        // The chosen values are checked here and again by the constructor, so a null argument
        // whose bit is clear fails at this point.
        Intrinsics.checkNotNullParameter(localHeader, "");
        Intrinsics.checkNotNullParameter(localBrightness, "");
        Intrinsics.checkNotNullParameter(localReadLight, "");
        Intrinsics.checkNotNullParameter(localAttendant, "");
        return new CabinControls(localHeader, localBrightness, localReadLight, localAttendant);
    }

    @Override
    public final String toString() {
        String header = this.header;
        getInputData brightness = this.brightness;
        getTaskExecutor readLight = this.readLight;
        getNetwork attendant = this.attendant;
        return new StringBuilder("CabinControls(header=").append(header).append(", brightness=").append(brightness).append(", readLight=").append(readLight).append(", attendant=").append(attendant).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes in field order with the multiply-by-31 scheme, over the same
        // fields that equals compares.
        return ((this.header.hashCode() * 31 + this.brightness.hashCode()) * 31 + this.readLight.hashCode()) * 31 + this.attendant.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CabinControls)) {
            return false;
        }
        CabinControls controls = (CabinControls) o;
        if (!Intrinsics.areEqual(this.header, controls.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brightness, controls.brightness)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readLight, controls.readLight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attendant, controls.attendant)) {
            return false;
        }
        return true;
    }
}
