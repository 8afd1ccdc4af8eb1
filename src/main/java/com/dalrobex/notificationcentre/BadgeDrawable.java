package com.dalrobex.notificationcentre;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

/**
 * Draws a number centred on a filled rounded rectangle. The intrinsic size comes from the text
 * size and padding, not from the bounds it is given.
 */
public class BadgeDrawable extends Drawable {

    private final static int DEFAULT_TEXT_SIZE = 12;

    private final static float DEFAULT_FACTOR_FOR_TEXT_SIZE_AND_PADDING = 0.5f;
    private final static float DEFAULT_FACTOR_FOR_TEXT_WIDTH = 0.7f;

    private final static int DEFAULT_LAYOUT_PADDING_AND_RADIUS = 2;

    /**
     * Eight values are the x/y radius pairs of the four corners that RoundRectShape expects.
     * setCornerRadius fills them in place.
     */
    private float[] outerR = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    private Paint paint;

    private ShapeDrawable backgroundDrawable;

    private int badgeWidth;
    private int badgeHeight;

    private Paint.FontMetrics fontMetrics;
    private Config config;

    private BadgeDrawable(Config config) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTypeface(config.typeface);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);

        this.config = config;

        // Fills outerR before the shape is built from it. measureBadge later replaces these values
        // with the badge height.
        setCornerRadius(config.cornerRadius);

        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);

        backgroundDrawable = new ShapeDrawable(roundRectShape);

        // fontMetrics is set only in setTextSize, and draw reads it. This call must stay in the
        // constructor.
        setTextSize(config.textSize);
        measureBadge();
    }

    /**
     * Set the text size of the badge number.
     *
     * @param size The desired text size for the badge's number, in pixels.
     */
    public void setTextSize(float size) {
        config.textSize = size;
        paint.setTextSize(size);
        fontMetrics = paint.getFontMetrics();
        measureBadge();
    }

    /**
     * Set the radius of the four corners of the badge's background rectangle. After measuring, the radius is equal to
     * the badge's height, which gives a capsule form.
     *
     * @param radius The desired value of the radius.
     */
    private void setCornerRadius(float radius) {
        config.cornerRadius = radius;

        outerR[0] = outerR[1] = radius;
        outerR[2] = outerR[3] = radius;
        outerR[4] = outerR[5] = radius;
        outerR[6] = outerR[7] = radius;
    }

    private void measureBadge() {
        // With the defaults at density and scaledDensity 2, the text size is 12*2+0.5=24.5 and
        // each padding is 2*2+0.5=4.5. The height is (int)(24.5+4.5+4.5)=33.
        badgeHeight = (int) (config.textSize + config.paddingTop + config.paddingBottom);
        // For number 42 the width is (int)(24.5*0.7*2 + 9) = (int)43.3 = 43. For a single digit it
        // is (int)(24.5 + 9) = 33.
        badgeWidth = (int) (getTextWidth(getNumberLength()) + config.paddingLeft + config.paddingRight);
        setCornerRadius(badgeHeight);
    }

    private float getTextWidth(int digit) {
        // One character is measured at the full text size. Longer numbers are measured at 0.7 of
        // the text size per character.
        return (digit == 1) ? config.textSize : (config.textSize * DEFAULT_FACTOR_FOR_TEXT_WIDTH * digit);
    }

    private int getNumberLength() {
        final String numberString = String.valueOf(config.number);
        final int length = numberString.length();
        // Numbers longer than maxLength are drawn as the maximum text, so they are measured as 4
        // characters to match "999+". A minus sign counts as a character.
        if (length > config.maxLength) {
            return 4;
        }
        return length;
    }

    /**
     * Remeasures the badge whenever the bounds change.
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        measureBadge();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect scaledBounds = getBounds();

        // Equal insets are taken from both edges. Bounds 50x40 with a 33x33 badge give insets 8
        // and 3, so the background is 34x34. Bounds smaller than the badge give negative insets,
        // and the background then extends past the bounds.
        int verticalInset = (int) ((scaledBounds.height() - badgeHeight) / 2.0f);
        int horizontalInset = (int) ((scaledBounds.width() - badgeWidth) / 2.0f);
        int backgroundLeft = scaledBounds.left + horizontalInset;
        int backgroundTop = scaledBounds.top + verticalInset;
        int backgroundRight = scaledBounds.right - horizontalInset;
        int backgroundBottom = scaledBounds.bottom - verticalInset;

        backgroundDrawable.setBounds(backgroundLeft, backgroundTop, backgroundRight, backgroundBottom);
        backgroundDrawable.getPaint().setColor(config.badgeColor);
        backgroundDrawable.draw(canvas);

        float x = scaledBounds.centerX();
        // top is negative and bottom is positive. Subtracting their mean moves the baseline so the
        // glyph box is centred on centerY.
        float y = scaledBounds.centerY() - (fontMetrics.bottom + fontMetrics.top) / 2.0f;
        paint.setColor(config.textColor);
        canvas.drawText(getNumberText(config.number), x, y, paint);
    }

    private String getNumberText(final int number) {
        if (number > config.maxNumber) {
            return config.maximum;
        }
        return String.valueOf(number);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the text paint takes the alpha and the colour filter. The background is drawn with
        // its own paint.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    /**
     * Return the opacity/transparency of this Drawable, which is {@link PixelFormat#TRANSLUCENT}.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Convert dp unit to px
     */
    private static float dipToPixels() {
        // The added 0.5 rounds to the nearest pixel once callers truncate to int. At density 3
        // this returns 6.5.
        return DEFAULT_LAYOUT_PADDING_AND_RADIUS * Resources.getSystem().getDisplayMetrics().density + 0.5f;
    }

    /**
     * Convert sp unit to px
     */
    private static float spToPixels() {
        return DEFAULT_TEXT_SIZE * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f;
    }

    /**
     * Return the height of this drawable.
     */
    @Override
    public int getIntrinsicHeight() {
        return badgeHeight;
    }

    /**
     * Return the width of this drawable.
     */
    @Override
    public int getIntrinsicWidth() {
        return badgeWidth;
    }


    /**
     * Defaults for one badge. The drawable keeps this instance and writes text size and corner
     * radius back into it.
     */
    private static class Config {

        private int number = 0;
        private float textSize = spToPixels();
        private int badgeColor = 0xffcc3333;
        private int textColor = Color.WHITE;
        private Typeface typeface = Typeface.DEFAULT_BOLD;
        private float cornerRadius = dipToPixels();
        private float paddingLeft = dipToPixels();
        private float paddingTop = dipToPixels();
        private float paddingRight = dipToPixels();
        private float paddingBottom = dipToPixels();
        private int maxLength = 3;
        private int maxNumber = 999;
        private String maximum = "999+";
    }

    /**
     * Each build() passes the same Config. Drawables built twice from one Builder share it, so
     * setTextSize on one changes the other's config.
     */
    public static class Builder {
        private Config config;

        public Builder() {
            config = new Config();
        }

        public Builder number(int number) {
            config.number = number;
            return this;
        }

        public Builder badgeColor(int color) {
            config.badgeColor = color;
            return this;
        }

        public Builder padding(float padding) {
            config.paddingLeft = padding;
            config.paddingTop = padding;
            config.paddingRight = padding;
            config.paddingBottom = padding;
            return this;
        }

        public BadgeDrawable build() {
            return new BadgeDrawable(config);
        }
    }
}
