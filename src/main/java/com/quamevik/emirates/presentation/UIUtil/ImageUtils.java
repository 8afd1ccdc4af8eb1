package com.quamevik.emirates.presentation.UIUtil;

import bolts.Continuation;
import bolts.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.google.common.base.Preconditions;
import com.google.common.io.Closer;
import com.quamevik.emirates.presentation.common.EkUtility;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * ImageUtils general purpose methods for handling Bitmap & ByteArray images.
 *
 */
public class ImageUtils {

    /*
     * private constructor
     */
    private ImageUtils() {
    }

    /**
     * Holds image scaling parameters.
     */
    public static class ScalingParameters {

        /**
         * Target width in pixels; the height is always derived from it so the aspect ratio is
         * kept.
         */
        private final int newWidth; // Only width as we want to preserve the
        // proportions

        public ScalingParameters(final int newWidth) {
            Preconditions.checkArgument(newWidth > 0);
            this.newWidth = newWidth;
        }

        /**
         * Takes height first, then width. Example: newWidth 800 on a 4000 wide, 3000 high image
         * gives 800 * 3000 / 4000 = 600. The product is formed in int before dividing, so it must
         * stay within Integer.MAX_VALUE, and the division truncates.
         */
        private int calculateNewHeight(final int oldHeight, final int oldWidth) {
            Preconditions.checkArgument(oldHeight > 0);
            Preconditions.checkArgument(oldWidth > 0);
            final int newHeightOp = newWidth * oldHeight / oldWidth;
            return newHeightOp;
        }
    }

    /**
     * The interface Callback.
     *
     * @param <T> the type parameter
     */
    public interface Callback<T> {
        /**
         * On success.
         *
         * @param object the object
         */
        void onSuccess(T object);

        /**
         * On failure.
         */
        void onFailure();
    }

    /*
     * This method process the image data and return a bitmap
     */
    public static void getBitmapFrom(final byte[] imageData,
                                     final Callback<Bitmap> uiThreadCallback) {
        Task.callInBackground(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                // imageData must be non-null because its length is read here.
                return BitmapFactory.decodeByteArray(imageData, 0,
                        imageData.length);
            }
        }).continueWith(new Continuation<Bitmap, Void>() {
            @Override
            public Void then(Task<Bitmap> task) throws Exception {
                // Unlike the Uri and JPEG overloads, this continuation also calls onFailure when
                // task.getResult() is null. BitmapFactory.decodeByteArray returns null for bytes it cannot
                // decode.
                if (task.isFaulted() || task.getResult() == null) {
                    uiThreadCallback.onFailure();
                } else {
                    uiThreadCallback.onSuccess(task.getResult());
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Loads a bitmap from the given uri.
     *
     * @param imageUri the image uri
     * @param context the context
     * @param scalingParameters the scaling parameters
     * @param uiThreadCallback the ui thread callback
     */
    public static void getBitmapFrom(final Uri imageUri, final Context context,
                                     final ScalingParameters scalingParameters,
                                     final Callback<Bitmap> uiThreadCallback) {

        Task.callInBackground(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                return processBitmapFromUri(imageUri, context, scalingParameters);
            }

        }).continueWith(new Continuation<Bitmap, Void>() {

            @Override
            public Void then(Task<Bitmap> task) throws Exception {
                if (task.isFaulted()) {
                    uiThreadCallback.onFailure();
                } else {
                    uiThreadCallback.onSuccess(task.getResult());
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Compresses the bitmap to JPEG binary data.
     *
     * @param bitmap           the bitmap
     * @param compressRate     the compress rate
     * @param uiThreadCallback the ui thread callback
     */
    public static void convertBitmapToJpegBinaryData(final Bitmap bitmap,
                                                     final int compressRate, final Callback<byte[]> uiThreadCallback) {

        Task.callInBackground(new Callable<byte[]>() {

            @Override
            public byte[] call() throws Exception {
                return processBitmapToJPEG(bitmap, compressRate);
            }

        }).continueWith(new Continuation<byte[], Void>() {

            @Override
            public Void then(Task<byte[]> task) throws Exception {
                if (task.isFaulted()) {
                    uiThreadCallback.onFailure();
                } else {
                    uiThreadCallback.onSuccess(task.getResult());
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Convert bitmap to jpeg from.
     *
     * @param bitmap            the bitmap
     * @param scalingParameters the scaling parameters
     * @param compressRate      the compress rate
     * @param uiThreadCallback  the ui thread callback
     */
    public static void convertBitmapToJpegFrom(final Bitmap bitmap,
                                               final ScalingParameters scalingParameters, final int compressRate,
                                               final Callback<byte[]> uiThreadCallback) {
        Task.callInBackground(new Callable<byte[]>() {

            @Override
            public byte[] call() throws Exception {
                // A null scalingParameters means compress at the original size.
                return (scalingParameters != null) ? processBitmapToJPEG(
                        scaleBitmap(scalingParameters, bitmap), compressRate)
                        : processBitmapToJPEG(bitmap, compressRate);
            }
        }).continueWith(new Continuation<byte[], Void>() {

            @Override
            public Void then(Task<byte[]> task) throws Exception {
                if (task.isFaulted()) {
                    uiThreadCallback.onFailure();
                } else {
                    uiThreadCallback.onSuccess(task.getResult());
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    private static byte[] processBitmapToJPEG(final Bitmap bitmap,
                                              final int compressRate) {
        Preconditions.checkNotNull(bitmap);
        // compressRate is the JPEG quality passed to Bitmap.compress, which accepts 0 to 100.
        Preconditions.checkArgument(compressRate >= 0 && compressRate <= 100);
        byte[] imageData;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressRate, baos);
            imageData = baos.toByteArray();
        } finally {
            // Closing a ByteArrayOutputStream has no effect. The bytes are already copied out by
            // toByteArray.
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException ioE) {
                    // ignore, close nicely
                }
            }
        }
        return imageData;
    }

    private static Bitmap processBitmapFromUri(Uri imageUri,
                                               Context context, ScalingParameters scalingParameters)
            throws IOException {
        /*
         * If the uri is a media documents uri then rebuild it as a
         * media uri from the id that follows the %3A
         */
        if (imageUri.toString().startsWith("content://com.android.providers.media.documents")) {
            // The uri must contain an encoded colon (%3A), or uri[1] throws. The segment after the
            // first one becomes the media id, so "...image%3A42" turns into ".../images/media/42".
            String fixUri = imageUri.toString();
            String[] uri = fixUri.split("%3A");
            imageUri = Uri.parse("content://media/external/images/media/"
                    + uri[1]);
        }
        Bitmap bitmap;
        InputStream in = null;
        final String imagePath = EkUtility.getImagePath(context, imageUri);
        try {
            // Throws rather than returning null, so callers get an exception when no path
            // resolves. The path is needed again below for the orientation check.
            if (imagePath == null) {
                throw new IOException("Cannot process a image stream");
            }
            if (scalingParameters != null) {
                // The scaled branch opens and closes its own streams, so in stays null on this
                // path.
                bitmap = createScaledBitmap(imageUri, context, scalingParameters);
            } else {
                in = new BufferedInputStream(context.getContentResolver()
                        .openInputStream(imageUri));
                // This cast always holds, because in was assigned a BufferedInputStream on the
                // previous line.
                final BufferedInputStream bInputStream = (BufferedInputStream) in;
                bitmap = BitmapFactory.decodeStream(bInputStream);
            }
            // Runs on both branches, after any downsampling, so the orientation fix applies to the
            // final bitmap.
            bitmap = EkUtility.bitmapOrientationValidator(bitmap, imagePath);

        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ioE) {
                    // ignore, close nicely
                }
            }
        }

        return bitmap;
    }

    private static Bitmap scaleBitmap(ScalingParameters scalingParameters,
                                      Bitmap bitmap) {
        // Height is passed before width to match calculateNewHeight.
        final int scaledHeight = scalingParameters.calculateNewHeight(
                bitmap.getHeight(), bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, scalingParameters.newWidth,
                scaledHeight, true);
    }

    /**
     * Method to convert Bitmap to Base64 String.
     *
     * @param bitmap the bitmap
     * @return the string
     */
    public static String convertBitmapToString(final Bitmap bitmap) {
        String encodedImage = null;
        // A null bitmap yields a null string, not an empty one.
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream;
            byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not affect the output. NO_WRAP keeps
            // the Base64 result on a single line.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            final byte[] imgBytesCheck = byteArrayOutputStream.toByteArray();
            encodedImage = Base64.encodeToString(imgBytesCheck,
                    Base64.NO_WRAP);
        }
        return encodedImage;
    }

    /**
     * Method to convert a String to a bitmap.
     *
     * @param imageString the image string
     * @return bitmap object converted from String.
     */
    public static Bitmap convertStringToBitmap(final String imageString) {
        final Bitmap bitmap;
        try {
            // Any exception from decoding is swallowed and returns null. decodeByteArray also
            // returns null for bytes that are not an image.
            final byte[] encodeByte = Base64.decode(imageString, Base64.NO_WRAP);
            bitmap = BitmapFactory.decodeByteArray(encodeByte, 0,
                    encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        return bitmap;
    }

    private static Bitmap createScaledBitmap(final Uri imageUri, final Context context,
                                             final ScalingParameters scalingParameters) throws FileNotFoundException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        final Closer closer = Closer.create();
        try {
            // A second stream is opened below because this one is consumed by the bounds pass.
            // Closer closes both streams in finally.
            BitmapFactory.decodeStream(closer.register(new BufferedInputStream(context
                    .getContentResolver().openInputStream(imageUri))), null, options);
            // Decode bitmap with inSampleSize set
            final BitmapFactory.Options options2 = new BitmapFactory.Options();
            final int desiredHeight = scalingParameters.calculateNewHeight(
                    options.outHeight, options.outWidth);
            // The result is downsampled by a power of two, not resized to exactly newWidth. Its
            // width stays above the requested width.
            options2.inSampleSize = calculateInSampleSize(options,
                    scalingParameters.newWidth, desiredHeight);
            return BitmapFactory.decodeStream(
                    closer.register(new BufferedInputStream(context.getContentResolver()
                            .openInputStream(imageUri))), null, options2);
        } finally {
            try {
                closer.close();
            } catch (IOException e) {
                // do nothing
            }
        }
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, final int reqWidth,
                                             final int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Example: a 4000 by 3000 image with 800 by 600 requested gives halves of 2000 by 1500.
        // The loop passes at 1 and 2 and stops at 4, which decodes to 1000 by 750.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and
            // keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Convert bitmap to byte array byte [ ].
     *
     * @param bitmap image bitmap
     * @return Bitmap in a byte array
     */
    public static byte[] convertBitmapToByteArray(final Bitmap bitmap) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // bitmap must be non-null. PNG ignores the quality value.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        final byte[] imageData = stream.toByteArray();
        return imageData;
    }
}
