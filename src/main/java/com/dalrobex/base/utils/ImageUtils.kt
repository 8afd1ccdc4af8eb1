/*
 * Converts between encoded bytes, Bitmap and Drawable, and draws a circular copy of a bitmap with
 * a white ring. Decoding comes both as a reusable RxJava Function and as an asynchronous call that
 * decodes on the computation scheduler and reports to a Callback on the main thread. Encoding goes
 * to JPEG at a chosen quality or to PNG. The methods share no state.
 */
package com.dalrobex.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dalrobex.base.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream

object ImageUtils {

    interface Callback<T> {
        fun onSuccess(result: T)
        fun onFailure()
    }

    /**
     * A synchronous decoder for an RxJava map step; decodeByteArray returns null for unreadable
     * bytes, and RxJava turns a null from a mapper into an error.
     */
    var getBitmapFromBytes = Function<ByteArray, Bitmap> { input ->
        BitmapFactory.decodeByteArray(input, 0, input.size)
    }

    fun getBitmapFrom(
        input: ByteArray,
        callback: Callback<Bitmap>
    ) {
                // Deferring keeps the decode inside the subscription, so it runs on the
                // computation thread; an undecodable input makes Single.just reject the null, and
                // that error reaches onFailure.
                Single.defer {
                    Single.just(BitmapFactory.decodeByteArray(input, 0, input.size))
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess) {
                    callback.onFailure()
                }
    }

    @Throws(IllegalArgumentException::class)
    @JvmStatic
    fun processBitmapToJPEG(bitmap: Bitmap, compressRate: Int): ByteArray {
        // The quality bound is inclusive at both ends, so 0 and 100 are accepted.
        if (compressRate !in 0..100) {
            throw IllegalArgumentException(
                    "compressRate should be within range [0, 100], was: $compressRate"
            )
        }
        return ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressRate, it)
            it.toByteArray()
        }
    }

    @JvmStatic
    fun addBorder(bitmap: Bitmap, ctx: Context): Bitmap {
        val imageWidth: Int = bitmap.width
        val imageHeight: Int = bitmap.height
        val imageCenterX: Int = imageHeight / 2
        val imageCenterY: Int = imageWidth / 2
        val imageRadius: Int = Math.min(imageCenterX, imageCenterY)
        val borderWidth: Float = 3f
        val borderPadding: Float = 4f
        // The canvas is the bitmap plus 4 px on every side, which leaves room for the 3 px ring: a
        // 100x80 bitmap gives a 108x88 canvas and a circle centred at (54, 44) with radius 40.
        val canvasWidth: Float = (imageWidth + borderPadding + borderPadding)
        val canvasHeight: Float = (imageHeight + borderPadding + borderPadding)

        val borderedImageBitmap: Bitmap = Bitmap.createBitmap(
                canvasWidth.toInt(), canvasHeight.toInt(), Bitmap.Config.ARGB_8888
        )
        val paint = Paint()
        paint.isAntiAlias = true
        val canvas = Canvas(borderedImageBitmap)

        // Clears to fully transparent so the corners outside the circle stay see-through after
        // SRC_IN masking.
        canvas.drawARGB(0, 0, 0, 0)
        paint.style = Paint.Style.FILL
        canvas.drawCircle(
            (imageCenterY + borderPadding),
            (imageCenterX + borderPadding),
            imageRadius.toFloat(),
            paint
        )

        // Set the Xfermode to SRC_IN, so that only the bitmap pixels
        // that fall inside the circle already painted are kept.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // Draw the profile picture clipped to the circle.
        canvas.drawBitmap(bitmap, 4.0.toFloat(), 4.0.toFloat(), paint)
        // Removing the transfer mode lets the ring paint over the result instead of being masked.
        paint.xfermode = null
        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(ctx, R.color.white)
        paint.strokeWidth = borderWidth
        canvas.drawCircle(
            (imageCenterY + borderPadding),
            (imageCenterX + borderPadding),
            imageRadius.toFloat(),
            paint
        )
        return borderedImageBitmap
    }

    @JvmStatic
    fun convertBitmapToByteArray(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        // A BitmapDrawable yields its own bitmap; any other drawable is rendered at its intrinsic
        // size.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }




}
