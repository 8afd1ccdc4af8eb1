/*
 * Resumes a continuation with a result along one of three paths. A plain continuation is resumed
 * directly. A getPhoneNumber continuation goes to its dispatcher when the dispatcher's check
 * returns true; otherwise it runs inline on the thread's event loop, or is queued there when the
 * loop already holds a use count. childSerializers makes the same inline-or-queue choice for a
 * Unit result. Every inline run adds to the loop's counter and ends with
 * SearchHeaderComponentContentserializer(true).
 */
package com.google.internal;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.concurrent.CancellationException;

import kotlin.Result;

public final class NextOfKinRequestNextOfiKinRequestModel {
    private static final getLastnameannotations initRightSquarePath = new getLastnameannotations("UNDEFINED");
    public static final getLastnameannotations initTopRoundedPath = new getLastnameannotations("REUSABLE_CLAIMED");

    public static void Aircraftserializer(Continuation continuation, Object result) {
        deserialize(continuation, result, null);
    }

    public static final <T> void deserialize(Continuation<? super T> continuation, Object result, Function1<? super Throwable, Unit> onCancellation) {
        if (continuation instanceof getPhoneNumber) {
            getPhoneNumber dispatched = (getPhoneNumber) continuation;
            // The result and the cancellation callback are combined into one state value, which is
            // stored or checked below.
            Object state = getTripEndDate.childSerializers(result, onCancellation);
            isConnection dispatcher = dispatched.initRightRoundedPath;
            dispatched.getContext();
            // When this check returns true, the work leaves this thread. The state is stored
            // first, and the continuation itself goes to the dispatcher as the Runnable.
            if (dispatcher.MoviesRootViewModel()) {
                dispatched._state = state;
                dispatched.setMapboxCenter = 1;
                dispatched.initRightRoundedPath.deserialize(dispatched.getContext(), (Runnable) dispatched);
                return;
            }
            ischeckIn.accessfeaturedGallery();
            setFlightHost loopHolder = setFlightHost.LLLocusMapsFragmentinitUIObservers18;
            setLegId eventLoop = setFlightHost.accessgetFavoriteAlbums();
            // the use count is kept in the upper 32 bits
            if (eventLoop.showMarkersOnMap < 4294967296L) {
                segmentNumber task = (segmentNumber) dispatched;
                // A value below 2^32 means the use count is zero, so the task runs inline now.
                // Adding 2^32 raises the count by one; for example, 5 becomes 4294967301, and the
                // low 32 bits stay 5.
                eventLoop.showMarkersOnMap += 4294967296L;
                try {
                    // If the context holds a job that is no longer active, the continuation fails
                    // with the job's cancellation exception instead of getting the result. A state
                    // of type isCodeShare receives that exception through its callback first.
                    stops job = (stops) dispatched.getContext().get((BaggageInformationResponseModelBaggageSectionItem.Aircraftserializer) stops.LLLocusMapsFragmentCameraChangesCameraBoundsChanges);
                    if (job != null && !job.isActive()) {
                        CancellationException cancellation = job.MoviesRootListKtMoviesContent2invokelambda1inlineditemsdefault4();
                        if (state instanceof isCodeShare) {
                            ((isCodeShare) state).maybeGetTappedBuilding.invoke(cancellation);
                        }
                        Continuation failed = (Continuation) dispatched;
                        Result.Companion companion = Result.Companion;
                        Intrinsics.checkNotNullParameter((Object) cancellation, "");
                        failed.resumeWith(Result.constructor_impl(new Result.Failure(cancellation)));
                    } else {
                        Continuation delegate = dispatched.addPoint;
                        Object countOrElement = dispatched.initLeftSquarePath;
                        BaggageInformationResponseModelBaggageSectionItem context = delegate.getContext();
                        // The value returned here is handed back to
                        // getPaxNumberannotations.childSerializers after the resume. The
                        // AttributionMeasure marker means no undispatched helper is made.
                        Object oldValue = getPaxNumberannotations.deserialize(context, countOrElement);
                        getDropOffEligiblityCutOffTimeannotations undispatched;
                        if (oldValue != getPaxNumberannotations.AttributionMeasure) {
                            undispatched = isFlown.Aircraft(delegate, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            dispatched.addPoint.resumeWith(result);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            // This runs in finally, so the restore happens even if resumeWith
                            // throws. It is skipped only when the helper exists and its check
                            // returns false.
                            if (undispatched == null || undispatched.accessgetFavoriteTvShows()) {
                                getPaxNumberannotations.childSerializers(context, oldValue);
                            }
                        }
                    }
                    // Drains the event loop until the call returns false, so tasks queued during
                    // this run are processed before the closing call below.
                    while (eventLoop.MoviesRootViewModel_HiltModulesKeyModule()) {}
                } catch (Throwable error) {
                    try {
                        // Errors from the run or the drain go to the task's own handler. If that
                        // handler throws too, the closing call still runs before the error
                        // propagates.
                        task.deserialize(error, null);
                    } catch (Throwable fatal) {
                        eventLoop.SearchHeaderComponentContentserializer(true);
                        throw fatal;
                    }
                }
                eventLoop.SearchHeaderComponentContentserializer(true);
                return;
            }
            // The loop is already in use, so the state is stored and the task is appended to the
            // loop's queue. The queue is created on first use.
            dispatched._state = state;
            dispatched.setMapboxCenter = 1;
            segmentNumber queued = (segmentNumber) dispatched;
            AuxillaryFeatureOnlineUAEVisa queue = eventLoop.setMapboxZoom;
            if (queue == null) {
                queue = new AuxillaryFeatureOnlineUAEVisa<>();
                eventLoop.setMapboxZoom = queue;
            }
            queue.addLast(queued);
            return;
        }
        // Any continuation that is not a getPhoneNumber is resumed at once on the calling thread,
        // and the cancellation callback is not used.
        continuation.resumeWith(result);
    }

    /**
     * Returns true only when the task is queued. It returns false after an inline run, and also
     * when the queue is null or empty, in which case the task does not run at all.
     */
    public static final boolean childSerializers(getPhoneNumber<? super Unit> dispatched) {
        Unit unit = Unit.INSTANCE;
        ischeckIn.accessfeaturedGallery();
        setFlightHost loopHolder = setFlightHost.LLLocusMapsFragmentinitUIObservers18;
        setLegId eventLoop = setFlightHost.accessgetFavoriteAlbums();
        AbstractCollection pending = eventLoop.setMapboxZoom;
        boolean queued = true;
        if (pending != null ? !pending.isEmpty() : false) {
            // the use count is kept in the upper 32 bits
            if (eventLoop.showMarkersOnMap >= 4294967296L) {
                // A count of at least 2^32 means the loop is already in use, so the task is queued
                // with a Unit state instead of running.
                dispatched._state = unit;
                dispatched.setMapboxCenter = 1;
                segmentNumber task = (segmentNumber) dispatched;
                AuxillaryFeatureOnlineUAEVisa queue = eventLoop.setMapboxZoom;
                if (queue == null) {
                    queue = new AuxillaryFeatureOnlineUAEVisa<>();
                    eventLoop.setMapboxZoom = queue;
                }
                queue.addLast(task);
                return queued;
            }
            segmentNumber<? super Unit> task = (segmentNumber) dispatched;
            eventLoop.showMarkersOnMap += 4294967296L;
            try {
                dispatched.run();
                while (eventLoop.MoviesRootViewModel_HiltModulesKeyModule()) {}
            } catch (Throwable error) {
                try {
                    task.deserialize(error, null);
                } catch (Throwable fatal) {
                    eventLoop.SearchHeaderComponentContentserializer(true);
                    throw fatal;
                }
            }
            eventLoop.SearchHeaderComponentContentserializer(true);
        }
        return false;
    }

    public static final getLastnameannotations getAlbumsSection() {
        return initRightSquarePath;
    }
}
