/*
 * Throws the exception supplied by the context's job when that job exists and is no longer active;
 * with no job it returns normally.
 */
package com.google.internal;

public final class FlightDetailChangeSeat {
    public static final void AlignmentCenter(BaggageInformationResponseModelBaggageSectionItem baggageinformationresponsemodelbaggagesectionitem) {
        stops job = (stops) baggageinformationresponsemodelbaggagesectionitem.get(stops.LLLocusMapsFragmentCameraChangesCameraBoundsChanges);
        if (job != null && !job.isActive()) {
            throw job.MoviesRootListKtMoviesContent2invokelambda1inlineditemsdefault4();
        }
    }
}
