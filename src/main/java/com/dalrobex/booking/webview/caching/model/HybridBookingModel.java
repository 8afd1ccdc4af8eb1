/*
 * Adds a trip through the add-trip use case on the IO scheduler and publishes the result through
 * one BehaviorSubject, which getTripDetails returns. When the use case completes, a basic TripInfo
 * is built from the JavaScript payload and emitted. When it fails, the error goes into the same
 * subject. Because the subject replays its latest value, a subscriber that arrives late still sees
 * the last trip.
 */
package com.dalrobex.booking.webview.caching.model;

import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptTripInfo;
import com.dalrobex.newmytrips.addtrip.AddTripUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Named;

public class HybridBookingModel implements Model {

    /**
     * Shared by every call. Once onError runs, the subject is terminated, so trips from later
     * calls are not emitted to anyone.
     */
    private final BehaviorSubject<TripInfo> updatedTripInfo = BehaviorSubject.create();
    @Nonnull
    private final Scheduler ioScheduler;
    private final AddTripUseCase addTripUseCase;

    @Inject
    public HybridBookingModel(AddTripUseCase addTripUseCase, @Nonnull @Named("ioScheduler") Scheduler ioScheduler) {
        this.ioScheduler = ioScheduler;
        this.addTripUseCase = addTripUseCase;
    }

    @Override
    public void retrieveTripMetaData(final JavaScriptTripInfo javaScriptTripInfo) {
        addTripUseCase.
                addTrip(javaScriptTripInfo.getLastName(), javaScriptTripInfo.getPnr(), javaScriptTripInfo.isAdhoc())
                .subscribeOn(ioScheduler)
                .doOnComplete(() -> onSuccess(mapToBasicTripInfo(javaScriptTripInfo)))
                .doOnError(this::onFailure)
                .subscribe(() -> { }, throwable -> { });
    }

    private void onSuccess(final TripInfo tripInfo) {
        updatedTripInfo.onNext(tripInfo);
    }

    private void onFailure(final Throwable throwable) {
        updatedTripInfo.onError(throwable);
    }

    private TripInfo mapToBasicTripInfo(final JavaScriptTripInfo javaScriptTripInfo) {
        return new TripInfo.Builder()
                .lastName(javaScriptTripInfo.getLastName())
                .pnr(javaScriptTripInfo.getPnr())
                .adhoc(javaScriptTripInfo.isAdhoc())
                .build();
    }

    @Override
    public Observable<TripInfo> getTripDetails() {
        return updatedTripInfo;
    }
}
