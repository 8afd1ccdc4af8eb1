package com.google.internal

public interface AdvancedCategoryResponsePagingResponse {
    /**
     * Only abstract member; the single-value form passes 0 as second.
     */
    public fun AircraftCompanion(first: Float, second: Float)

    /** Calls [AircraftCompanion] with [value] and a zero second argument. */
    public fun Aircraftserializer(value: Float) {
        AircraftCompanion(value, 0.0f)
    }
}
