/*
 * Turns the asynchronous category media callbacks into a blocking call. The listener puts one
 * entry into a one-slot queue, and awaitResponse() takes it out. ICrewCartServiceStub marks a
 * request as pending. enqueueResponse, enqueueError and onServiceDisconnected act only while it is
 * set and clear it, so later callbacks for the same request are dropped. Errors travel as the
 * shared emptyResponse placeholder with mError set, which awaitResponse turns into a
 * MetadataException.
 */
package com.google.internal;

import aero.panasonic.inflight.services.metadata.v2.AdvancedCategoryMediaResponse;
import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.metadata.v2.MetadataController;
import aero.panasonic.inflight.services.metadata.v2.Request;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.json.JSONObject;

/** Tracks metadata request to store and retrieve the response.
 *
 */
public final class FareOptionsPageTitleserializer extends MetadataController.MetadataSync {

    /**
     * The runnable passes this listener into each request, so request results reach the queue
     * through it.
     */
    protected Metadata.OnCategoryMediaItemListReceivedListener collectionListener =
            new Metadata.OnCategoryMediaItemListReceivedListener() {

                @Override
                public void onCategoryMediaItemListReceived(AdvancedCategoryMediaResponse response, Request request) {
                    Log.d(MetadataController.PassengerMealTabsComponentModelCompanion(), "AdvancedCategoryMediaResponse, onCategoryMediaItemListReceived.");
                    enqueueResponse(response);
                }

                @Override
                public void onMediaItemListReceived(List<MediaItem> mediaItems, Request requestAttrs) {
                    Log.d(MetadataController.PassengerMealTabsComponentModelCompanion(), "AdvancedCategoryMediaResponse, onAdvancedMediaItemListReceived.");
                    // No need to handle this. unused.
                }

                @Override
                public void onMetadataError(Metadata.Error err) {
                    Log.d(MetadataController.PassengerMealTabsComponentModelCompanion(), "MetadataCategorySync, onMetadataError");
                    enqueueError(err);
                }
            };
    /**
     * With capacity one, add() throws IllegalStateException if an entry is still waiting.
     * awaitResponse must therefore take each answer before the next request is answered.
     */
    private BlockingQueue<AdvancedCategoryMediaResponse> responseQueue =
            new ArrayBlockingQueue<AdvancedCategoryMediaResponse>(1);
    /**
     * This one shared placeholder has empty JSON and empty lists. awaitResponse checks for it by
     * identity, so only this exact instance marks an error.
     */
    private static AdvancedCategoryMediaResponse emptyResponse
            = new AdvancedCategoryMediaResponse(new JSONObject(),
            new ArrayList<>(),
            new ArrayList<>());



    public FareOptionsPageTitleserializer(MetadataController parent, Handler callbackHandler) {
        super(parent, callbackHandler);
    }

    /**
     * MetadataSync interface method
     */
    @Override
    public final void onServiceDisconnected() {
        // A disconnect ends a pending request with ERROR_INTERNAL_ERROR. When nothing is pending
        // it does nothing.
        Metadata.Error err = Metadata.Error.ERROR_INTERNAL_ERROR;
        if (ICrewCartServiceStub) {
            ICrewCartServiceStub = false;
            mError = err;
            responseQueue.add(emptyResponse);
        }
    }

    public final AdvancedCategoryMediaResponse awaitResponse() throws Metadata.MetadataException {
        AdvancedCategoryMediaResponse response = null;

        try {
            // Blocks until an entry arrives. An interrupt is logged, its status kept, and leaves response null.
            response = this.responseQueue.take();
        } catch (InterruptedException e) {
            Log.exception(e);
            Thread.currentThread().interrupt();
        }

        // After the wait, this sync is removed from the parent's list that the runnable added it
        // to. The step is skipped when the parent reference returns null.
        MetadataController parent = ICrewCartCallbackStub.get();

        if (parent != null) {
            MetadataController.AlignmentCenter(parent).remove(this);
        }

        // A queued error arrives as the placeholder and is thrown. This also throws when take()
        // was interrupted and mError is set.
        if ((response == null || response == emptyResponse) && mError != null) {
            throw new Metadata.MetadataException(mError);
        }
        // When take() was interrupted and mError is null, null is returned.
        return response;
    }

    /**
     * The caller waiting in awaitResponse receives this error as a thrown MetadataException.
     */
    protected final void enqueueError(Metadata.Error error) {
        if (ICrewCartServiceStub) {
            ICrewCartServiceStub = false;
            mError = error;
            responseQueue.add(emptyResponse);
        }
    }

    protected final void enqueueResponse(AdvancedCategoryMediaResponse response) {
        // Like enqueueError, only a pending request is answered.
        if (ICrewCartServiceStub) {
            ICrewCartServiceStub = false;
            // Clearing mError keeps an error from an earlier request from making awaitResponse
            // throw on this real response.
            mError = null;
            responseQueue.add(response);
        }
    }
}
