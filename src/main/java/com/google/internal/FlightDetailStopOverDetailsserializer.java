package com.google.internal;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FlightDetailStopOverDetailsserializer {
    /**
     * Checks that the buffer size is zero or more, or one of the special values -1 and -2; for
     * example -3 is rejected.
     */
    public static final <T> setActionCard<T> Aircraftserializer(setActionCard<? extends T> setactioncard, int i, BufferOverflow bufferoverflow) {
        if (i < 0 && i != -2 && i != -1) {
            throw new IllegalArgumentException("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ".concat(String.valueOf(i)).toString());
        }
        // Capacity -1 only allows the SUSPEND strategy.
        if (i == -1 && bufferoverflow != BufferOverflow.SUSPEND) {
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
        }
        // Capacity -1 becomes capacity 0 with DROP_OLDEST, so only the newest value is kept.
        if (i == -1) {
            bufferoverflow = BufferOverflow.DROP_OLDEST;
            i = 0;
        }
        // A fusible isRedemptionBookingannotations merges the new buffer settings; any other flow
        // gets a new getBaggageInformationannotations wrapper.
        return setactioncard instanceof isRedemptionBookingannotations ? isRedemptionBookingannotations.Aircraft.childSerializers((isRedemptionBookingannotations) setactioncard, null, i, bufferoverflow, 1) : new getBaggageInformationannotations(setactioncard, null, i, bufferoverflow, 2, null);
    }

    /**
     * Collects setactioncard into the collector, but first throws the error stored in a
     * FrequentFlyerRequestRequestserializer collector instead of collecting.
     */
    public static final <T> Object Aircraft(FlightDetailStopOverDetails<? super T> flightdetailstopoverdetails, setActionCard<? extends T> setactioncard, Continuation<? super Unit> frame) throws Throwable {
        if (flightdetailstopoverdetails instanceof FrequentFlyerRequestRequestserializer) {
            throw ((FrequentFlyerRequestRequestserializer) flightdetailstopoverdetails).shiftLonLat;
        }
        Object collect = setactioncard.collect(flightdetailstopoverdetails, frame);
        // The getBaggageCommentannotations sentinel is passed through unchanged; any other result
        // of collect becomes Unit.
        return collect == getBaggageCommentannotations.AudioCategoryViewModel_HiltModulesKeyModule() ? collect : Unit.INSTANCE;
    }
}
