/*
 * Loads contact thumbnails for content URIs. loadImage clears the view and records in a weak map
 * the URI last asked for it. A shared background thread decodes the photo at a reduced sample
 * size, and the main thread sets the result only if the view's record still names that URI, so a
 * recycled view never shows an older request's photo. The executor is static and single-threaded,
 * so decodes from every loader run one at a time.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads contact photo thumbnails into image views off the main thread, decoded down to about the
 * given size. A view reused for another row shows only the photo last asked for it; no photo
 * leaves the view empty.
 */
public class ImageLoader {

    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    private final Context mContext;
    private final int mImageSize;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak keys let discarded views drop out without a remove; access is synchronized because the
     * caller's thread writes and the main thread reads.
     */
    private final Map<ImageView, String> mRequested = new WeakHashMap<ImageView, String>();

    public ImageLoader(Context context, int imageSize) {
        mContext = context.getApplicationContext();
        mImageSize = imageSize;
    }

    public void loadImage(final String photoData, final ImageView imageView) {
        // Cleared first so the view stops showing a previous row's photo while loading, and stays
        // empty for a null photo.
        imageView.setImageBitmap(null);
        synchronized (mRequested) {
            mRequested.put(imageView, photoData);
        }
        // A null is still recorded above, so a load still pending for this view fails the check
        // and is not applied.
        if (photoData == null) {
            return;
        }
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decodeThumbnail(photoData);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (mRequested) {
                            // A null bitmap from a failed decode passes too and sets the view
                            // empty again.
                            if (photoData.equals(mRequested.get(imageView))) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
            }
        });
    }

    private Bitmap decodeThumbnail(String photoData) {
        AssetFileDescriptor afd = null;
        try {
            afd = mContext.getContentResolver().openAssetFileDescriptor(Uri.parse(photoData), "r");
            if (afd == null) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, options);
            int sampleSize = 1;
            // Doubles while one more halving leaves both sides at least mImageSize: for 1000x800
            // with size 200, 2 gives 500x400, 4 gives 250x200 and 8 would give 125x100, so 4 is
            // used; a size of zero or less decodes at full size.
            while (mImageSize > 0 && (options.outWidth / (sampleSize * 2)) >= mImageSize
                    && (options.outHeight / (sampleSize * 2)) >= mImageSize) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeFileDescriptor(afd.getFileDescriptor(), null, options);
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException ignored) {
                    // the photo is already read or failed; nothing to release
                }
            }
        }
    }
}
