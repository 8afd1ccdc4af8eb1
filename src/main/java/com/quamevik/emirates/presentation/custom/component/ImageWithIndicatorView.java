/*
 * Image view that paints an indicator bitmap in its top-left corner, on top of the normal image.
 * setIndicatorImage loads the bitmap and its full source rectangle, onMeasure sizes the target
 * square, and onDraw paints the indicator only once both have happened.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageWithIndicatorView extends ImageView {
    private Bitmap                  indicatorBitmap;
    private Rect indicatorSourceRect;
    private RectF                   indicatorBounds;
    private Context                 context;

    public ImageWithIndicatorView(Context context) {
        super(context);
        this.context = context;
    }

    public ImageWithIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ImageWithIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setIndicatorImage(int resId) {
        Resources resources = context.getResources();

        // make sure to clean up memory explicitly;
        if (indicatorBitmap != null) indicatorBitmap.recycle();

        // The resource must decode to a bitmap, because a null result would make the next line
        // throw; the whole bitmap is then used as the source area.
        indicatorBitmap = BitmapFactory.decodeResource(resources, resId);
        indicatorSourceRect = new Rect(0, 0, indicatorBitmap.getWidth(), indicatorBitmap.getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float w = getMeasuredWidth();
        // The indicator is a square a quarter of the measured width, whatever the height: a view
        // measured 200 pixels wide gets a 50 by 50 square at (0, 0).
        indicatorBounds = new RectF(0, 0, w / 4, w / 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (indicatorBitmap != null && indicatorSourceRect != null && indicatorBounds != null)
            canvas.drawBitmap(indicatorBitmap, indicatorSourceRect, indicatorBounds, null);
    }
}
