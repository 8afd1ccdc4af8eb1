/*
 * Decodes the image behind a content URI into a Bitmap with ImageDecoder, reading it through the
 * given ContentResolver.
 */
package com.google.internal

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import java.io.IOException

object BitmapLoader {
    @JvmStatic
    @Throws(IOException::class)
    fun loadBitmap(contentResolver: ContentResolver, uri: Uri): Bitmap {
        // Decoding failures come out as IOException, which @Throws declares so that Java callers
        // must handle it.
        return ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(contentResolver, uri),
        )
    }
}
