/*
 * Loader for Glide GlideUrl models that accepts every model. Aircraft optionally swaps the
 * requested URL for an instance held in urlCache, storing it on a miss. It then reads the timeout
 * option, falling back to the default of 2500, and returns load data pairing the URL with a
 * LazyListMeasureResult built from the URL and that timeout. The nested factory creates one cache
 * per factory instance and hands it to each loader it builds; the no-argument constructor gives a
 * loader without a cache.
 */
package com.google.internal;

import java.io.InputStream;

public final class BringIntoViewRequesterElement
        implements LazyStaggeredGridLaneInfosetGapsinlinedbinarySearchBydefault1 {
    /**
     * Looked up by this key in each call's options; 2500 is used when the caller set none.
     */
    public static final LazyDslKtitems6<Integer> skipToData = LazyDslKtitems6.getDescriptor("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
            2500);
    private final LazyStaggeredGridDslKtitemsIndexed6<com.bumptech.glide.load.model.GlideUrl, com.bumptech.glide.load.model.GlideUrl> urlCache;

    @Override
    public final LazyStaggeredGridLaneInfosetGapsinlinedbinarySearchBydefault1.Aircraftserializer Aircraft(Object model,
            int width, int height, LazyDslKtitems5 options) {
        com.bumptech.glide.load.model.GlideUrl url = (com.bumptech.glide.load.model.GlideUrl) model;
        LazyStaggeredGridDslKtitemsIndexed6<com.bumptech.glide.load.model.GlideUrl, com.bumptech.glide.load.model.GlideUrl> urlCache = this.urlCache;
        // Without a cache the requested URL is used as is.
        if (urlCache != null) {
            com.bumptech.glide.load.model.GlideUrl cachedUrl = urlCache.HTMLTextComponentModelserializer(url);
            // On a miss, the URL is stored under a key built from it with 0 and 0; on a hit, the
            // cached instance is used instead of the requested one.
            if (cachedUrl == null) {
                LazyStaggeredGridDslKtitemsIndexed6.childSerializers cacheKey = LazyStaggeredGridDslKtitemsIndexed6.childSerializers.childSerializers(url,
                        0, 0);
                this.urlCache.readLastPcrValueFromBuffer.ButtonContent(cacheKey, url);
            } else {
                url = cachedUrl;
            }
        }
        LazyDslKtitems6 timeoutOption = BringIntoViewRequesterElement.skipToData;
        // Takes the caller's value when the option is present, otherwise the option's default.
        int timeout = ((Integer) (options.Mp3ExtractorExternalSyntheticLambda1.containsKey(timeoutOption)
                ? options.Mp3ExtractorExternalSyntheticLambda1.get(timeoutOption) : timeoutOption.getSeekFrameHeader))
                .intValue();
        return new LazyStaggeredGridLaneInfosetGapsinlinedbinarySearchBydefault1.Aircraftserializer<>(url,
                new LazyListMeasureResult(url, timeout));
    }

    @Override
    public final boolean HTMLTextComponentModel(Object model) {
        return true;
    }

    public BringIntoViewRequesterElement() {
        this(null);
    }

    public BringIntoViewRequesterElement(LazyStaggeredGridDslKtitemsIndexed6<com.bumptech.glide.load.model.GlideUrl, com.bumptech.glide.load.model.GlideUrl> urlCache) {
        this.urlCache = urlCache;
    }

    public static final class Aircraft
            implements LazyStaggeredGridDslKtitemsIndexed91<com.bumptech.glide.load.model.GlideUrl, InputStream> {
        /**
         * Created once per factory and shared by every loader that factory builds.
         */
        private final LazyStaggeredGridDslKtitemsIndexed6<com.bumptech.glide.load.model.GlideUrl, com.bumptech.glide.load.model.GlideUrl> urlCache = new LazyStaggeredGridDslKtitemsIndexed6<>(500L);

        @Override
        public final LazyStaggeredGridLaneInfosetGapsinlinedbinarySearchBydefault1<com.bumptech.glide.load.model.GlideUrl, InputStream> Aircraft(LazyStaggeredGridLaneInfogetGapsinlinedbinarySearchBydefault1 factory) {
            return new BringIntoViewRequesterElement(urlCache);
        }
    }
}
