/*
 * Draws the drawer toggle and, when enabled, a round badge near its top corner. With the badge
 * off, drawing goes straight to the base drawable. With it on, the toggle is drawn into a cached
 * off-screen bitmap, a transparent ring is cut and the badge painted inside it, and the bitmap is
 * copied out. setShow switches between the two paths.
 */
package com.dalrobex.presentation.globalnavigation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {
    private static final float HALF_SIZE_FACTOR = .125f;
    private static final float PADDING_FACTOR_RIGHT = .075f;
    private static final float PADDING_FACTOR_TOP = .075f;
    private static final float SIZE_FACTOR = HALF_SIZE_FACTOR * 2;

    private boolean isRTL;
    private Paint badgePaint;
    private Paint backgroundPaint;
    private boolean show = false;

    /**
     * Off-screen bitmap and its canvas, reused while the bounds keep the same size; oldW and oldH
     * record the size it was made for.
     */
    private Bitmap bm;
    private Canvas cv;
    private int oldW = -1;
    private int oldH = -1;

    public BadgeDrawerArrowDrawable(Context context, int arrowColor, int badgeColor, boolean isRTL) {
        super(context);
        this.isRTL = isRTL;
        setColor(arrowColor);
        // setup badge
        badgePaint = new Paint();
        badgePaint.setColor(badgeColor);
        badgePaint.setAntiAlias(true);

        // setup background
        backgroundPaint = new Paint();
        // CLEAR mode makes a circle drawn with this paint erase pixels to transparent instead of
        // adding colour.
        backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        backgroundPaint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!show) {
            super.draw(canvas);
        } else {
            Rect bounds = getBounds();
            // A private bitmap keeps the CLEAR circle from erasing what is already on the
            // destination canvas; Bitmap.createBitmap rejects a zero width or height, so this path
            // needs non-empty bounds.
            createBitmapIfNeeded(bounds.width(), bounds.height());

            // Clears the previous frame, since the bitmap is reused between draws.
            bm.eraseColor(Color.TRANSPARENT);
            // Draw the drawer toggle to the Bitmap
            super.draw(cv);

            // Draw the "badge"
            final float backgroundRadius = (bounds.width() * SIZE_FACTOR);
            // For 48x48 bounds: erase radius 12, badge radius 7.8, leaving a 4.2 px transparent
            // ring centred at x 38.4 (9.6 in RTL) and y 9.6.
            final float badgeRadius = bounds.width() * 0.1625f;
            final float xPos = isRTL ? bounds.width() * 0.2f : bounds.width() * 0.8f;
            final float yPos = bounds.height() * 0.2f;
            // Erasing after the badge would wipe the badge too, so the clear circle comes first.
            cv.drawCircle(xPos, yPos, backgroundRadius, backgroundPaint);
            cv.drawCircle(xPos, yPos, badgeRadius, badgePaint);

            // Now copy the result to the actual canvas
            canvas.drawBitmap(bm, 0, 0, null);
        }
    }

    private void createBitmapIfNeeded(int w, int h) {
        if (bm == null || oldH != h || oldW != w) {
            bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cv = new Canvas(bm);
            oldW = w;
            oldH = h;
        }
    }

    public void setShow(boolean show) {
        // A redraw is requested only on an actual change, so repeated calls with the same value do
        // nothing.
        if (this.show != show) {
            this.show = show;
            invalidateSelf();
        }
    }
}
