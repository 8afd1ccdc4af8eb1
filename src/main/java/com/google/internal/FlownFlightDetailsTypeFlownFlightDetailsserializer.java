/*
 * Supplies two shared markers, NONE and PENDING, a wrapper factory that swaps null for a shared
 * placeholder, and a capacity check that either returns its source unchanged or delegates.
 */
package com.google.internal;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FlownFlightDetailsTypeFlownFlightDetailsserializer {

    private static final getLastnameannotations NONE = new getLastnameannotations("NONE");

    private static final getLastnameannotations PENDING = new getLastnameannotations("PENDING");

    public static final <T> getDepartureTerminalInfoannotations<T> of(T t) {
        Object value = t == null ? getBaggageInformation.getModuleProvider : t;
        return (getDepartureTerminalInfoannotations) new setHostCarrier<>(value);
    }

    public static final <T> setActionCard<T> getDescriptor(getFrequentFlyer<? extends T> source, BaggageInformationResponseModelBaggageSectionItem item, int capacity, BufferOverflow overflow) {
        // When ischeckIn.accessfeaturedGallery() is true, capacity -1 fails with AssertionError;
        // otherwise -1 goes on to the delegate call.
        if (ischeckIn.accessfeaturedGallery() && capacity == -1) {
            throw new AssertionError();
        } else if ((capacity >= 0 && capacity < 2) || capacity == -2) {
            if (overflow == BufferOverflow.DROP_OLDEST) {
                return (setActionCard) source;
            }
        }
        return getDepartureTime.deserialize((getFlightNumberannotations) source, item, capacity, overflow);
    }

    public static final getLastnameannotations getPending() {
        return PENDING;
    }

    public static final getLastnameannotations getNone() {
        return NONE;
    }
}
