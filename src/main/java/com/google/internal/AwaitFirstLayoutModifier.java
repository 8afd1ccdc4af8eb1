/*
 * Walks a helper's load data entries in order and starts the first one whose fetch is usable, then
 * passes the fetched result downstream. When the fetched data may go into the disk cache, the
 * callback stores it in pendingData and asks downstream to reschedule. The next startNext call
 * encodes that data into the disk cache and serves it back through a DataCacheGenerator that reads
 * that key. Results from that inner generator come back through this object's own callback methods
 * and are forwarded downstream. The index, currentItem, pendingData and currentFetcher fields
 * carry state between these calls.
 */
package com.google.internal;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;

import java.util.Collections;

final class AwaitFirstLayoutModifier implements DataFetcherGenerator, DataFetcherGenerator.FetcherReadyCallback {
    /**
     * Position of the next load data entry to try. It only increases, so each entry is tried at
     * most once per instance.
     */
    private int index;
    private DataCacheGenerator currentFetcher;
    DataCacheKey cacheKey;
    /**
     * The entry whose fetch is in progress. Callbacks compare against it by identity, so a result
     * from an entry that is no longer current is dropped.
     */
    volatile ModelLoader.LoadData<?> currentItem;
    /**
     * Fetched data waiting to be written to the disk cache on the next startNext call.
     */
    Object pendingData;
    final DecodeHelper<?> itemSource;
    final DataFetcherGenerator.FetcherReadyCallback downstream;

    AwaitFirstLayoutModifier(DecodeHelper<?> itemSource, DataFetcherGenerator.FetcherReadyCallback downstream) {
        this.itemSource = itemSource;
        this.downstream = downstream;
    }

    @Override
    public final boolean startNext() {
        // Set only by onDataReady before it requests a reschedule, so this branch runs on the call
        // after a cacheable fetch.
        if (this.pendingData != null) {
            Object data = this.pendingData;
            this.pendingData = null;
            long startTime = LogTime.getLogTime();
            try {
                Encoder encoder = this.itemSource.context.registry.encoderRegistry.getEncoder(data.getClass());
                if (encoder == null) {
                    // With no encoder the exception leaves startNext, after the finally block has
                    // cleaned up the fetcher.
                    throw new Registry.NoSourceEncoderAvailableException(data.getClass());
                }

                DataCacheWriter writer = new DataCacheWriter<Object>(encoder, data, this.itemSource.options);
                // The key combines the source key with the helper's signature. The
                // DataCacheGenerator built below reads the entry back from the original source
                // key.
                this.cacheKey = new DataCacheKey(this.currentItem.sourceKey, this.itemSource.signature);
                this.itemSource.diskCacheProvider.getDiskCache().put(this.cacheKey, writer);

                if (android.util.Log.isLoggable("SourceGenerator", 2)) {
                    android.util.Log.v("SourceGenerator", new StringBuilder("Finished encoding source to cache, key: ").append(this.cacheKey).append(", data: ").append(data).append(", encoder: ").append(encoder).append(", duration: ").append(LogTime.getElapsedMillis(startTime)).toString());
                }
            } finally {
                // Cleanup runs whether encoding succeeded or threw, because the fetched data has
                // already been taken out of pendingData.
                this.currentItem.fetcher.cleanup();
            }

            Key originalKey = this.currentItem.sourceKey;
            // From now on the data is served from the disk cache by a generator over only this one
            // key, which reports to this object.
            this.currentFetcher = new DataCacheGenerator(Collections.singletonList(originalKey), this.itemSource, this);
        }
        DataCacheGenerator fetcher = this.currentFetcher;
        boolean started = false;
        // A started cache generator takes priority; only when it is absent or has nothing to start
        // does the search move on to the remaining source entries.
        if (fetcher != null && fetcher.startNext()) {
            started = true;
        } else {
            this.currentFetcher = null;
            // Cleared first so that late callbacks from the previous entry fail the identity
            // check.
            this.currentItem = null;
            while (!started && this.index < this.itemSource.getLoadData().size()) {
                this.currentItem = (ModelLoader.LoadData) this.itemSource.getLoadData().get(this.index++);
                // An entry is taken if its data source may be cached on disk or if the helper has
                // a load path for its data class. Null or unusable entries are skipped. For
                // example, if entry 0 is skipped and entry 1 is taken, the method returns true
                // with index at 2.
                if (this.currentItem != null && (this.itemSource.diskCacheStrategy.isDataCacheable(this.currentItem.fetcher.getDataSource()) || this.itemSource.hasLoadPath(this.currentItem.fetcher.getDataClass()))) {
                    started = true;
                    final ModelLoader.LoadData<?> startedItem = this.currentItem;
                    this.currentItem.fetcher.loadData(this.itemSource.priority, new DataFetcher.DataCallback<Object>() {

                        @Override
                        public void onDataReady(Object data) {
                            ModelLoader.LoadData<?> activeItem = AwaitFirstLayoutModifier.this.currentItem;
                            // Ignores callbacks for an entry that cancel or a later startNext has
                            // already moved past.
                            if (activeItem != null && activeItem == startedItem) {
                                AwaitFirstLayoutModifier generator = AwaitFirstLayoutModifier.this;
                                DiskCacheStrategy strategy = generator.itemSource.diskCacheStrategy;

                                // Cacheable data is written to the disk cache on the next run before being handed on.
                                if (data != null && strategy.isDataCacheable(startedItem.fetcher.getDataSource())) {
                                    generator.pendingData = data;
                                    // Returns without notifying downstream; the data reaches
                                    // downstream only after the disk cache write on the
                                    // rescheduled startNext.
                                    generator.downstream.reschedule();
                                    return;
                                }
                                // Null or non-cacheable data goes straight downstream. cacheKey is
                                // the key from the most recent write, or null if nothing has been
                                // written yet.
                                generator.downstream.onDataFetcherReady(startedItem.sourceKey, data, startedItem.fetcher, startedItem.fetcher.getDataSource(), generator.cacheKey);
                            }
                        }

                        @Override
                        public void onLoadFailed(Exception exception) {
                            ModelLoader.LoadData<?> activeItem = AwaitFirstLayoutModifier.this.currentItem;
                            if (activeItem != null && activeItem == startedItem) {
                                AwaitFirstLayoutModifier.this.downstream.onDataFetcherFailed(AwaitFirstLayoutModifier.this.cacheKey, exception, startedItem.fetcher, startedItem.fetcher.getDataSource());
                            }
                        }
                    });
                }
            }
        }
        // False once every entry has been tried without one starting.
        return started;
    }

    @Override
    public final void cancel() {
        ModelLoader.LoadData<?> item = this.currentItem;
        if (item != null) {
            item.fetcher.cancel();
        }
    }

    @Override
    public final void reschedule() {
        // Calling reschedule on this callback always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey) {
        // Reports the current entry's data source instead of the one passed in, and sends
        // sourceKey as the attempted key. Needs currentItem to be non-null.
        this.downstream.onDataFetcherReady(sourceKey, data, fetcher, this.currentItem.fetcher.getDataSource(), sourceKey);
    }

    @Override
    public final void onDataFetcherFailed(Key sourceKey, Exception exception, DataFetcher<?> fetcher, DataSource dataSource) {
        // Like the ready case, this swaps in the current entry's data source and needs currentItem
        // to be non-null.
        this.downstream.onDataFetcherFailed(sourceKey, exception, fetcher, this.currentItem.fetcher.getDataSource());
    }
}
