/*
 * Draws one replacement glyph for a run of text in three steps. It first paints the run's
 * background colour if the effective paint has one. It then paints an extra fill when a global
 * flag asks for it. Finally it draws two chars from the layout's glyph array in the layout's
 * typeface. The effective paint is the caller's paint, or a reused TextPaint copy when other
 * character styles also cover the range. The extra fill uses a static paint shared by every
 * instance, and its colour is read only once, on first use.
 */
package com.google.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ExpandedMenuView extends BaseLayout {
    private static Paint fillPaint;
    private TextPaint textPaint;

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint drawPaint = paint;
        TextPaint bgColorPaint = null;
        if (text instanceof Spanned) {
            CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // A copy is made only when some span other than this one is present; with no spans, or
            // this object as the sole span, the incoming paint is used as it is.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                // Other character styles cover this range, so draw with a copy that carries them.
                bgColorPaint = this.textPaint;
                if (bgColorPaint == null) {
                    bgColorPaint = new TextPaint();
                    this.textPaint = bgColorPaint;
                }
                bgColorPaint.set(paint);
                for (int i = 0; i < spans.length; i++) {
                    spans[i].updateDrawState(bgColorPaint);
                }
            } else if (paint instanceof TextPaint) {
                bgColorPaint = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            bgColorPaint = (TextPaint) paint;
        }
        // The paint's colour and style are restored after the rectangle, so the later text draw
        // and the caller's paint keep their original settings.
        if (bgColorPaint != null && bgColorPaint.bgColor != 0) {
            float right = x + updateLayoutStateToFillEnd();
            int color = bgColorPaint.getColor();
            Paint.Style style = bgColorPaint.getStyle();
            bgColorPaint.setColor(bgColorPaint.bgColor);
            bgColorPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, bgColorPaint);
            bgColorPaint.setStyle(style);
            bgColorPaint.setColor(color);
        }
        if (ActionMenuItemView.fromValue().fixLayoutEndGap()) {
            float right = x + updateLayoutStateToFillEnd();
            if (fillPaint == null) {
                Paint paint2 = new TextPaint();
                fillPaint = paint2;
                paint2.setColor(ActionMenuItemView.fromValue().computeScrollExtent());
                fillPaint.setStyle(Paint.Style.FILL);
            }
            canvas.drawRect(x, top, right, bottom, fillPaint);
        }
        LayoutInfo info = updateAnchorInfoForLayout();
        if (bgColorPaint != null) {
            drawPaint = bgColorPaint;
        }
        Typeface typeface = info.fontSource.typeface;
        Typeface oldTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph takes two chars, so entry index 3 starts at offset 6 of glyphChars.
        canvas.drawText(info.fontSource.glyphChars, info.index * 2, 2, x, y, drawPaint);
        drawPaint.setTypeface(oldTypeface);
    }

    public ExpandedMenuView(LayoutInfo info) {
        super(info);
    }
}
