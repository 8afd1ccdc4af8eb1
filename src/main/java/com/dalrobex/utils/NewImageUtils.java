package com.dalrobex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Helpers for the profile picture taken with the camera: the file the camera writes into, the
 * upright copy of the picture, and a bitmap decoded at about the size it is shown.
 */
public class NewImageUtils {

    private static final int JPEG_QUALITY = 100;

    /**
     * A new empty file in the app's external pictures folder, for the camera to write into.
     */
    public File createExternalImageFile(Context context) throws IOException {
        final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        final File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * Writes an upright copy of the picture at the given path into the app's cache folder, turned
     * by the rotation its EXIF orientation asks for. Null when the picture can't be read or
     * written.
     */
    public File storeBitmapAndRotateIfNeeded(String path, Context context) {
        final Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        Bitmap upright = bitmap;
        try {
            final int degrees = getRotationDegrees(new ExifInterface(path));
            if (degrees != 0) {
                final Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            final File file = File.createTempFile("profile_", ".jpg", context.getCacheDir());
            try (OutputStream outputStream = new FileOutputStream(file)) {
                upright.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream);
            }
            return file;
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    public float convertDpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Decodes the picture at the given path scaled down by the largest power of two that keeps it
     * at least the requested width and height.
     */
    public Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            final int halfHeight = options.outHeight / 2;
            final int halfWidth = options.outWidth / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static int getRotationDegrees(ExifInterface exifInterface) {
        switch (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
