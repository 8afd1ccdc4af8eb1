/*
 * Loader for Uri models, limited to Uris with a video path segment and to one frame choice.
 * HTMLTextComponentModel accepts Uris that pass ParentSizeElement.WF_ and have a "video" path
 * segment. Aircraft returns load data only when ParentSizeElement.PaddingLayoutComponentContent
 * accepts the requested width and height and the VideoDecoder frame option is -1; otherwise it
 * returns null. The load data pairs a TextPreparedSelectionState for the Uri with a stream from
 * getInspectorName.WG_ over the context's content resolver. The nested factory builds a new loader
 * on each call.
 */
package com.google.internal;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public final class BringIntoViewResponderElement
        implements LazyStaggeredGridLaneInfosetGapsinlinedbinarySearchBydefault1 {
    private final Context context;

    @Override
    public final LazyStaggeredGridLaneInfosetGapsinlinedbinarySearchBydefault1.Aircraftserializer Aircraft(Object model,
            int width, int height, LazyDslKtitems5 options) {
        Uri uri = (Uri) model;
        // The size gate comes first; when it fails, no option is read.
        if (ParentSizeElement.PaddingLayoutComponentContent(width, height)) {
            LazyDslKtitems6 frameOption = VideoDecoder.shouldContinueRendering;
            // Takes the caller's frame when set, otherwise the option default; the null check
            // below covers a null value.
            Number frame = (Long) (options.Mp3ExtractorExternalSyntheticLambda1.containsKey(frameOption)
                    ? options.Mp3ExtractorExternalSyntheticLambda1.get(frameOption)
                    : frameOption.getSeekFrameHeader);
            // only the default frame can be served from the media store thumbnail
            if (frame != null && frame.longValue() == -1L) {
                return new LazyStaggeredGridLaneInfosetGapsinlinedbinarySearchBydefault1.Aircraftserializer<>(new TextPreparedSelectionState(uri),
                        getInspectorName.WG_(context, uri,
                        new getInspectorName.deserialize(context.getContentResolver())));
            }
        }
        // Null means this loader does not serve the request.
        return null;
    }

    @Override
    public final boolean HTMLTextComponentModel(Object model) {
        Uri uri = (Uri) model;
        return ParentSizeElement.WF_(uri) && uri.getPathSegments().contains("video");
    }

    public BringIntoViewResponderElement(Context context) {
        // Keeps the application context rather than the caller's.
        this.context = context.getApplicationContext();
    }

    public static final class Aircraft implements LazyStaggeredGridDslKtitemsIndexed91<Uri, InputStream> {
        private final Context context;

        public Aircraft(Context context) {
            this.context = context;
        }

        @Override
        public final LazyStaggeredGridLaneInfosetGapsinlinedbinarySearchBydefault1<Uri, InputStream> Aircraft(LazyStaggeredGridLaneInfogetGapsinlinedbinarySearchBydefault1 factory) {
            return new BringIntoViewResponderElement(context);
        }
    }
}
