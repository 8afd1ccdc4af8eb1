package com.dalrobex.userinterface.common;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image helpers for pictures the user picks.
 */
public class ImageUtils {

    /**
     * Decodes the image behind the uri; throws IOException when it can't be opened or decoded.
     */
    public Bitmap getBitmap(ContentResolver contentResolver, Uri uri) throws IOException {
        try (InputStream stream = contentResolver.openInputStream(uri)) {
            if (stream == null) {
                throw new IOException("Cannot open " + uri);
            }
            final Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return bitmap;
        }
    }
}
