package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Makes the view with a separator on the bottom
 */
public class ViewWithSeparator extends LinearLayout {
    private Paint separatorPaint;

    public ViewWithSeparator(final Context context) {
        super(context);
        initPaint();
    }

    public ViewWithSeparator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ViewWithSeparator(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        // The paint is built once per instance, so onDraw allocates nothing.
        separatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        getContext();
        separatorPaint.setColor(-3223858);
        // The stroke is 5 px centred on the line, so part of it falls below the bottom edge and is
        // clipped.
        separatorPaint.setStrokeWidth(5 * 1f);
        // A layout without a background would otherwise skip onDraw, and with it the line.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Draws a line
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        // Example: a height of 48 draws the line along y 47 across the full width.
        canvas.drawLine(0, height - 1, width, height - 1, separatorPaint);
    }
}
