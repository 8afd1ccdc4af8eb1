/*
 * Turns an asynchronous media item request into a blocking call. A request runnable sets the
 * pending flag, registers this sync with its controller and executes the request. The listener, or
 * a service disconnect, then puts one result into a one-slot queue, and awaitItems takes it,
 * deregisters the sync and returns the result.
 */
package com.google.internal;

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

public final class MediaItemSync extends MetadataController.MetadataSync {

    /**
     * The same instance is handed out for every error result, so a caller that adds to it also
     * changes later error results.
     */
    private static List<MediaItem> emptyItems = new ArrayList<>();
    protected Metadata.OnMediaItemListReceivedListener itemListListener;
    /**
     * With a capacity of one, add throws IllegalStateException if an earlier result has not been
     * taken; the pending flag allows at most one add per request.
     */
    private BlockingQueue<List<MediaItem>> resultQueue = new ArrayBlockingQueue<>(1);

    public MediaItemSync(final MetadataController controller, Handler mainThreadHandler) {
        super(controller, mainThreadHandler);
        final MediaItemSync sync = this;
        // The listener only forwards: errors go to onError and lists go to onItemsReceived, and
        // the Request argument is not used.
        itemListListener = new Metadata.OnMediaItemListReceivedListener() {
            @Override
            public void onMetadataError(Metadata.Error e) {
                String logTag = MetadataController.PassengerMealTabsComponentModelCompanion();
                Log.d(logTag, "CategoryMediaSync, onMetadataError");
                sync.onError(e);
            }

            @Override
            public void onMediaItemListReceived(List<MediaItem> itemList, Request request) {
                String logTag = MetadataController.PassengerMealTabsComponentModelCompanion();
                Log.d(logTag, "MediaItemListSync, onAdvancedMediaItemListReceived.");
                sync.onItemsReceived(itemList);
            }
        };
    }

    /**
     * Like onError, items are queued only when a request is pending.
     */
    protected final void onItemsReceived(List<MediaItem> items) {
        if (!ICrewCartServiceStub) {
            return;
        }
        // Clearing the flag first drops any later callback for the same request, and mError is
        // cleared because this result is a success.
        ICrewCartServiceStub = false;
        mError = null;
        resultQueue.add(items);
    }

    protected final void onError(Metadata.Error e) {
        // only a pending request gets a result
        if (!ICrewCartServiceStub) {
            return;
        }
        ICrewCartServiceStub = false;
        // A waiter wakes with the shared empty list; awaitItems resets mError right after taking
        // it.
        mError = e;
        resultQueue.add(emptyItems);
    }

    /**
     * With a request pending, a lost connection is reported like onError using
     * ERROR_INTERNAL_ERROR; with nothing pending it is ignored.
     */
    @Override
    public final void onServiceDisconnected() {
        if (!ICrewCartServiceStub) {
            return;
        }
        ICrewCartServiceStub = false;
        mError = Metadata.Error.ERROR_INTERNAL_ERROR;
        resultQueue.add(emptyItems);
    }

    /**
     * After an error the empty list is returned, not thrown, because result is non-null. An
     * interrupted wait throws and keeps the thread's interrupt flag set.
     */
    public final List<MediaItem> awaitItems() throws Metadata.MetadataException {
        List<MediaItem> result = null;
        // blocks until the listener or a disconnect delivers a result
        try {
            result = resultQueue.take();
            mError = null;
        } catch (InterruptedException e) {
            Log.exception(e);
            // Clearing the flag means a callback arriving after the interrupt is dropped instead
            // of filling the queue for the next request.
            ICrewCartServiceStub = false;
            Thread.currentThread().interrupt();
        }

        // The sync is deregistered whether the wait ended in success, error or interrupt, which
        // undoes the add made by the request runnable.
        MetadataController ctrl = ICrewCartCallbackStub.get();
        if (ctrl != null) {
            MetadataController.AlignmentCenter(ctrl).remove(this);
        }
        // Only the interrupt path leaves result null, so that is the only case that throws.
        if (result == null) {
            throw new Metadata.MetadataException(
                    mError != null ? mError : Metadata.Error.ERROR_INTERNAL_ERROR);
        }
        return result;
    }
}
