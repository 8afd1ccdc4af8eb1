/*
 * Reads EXIF orientation from a peek of the image input and redraws a bitmap so it displays
 * upright. readOrientation maps the Orientation tag to a mirror flag and a rotation in degrees,
 * and returns OrientationInfo.NONE for a null or unsupported MIME type. applyOrientation takes
 * that result and builds a matrix that mirrors first and then rotates, both about the bitmap
 * centre. It then shifts the mapped bounds to the origin, draws into a new bitmap and recycles the
 * input.
 */
package com.google.internal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import java.io.IOException

object ExifOrientation {

    private val supportedMimeTypes =
        arrayOf("image/jpeg", "image/webp", "image/heic", "image/heif")

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    @JvmStatic
    @Throws(IOException::class)
    fun readOrientation(mimeType: String?, input: BufferedInput): OrientationInfo {
        if (mimeType != null && mimeType in supportedMimeTypes) {
            val stream = input.peek().inputStream()
            val metadata = ExifReader(ExifReaderInputStream(stream))

            // Orientation values 2, 4, 5 and 7 are mirrored.
            val flip = when (metadata.getAttributeInt("Orientation", 1)) {
                // Example: tag 5 gives flip true here and 270 below, while a missing tag defaults
                // to 1, giving no flip and no rotation.
                2, 7, 4, 5 -> true
                else -> false
            }

            // Rotation in degrees for each orientation value.
            val rotation = when (metadata.getAttributeInt("Orientation", 1)) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }

            return OrientationInfo(flip, rotation)
        }

        return OrientationInfo.NONE
    }

    @JvmStatic
    fun applyOrientation(bitmap: Bitmap, descriptor: OrientationInfo): Bitmap {
        // With neither mirroring nor rotation, the same bitmap is returned as is and is not
        // recycled.
        if (!descriptor.isFlipped && descriptor.rotationDegrees <= 0) {
            return bitmap
        }

        val matrix = Matrix()
        val pivotX = bitmap.width / 2f
        val pivotY = bitmap.height / 2f
        if (descriptor.isFlipped) {
            matrix.postScale(-1f, 1f, pivotX, pivotY)
        }

        if (descriptor.rotationDegrees > 0) {
            matrix.postRotate(descriptor.rotationDegrees.toFloat(), pivotX, pivotY)
        }

        // Example: a 400x300 bitmap rotated 90 about (200,150) maps to left 50 and top -50, so the
        // translate moves it by (-50,50) to land at the origin.
        val destination = RectF(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat())
        matrix.mapRect(destination)
        if (destination.left != 0f || destination.top != 0f) {
            // Move the mapped bounds back to the origin.
            matrix.postTranslate(-destination.left, -destination.top)
        }

        val width: Int
        val height: Int
        // Only 90 and 270 swap the output dimensions, and readOrientation yields only 0, 90, 180
        // or 270.
        if (descriptor.rotationDegrees == 90 || descriptor.rotationDegrees == 270) {
            width = bitmap.height
            height = bitmap.width
        } else {
            width = bitmap.width
            height = bitmap.height
        }
        // A source bitmap whose config is null is drawn into ARGB_8888 instead.
        val destinationBitmap = Bitmap.createBitmap(width, height, bitmap.config ?: Bitmap.Config.ARGB_8888)

        val canvas = Canvas(destinationBitmap)
        canvas.drawBitmap(bitmap, matrix, paint)

        bitmap.recycle() // The input bitmap is no longer used.
        return destinationBitmap
    }
}
