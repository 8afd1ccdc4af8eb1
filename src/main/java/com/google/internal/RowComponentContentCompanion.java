/*
 * Adds tick-mark drawing to a SeekBar on top of the parent helper's attribute handling.
 * loadFromAttributes reads the thumb, the tick mark, and its optional tint list and mode, then
 * applies the tint. setTickMark swaps the drawable and binds its callback, direction and state to
 * the SeekBar. drawTickMarks, drawableStateChanged and jumpDrawablesToCurrentState act only when
 * called, so the SeekBar's own draw and state hooks must call them.
 */
package com.google.internal;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class RowComponentContentCompanion extends ResizableImageComponentContent {
    private Drawable tickMark;
    private ColorStateList tickMarkTint = null;
    private PorterDuff.Mode tickMarkTintMode = null;
    /**
     * These flags record whether each tint attribute was present, so the drawable is wrapped and
     * tinted only when at least one was set.
     */
    private boolean hasTint = false;
    private boolean hasTintMode = false;
    private final SeekBar seekBar;

    public RowComponentContentCompanion(SeekBar appCompatSeekBar) {
        super(appCompatSeekBar);
        this.seekBar = appCompatSeekBar;
    }

    @Override
    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        super.loadFromAttributes(attributeSet, i);
        SearchResultsTabComponentContent serialize = SearchResultsTabComponentContent.obtainWithStyle(this.seekBar.getContext(), attributeSet, ImageCaptionComponentContent.serialize.AppCompatSeekBar, i, 0);
        View view = this.seekBar;
        addOnUserLeaveHintListener.saveAttributeDataForStyleable(view, view.getContext(), ImageCaptionComponentContent.serialize.AppCompatSeekBar, attributeSet, serialize.setView, i, 0);
        Drawable adaptiveDrawableAttr = serialize.getAdaptiveDrawableAttr(ImageCaptionComponentContent.serialize.AppCompatSeekBar_android_thumb);
        if (adaptiveDrawableAttr != null) {
            this.seekBar.setThumb(adaptiveDrawableAttr);
        }
        // On a first load the flags are still false here, so setTickMark's tint pass does nothing;
        // the final call after reading the tints applies them.
        setTickMark(serialize.getDrawableAttr(ImageCaptionComponentContent.serialize.AppCompatSeekBar_tickMark));
        if (serialize.setView.hasValue(ImageCaptionComponentContent.serialize.AppCompatSeekBar_tickMarkTintMode)) {
            this.tickMarkTintMode = ScaffoldComponentModel.parseTintMode(serialize.setView.getInt(ImageCaptionComponentContent.serialize.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTintMode = true;
        }
        if (serialize.setView.hasValue(ImageCaptionComponentContent.serialize.AppCompatSeekBar_tickMarkTint)) {
            this.tickMarkTint = serialize.getColorStateListAttr(ImageCaptionComponentContent.serialize.AppCompatSeekBar_tickMarkTint);
            this.hasTint = true;
        }
        serialize.setView.recycle();
        AdEventType();
    }

    void setTickMark(Drawable drawable) {
        // The old drawable's callback is cleared so it can no longer invalidate the SeekBar once
        // replaced.
        Drawable drawable2 = this.tickMark;
        if (drawable2 != null) {
            drawable2.setCallback((Drawable.Callback) null);
        }
        this.tickMark = drawable;
        if (drawable != null) {
            // With the SeekBar as callback the drawable can request redraws; copying direction and
            // state makes it render correctly immediately.
            drawable.setCallback(this.seekBar);
            fromQueueItemList.setLayoutDirection(this.tickMark, this.seekBar.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            AdEventType();
        }
        this.seekBar.invalidate();
    }

    private void AdEventType() {
        Drawable drawable = this.tickMark;
        if (drawable != null && (this.hasTint || this.hasTintMode)) {
            // mutate comes before wrapping so tinting does not alter state shared with other
            // drawables from the same resource.
            Drawable wrapped = fromQueueItemList.wrap(drawable.mutate());
            this.tickMark = wrapped;
            if (this.hasTint) {
                fromQueueItemList.setTintList(wrapped, this.tickMarkTint);
            }
            if (this.hasTintMode) {
                fromQueueItemList.setTintMode(this.tickMark, this.tickMarkTintMode);
            }
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public void jumpDrawablesToCurrentState() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    public void drawableStateChanged() {
        Drawable drawable = this.tickMark;
        // Invalidate only when setState reports that the appearance changed.
        if (drawable != null && drawable.isStateful() && drawable.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(drawable);
        }
    }

    public void drawTickMarks(Canvas canvas) {
        int i;
        if (this.tickMark != null) {
            int max = this.seekBar.getMax();
            // Ticks are drawn only when max exceeds 1.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                int i2 = 1;
                // Bounds are centred on the origin using half the intrinsic size, falling back to
                // 1 when the size is negative; for example, width 8 gives x from -4 to 4.
                if (intrinsicWidth >= 0) {
                    i = intrinsicWidth / 2;
                } else {
                    i = 1;
                }
                if (intrinsicHeight >= 0) {
                    i2 = intrinsicHeight / 2;
                }
                this.tickMark.setBounds(-i, -i2, i, i2);
                // Spacing is the padded width divided by max; for example, width 220, padding 10
                // per side and max 4 give 50 px.
                float width = (((float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight())) * 1.0f) / ((float) max);
                int save = canvas.save();
                // The origin moves to the left padding at vertical centre; restoreToCount later
                // undoes all the translates at once.
                canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));
                int i3 = 0;
                // Runs max + 1 times, one tick per progress value; with max 4, ticks land at 0,
                // 50, 100, 150 and 200.
                while (i3 <= max) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                    i3++;
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
