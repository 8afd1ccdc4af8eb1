/*
 * Dagger module that supplies RetrieveCheckInPaxInfoUseCase, built around whatever
 * CheckInPaxInfoSource the component graph provides.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc;

import dagger.Provides;

import o.RetrieveCheckInPaxInfoUseCase;
import o.CheckInPaxInfoSource;

@dagger.Module
public class SeatMapModule {
    /**
     * With no scope annotation, Dagger calls this again for each injection, giving a new instance
     * each time.
     */
    @Provides
    public RetrieveCheckInPaxInfoUseCase provideRetrieveCheckInPaxInfoUseCase(CheckInPaxInfoSource DSS) {
        return new RetrieveCheckInPaxInfoUseCase(DSS);
    }
}
