/*
 * Turns incoming images into circular bitmaps and shows them through the AppCompatImageView base.
 * Each image setter increments imageGeneration first, which lets the asynchronous path in
 * setImageCircularBitmap drop results that arrive after a newer image was set. The synchronous
 * paths center-crop the source to a target size, mask it with createCircularBitmap, store the
 * result in circularBitmap and pass it to the base class. The URI path sizes to the view's
 * measured size, the bitmap path to a fixed 100x100.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import java.io.IOException;

import o.BitmapTaskRunner;
import o.CircularBitmapTask;

public class CircularImageView extends AppCompatImageView
{

    /**
     * Last processed bitmap handed to the base class; written by each successful crop path and by
     * the background task callback.
     */
    private Bitmap circularBitmap;

    /**
     * Counter bumped by every image setter; a background result is applied only while it still
     * equals the value captured when that task started.
     */
    private int imageGeneration;

    // constructors

    public CircularImageView(Context context) {
        super(context);
        // Every constructor applies the same background resource, so the view looks the same
        // however it is created.
        setBackgroundResource(2131230930);
    }

    public CircularImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundResource(2131230930);
    }

    public CircularImageView(Context context, AttributeSet attributeSet, int style)
    {
        super(context, attributeSet, style);
        setBackgroundResource(2131230930);
    }

    // image setting

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Routes plain bitmaps through the crop-and-mask path; code in this class calls
        // super.setImageBitmap directly to skip this override and avoid processing a bitmap twice.
        setPassengerImage(bitmap);
    }

    public void setPassengerImage(Bitmap passengerImage) {
        imageGeneration++;
        // A null image clears the view but leaves circularBitmap holding the previous result.
        if (passengerImage == null) {
            super.setImageBitmap(null);
        } else {
            // The fixed 100x100 target ignores the view size: a 400x200 source is cropped to its
            // central (100,0)-(300,200) square and scaled to 100x100 before masking.
            // createCircularBitmap recycles this cropped copy, not the caller's bitmap.
            passengerImage = centerCrop(passengerImage, 100, 100);
            passengerImage = createCircularBitmap(passengerImage, 100, 100);

            circularBitmap = passengerImage;
            super.setImageBitmap(circularBitmap);
        }
    }

    public void setImageCircularBitmap(Bitmap circularBitmap) {
        // Captures the generation after incrementing, so any later call to an image setter
        // invalidates this request.
        final int generation = ++imageGeneration;
        if (circularBitmap == null) {
            super.setImageBitmap(null);
            return;
        }

        // Measuring with both specs 0 (unspecified) gives the view's unconstrained size, which
        // sizes the background task's output.
        measure(0,0);

        int imageWidth = this.getMeasuredWidth();
        int imageHeight = this.getMeasuredHeight();

        // Without a usable size the bitmap is shown as given, with no background work.
        if (imageWidth <= 0 || imageHeight <= 0) {
            super.setImageBitmap(circularBitmap);
            return;
        }

        CircularBitmapTask task = new CircularBitmapTask(this, circularBitmap, imageWidth, imageHeight);
        // The callback runs on BitmapTaskRunner.UI_EXECUTOR and changes the image only when the
        // generation still matches, the task was not cancelled and it produced a bitmap; otherwise
        // the view keeps whatever a newer call set.
        BitmapTaskRunner.runInBackground(task).continueWith(completedTask -> {
            if (generation == imageGeneration && !completedTask.isCancelled() && completedTask.getResult() != null) {
                CircularImageView.this.circularBitmap = completedTask.getResult();

                super.setImageBitmap(CircularImageView.this.circularBitmap);
            }
            return null;
        }, BitmapTaskRunner.UI_EXECUTOR);
    }

    @Override
    public void setImageURI(Uri bitmapURI) {
        // Incrementing here discards any pending result from setImageCircularBitmap.
        imageGeneration++;

        measure(0,0);

        final int imageWidth = this.getMeasuredWidth();
        final int imageHeight = this.getMeasuredHeight();

        if (imageWidth <= 0 || imageHeight <= 0) {
            super.setImageURI(bitmapURI);
            return;
        }

        try {
            Bitmap bitmap;
            // Decoding happens on the calling thread; an IOException falls back to the base
            // class's own URI handling.
            bitmap = MediaStore.Images.Media.getBitmap(this.getContext().getContentResolver(), bitmapURI);
            // Cropping to the measured size makes the circle fill the view: for a 120x80 view the
            // ratio is 1.5, so a 300x300 photo is cropped to (0,50)-(300,250).
            bitmap = centerCrop(bitmap, imageWidth, imageHeight);
            bitmap = createCircularBitmap(bitmap, imageWidth, imageHeight);
            circularBitmap = bitmap;
            super.setImageBitmap(circularBitmap);

        } catch (IOException e) {
            e.printStackTrace();
            super.setImageURI(bitmapURI);
        }

    }

    /**
     * Draws an anti-aliased circle, then SRC_IN keeps source pixels only where the circle is
     * opaque. The radius is half the shorter side, so for 100x100 the circle is centred at (50,50)
     * with radius 50. The input bitmap is recycled, so callers must not use it afterwards.
     */
    public static Bitmap createCircularBitmap(Bitmap bitmap, int width,
            int height) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Integer division sets the centre and radius; for 101x80 the centre is (50,40) and the
        // radius 40.
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination share the bitmap's own bounds, so it is drawn from the top-left
        // without scaling; the crop step makes it exactly width x height, covering the whole
        // circle.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        bitmap.recycle();
        return output;
    }

    /**
     * Scales the central region chosen by computeCropRect into a new width x height ARGB_8888
     * bitmap with bitmap filtering; the input bitmap is not recycled.
     */
    public static Bitmap centerCrop(Bitmap image, int width, int height) {

        Rect srcRect = computeCropRect(image.getWidth(), image.getHeight(),
                width, height);
        Rect dstRect = new Rect(0, 0, width, height);
        Bitmap dst = Bitmap.createBitmap(dstRect.width(), dstRect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(image, srcRect, dstRect, mPaint);
        return dst;
    }

    private static Rect computeCropRect(int srcWidth, int srcHeight,
            int targetWidth, int targetHeight) {
        // Despite its name, scale is the target aspect ratio; the crop keeps the source's full
        // height when the source is wider than that ratio and its full width otherwise.
        float scale = (float) targetWidth / (float) targetHeight;
        float aspect = (float) srcWidth / (float) srcHeight;

        if (aspect > scale) {
            // Example: a 200x100 source with a 100x100 target gives aspect 2 > 1, newWidth 100 and
            // marginX 50, so the crop is (50,0)-(150,100). Odd leftovers round down, leaving the
            // extra pixel on the right or bottom.
            int newWidth = (int) (srcHeight * scale);
            int marginX = (srcWidth - newWidth) / 2;
            return new Rect(marginX, 0, marginX + newWidth, srcHeight);
        } else {
            int newHeight = (int) (srcWidth / scale);
            int marginY = (srcHeight - newHeight) / 2;
            return new Rect(0, marginY, srcWidth, marginY + newHeight);
        }
    }
}
