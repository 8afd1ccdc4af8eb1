/*
 * Helpers that look up the job stored under
 * stops.LLLocusMapsFragmentCameraChangesCameraBoundsChanges in a context. AircraftCompanion
 * requires the job and fails with IllegalStateException naming the context when there is none.
 * typeParametersSerializers reports whether the job is active.
 */
package com.google.internal;

public final class FlightDetailChangeSeatserializer {
    public static final stops AircraftCompanion(BaggageInformationResponseModelBaggageSectionItem baggageinformationresponsemodelbaggagesectionitem) {
        stops job = (stops) baggageinformationresponsemodelbaggagesectionitem.get(stops.LLLocusMapsFragmentCameraChangesCameraBoundsChanges);
        if (job != null) {
            return job;
        }
        throw new IllegalStateException("Current context doesn't contain Job in it: ".concat(String.valueOf(baggageinformationresponsemodelbaggagesectionitem)).toString());
    }

    public static final boolean typeParametersSerializers(BaggageInformationResponseModelBaggageSectionItem baggageinformationresponsemodelbaggagesectionitem) {
        stops job = (stops) baggageinformationresponsemodelbaggagesectionitem.get(stops.LLLocusMapsFragmentCameraChangesCameraBoundsChanges);
        if (job != null) {
            return job.isActive();
        }
        // A context without a job counts as active.
        return true;
    }
}
