/*
 * Decodes an image file, corrects its orientation and writes the result out as a new JPEG, and
 * also offers helpers that create picture files, convert dp to pixels and choose a decode sample
 * size. saveRotatedImage decodes the full bitmap and passes it to rotateBitmapByExif. That method
 * reads the EXIF orientation through getExifOrientation. When the tag reads 0, it looks up the
 * file in MediaStore, or inserts it there, and reads the stored rotation. The corrected bitmap is
 * compressed into a temp file in the app-private "imageDir" directory. File, I/O and null-pointer
 * failures are logged and give a null result instead of being thrown.
 */
package com.google.internal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

class OlciMultiPassengerInfoFragment_GeneratedInjector {

    /**
     * Returns the new temp file, or null when decoding or writing fails, and leaves the input file
     * in place. Decoding uses default options, so the whole image is loaded at full size.
     */
    fun saveRotatedImage(filePath: String, context: Context): File? {
        try {
            val options = BitmapFactory.Options()
            // The !! turns a failed decode (null) into a NullPointerException, which the last
            // catch maps to a null result.
            val b = BitmapFactory.decodeFile(filePath, options)!!
            val rotated = rotateBitmapByExif(filePath, b, context)
            // createTempFile puts a generated part between the prefix and the suffix, so repeated
            // calls do not overwrite earlier outputs.
            val tempFile = File.createTempFile("JPEG_profile_image_", ".jpg", context.getDir("imageDir", Context.MODE_PRIVATE))
            val out = FileOutputStream(tempFile)
            try {
                rotated?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            } finally {
                out.close()
            }
            // When rotateBitmapByExif built a new bitmap it has already recycled b. When it
            // returned b itself, rotated and b are the same object, so both calls target one
            // bitmap.
            b.recycle()
            rotated?.recycle()
            System.gc()
            return tempFile
        } catch (e: FileNotFoundException) {
            Timber.d("File not found: %s", e.message)
        } catch (e: IOException) {
            Timber.e("Error accessing file: %s", e.message)
        } catch (e: NullPointerException) {
            Timber.d("Error while rotating file")
        }
        return null
    }

    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun createImageFile(context: Context): File {
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return File.createTempFile(
                "JPEG_profile_image_",  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Float {
            val metrics: DisplayMetrics = context.getResources().getDisplayMetrics()
            val fpixels: Float = metrics.density * dp
            return fpixels
        }

        /**
         * Returns a bitmap with the orientation applied. When a new bitmap is produced, source is
         * recycled, so callers may use source afterwards only if it is the object returned.
         */
        private fun rotateBitmapByExif(filePath: String, source: Bitmap, context: Context): Bitmap? {
            try {
                var exifOrientation: Int = getExifOrientation(filePath)
                // Without an EXIF orientation, fall back to the orientation stored in the MediaStore
                if (exifOrientation == 0) {
                    val imageFile = File(filePath)
                    var imageUri: Uri? = null
                    val selectionArgs: Array<String> = arrayOf(imageFile.absolutePath)
                    val path = selectionArgs[0]
                    // Finds the MediaStore row whose _data column equals the file's absolute path.
                    val cursor: Cursor? = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.ImageColumns._ID), "_data=? ", selectionArgs, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        val idIndex: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
                        val id: Int = cursor.getInt(idIndex)
                        imageUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(id))
                    } else if (imageFile.exists()) {
                        val values = ContentValues()
                        values.put(MediaStore.Images.Media.DATA, path)
                        imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    }
                    cursor?.close()
                    if (imageUri != null) {
                        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION)
                        val cursor2: Cursor? = context.getContentResolver().query(imageUri, projection, null, null, null)
                        if (cursor2 != null) {
                            cursor2.moveToFirst()
                            val exifRotation: Int = cursor2.getInt(cursor2.getColumnIndex(projection[1]))
                            // Maps MediaStore degrees to EXIF codes. For example, a stored 90
                            // becomes ORIENTATION_ROTATE_90 (6), and the switch below then rotates
                            // by 90 degrees. Any other value, including 0, means no change.
                            exifOrientation = when (exifRotation) {
                                90 -> ExifInterface.ORIENTATION_ROTATE_90
                                180 -> ExifInterface.ORIENTATION_ROTATE_180
                                270 -> ExifInterface.ORIENTATION_ROTATE_270
                                else -> ExifInterface.ORIENTATION_NORMAL
                            }
                            cursor2.close()
                        }
                    }
                }
                // Local copies of the standard EXIF orientation codes, with the same values as the
                // ExifInterface constants used above.
                val ORIENTATION_ROTATE_180: Int = 3
                val ORIENTATION_ROTATE_90: Int = 6
                val ORIENTATION_ROTATE_270: Int = 8

                val ORIENTATION_TRANSPOSE: Int = 5
                val ORIENTATION_TRANSVERSE: Int = 7
                val ORIENTATION_NORMAL: Int = 1
                val ORIENTATION_FLIP_HORIZONTAL: Int = 2
                val ORIENTATION_FLIP_VERTICAL: Int = 4

                // Code 1, and any code outside 2 to 8 (including 0 when MediaStore gave nothing),
                // returns the source bitmap unchanged.
                if (exifOrientation == ORIENTATION_NORMAL) {
                    return source
                }
                // setRotate resets the matrix and postScale applies after it, so the flip,
                // transpose and transverse cases rotate first and then mirror horizontally.
                val matrix = Matrix()
                when (exifOrientation) {
                    ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
                    ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
                    ORIENTATION_FLIP_VERTICAL -> {
                        matrix.setRotate(180f)
                        matrix.postScale(-1f, 1f)
                    }
                    ORIENTATION_TRANSPOSE -> {
                        matrix.setRotate(90f)
                        matrix.postScale(-1f, 1f)
                    }
                    ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
                    ORIENTATION_TRANSVERSE -> {
                        matrix.setRotate(-90f)
                        matrix.postScale(-1f, 1f)
                    }
                    ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
                    else -> return source
                }
                // The matrix is applied over the full bitmap, so 90 and -90 swap width and height.
                // If memory runs out while making the copy, the unrotated source is returned and
                // is not recycled.
                return try {
                    val bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                    source.recycle()
                    bitmap
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    source
                }
            } catch (e: IOException) {
                Timber.e(e)
            }
            return source
        }

        @Throws(IOException::class)
        private fun getExifOrientation(src: String): Int {
            var orientation: Int
            try {
                orientation = ExifInterface(src).getAttributeInt("Orientation", 0)
            } catch (e: SecurityException) {
                Timber.e(e)
                orientation = 1
            }
            return orientation
        }

        @JvmStatic
        fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            // Raw height and width of image
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1
            if (height > reqHeight || width > reqWidth) {
                val halfHeight = height / 2
                val halfWidth = width / 2

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while (halfHeight / inSampleSize >= reqHeight
                    && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2
                }
            }
            return inSampleSize
        }
    }
}
