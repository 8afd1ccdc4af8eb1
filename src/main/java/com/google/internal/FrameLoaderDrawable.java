/*
 * Draws an animation one bitmap at a time, taking each frame from a TextFieldState loader that is
 * held in a shared constant state. While it is started and visible, the drawable subscribes to the
 * loader as a frame callback, and the first subscriber starts loading. Each onFrameReady redraws
 * the drawable, counts completed loops and, once the loop limit is reached, notifies listeners and
 * unsubscribes. Drawing uses the current frame, or the first frame if none has loaded yet, scaled
 * to fill the bounds.
 */
package com.google.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import java.util.List;

public class FrameLoaderDrawable extends Drawable implements TextFieldState.FrameCallback, Animatable, AnimationEndNotifier {
    private List<AnimationEndNotifier.Listener> animationCallbacks;
    private int currentLoop;
    private boolean isRunning;
    private boolean isStarted;
    private boolean isVisible = true;
    private Paint paint;
    /**
     * -1 means loop without limit, because onFrameReady only stops once currentLoop reaches a
     * non-negative limit.
     */
    private int maxLoopCount = -1;
    /**
     * Set by onBoundsChange so that draw recomputes destRect only once after each bounds change
     * rather than on every frame.
     */
    private boolean boundsChanged;
    private Rect destRect;
    boolean isRecycled;
    public final DrawableState state;

    /**
     * Holds the loader so that every drawable made by newDrawable shares the same TextFieldState
     * and its subscriber list.
     */
    public static final class DrawableState extends Drawable.ConstantState {

        public final TextFieldState frameLoader;

        DrawableState(TextFieldState frameLoader) {
            this.frameLoader = frameLoader;
        }

        @Override
        public final Drawable newDrawable(Resources resources) {
            return newDrawable();
        }

        @Override
        public final Drawable newDrawable() {
            return new FrameLoaderDrawable(this);
        }

        @Override
        public final int getChangingConfigurations() {
            return 0;
        }
    }

    public FrameLoaderDrawable(Context context, FrameDecoder decoder, FrameHandler<Bitmap> requestBuilder, int targetFrameWidth, int targetFrameHeight, Bitmap firstFrame) {
        this(new DrawableState(new TextFieldState(com.bumptech.glide.Glide.FlexiResultsCardComponentModelCompanion(context), decoder, targetFrameWidth, targetFrameHeight, requestBuilder, firstFrame)));
    }

    FrameLoaderDrawable(DrawableState state) {
        this.state = state;
    }

    @Override
    public void start() {
        // The loop count restarts at each start, and actual running waits until the drawable is
        // visible.
        this.isStarted = true;
        this.currentLoop = 0;
        if (this.isVisible) {
            startRunning();
        }
    }

    @Override
    public void stop() {
        this.isStarted = false;
        stopRunning();
    }

    private void startRunning() {
        if (this.isRecycled) {
            throw new IllegalArgumentException("You cannot start a recycled Drawable. Ensure thatyou clear any references to the Drawable when clearing the corresponding request.");
        }
        // A single frame needs no frame loading.
        if (this.state.frameLoader.decoder.getFrameCountbase_productionRelease() != 1) {
            // Repeated starts return early, which keeps the drawable from being added to the
            // loader's callbacks twice.
            if (this.isRunning) {
                return;
            }
            this.isRunning = true;
            TextFieldState frameLoader = this.state.frameLoader;
            if (frameLoader.isCleared) {
                throw new IllegalStateException("Cannot subscribe to a cleared frame loader");
            }
            if (frameLoader.callbacks.contains(this)) {
                throw new IllegalStateException("Cannot subscribe twice in a row");
            }
            boolean wasEmpty = frameLoader.callbacks.isEmpty();
            frameLoader.callbacks.add(this);
            // Only the first subscriber of an idle loader starts loading, and later drawables just
            // join the callback list.
            if (wasEmpty && !frameLoader.isRunning) {
                frameLoader.isRunning = true;
                frameLoader.isCleared = false;
                frameLoader.startLoading();
            }
        }
        invalidateSelf();
    }

    private void stopRunning() {
        this.isRunning = false;
        TextFieldState frameLoader = this.state.frameLoader;
        frameLoader.callbacks.remove(this);
        // The loader is marked not running only when its last subscriber leaves, so other
        // drawables sharing it keep animating.
        if (frameLoader.callbacks.isEmpty()) {
            frameLoader.isRunning = false;
        }
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        if (this.isRecycled) {
            throw new IllegalArgumentException("Cannot change the visibility of a recycled resource. Ensure that you unset the Drawable from your View before changing the View's visibility.");
        }
        this.isVisible = visible;
        // Hiding stops frame updates but keeps isStarted, so showing the drawable again resumes
        // only if start had been called.
        if (!visible) {
            stopRunning();
        } else if (this.isStarted) {
            startRunning();
        }
        return super.setVisible(visible, restart);
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.state.frameLoader.width;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.state.frameLoader.height;
    }

    @Override // android.graphics.drawable.Drawable
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.boundsChanged = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.isRecycled) {
            return;
        }
        if (this.boundsChanged) {
            int intrinsicWidth = getIntrinsicWidth();
            int intrinsicHeight = getIntrinsicHeight();
            Rect bounds = getBounds();
            if (this.destRect == null) {
                this.destRect = new Rect();
            }
            // 119 is Gravity.FILL
            Gravity.apply(119, intrinsicWidth, intrinsicHeight, bounds, this.destRect);
            this.boundsChanged = false;
        }
        TextFieldState frameLoader = this.state.frameLoader;
        TextFieldState.Frame frame = frameLoader.currentFrame;
        // Before the loader delivers its first frame, the bitmap given at construction is drawn.
        Bitmap bitmap = frame != null ? frame.bitmap : frameLoader.firstFrame;
        // If the bounds never changed, this empty Rect is used as the destination.
        if (this.destRect == null) {
            this.destRect = new Rect();
        }
        Rect rect = this.destRect;
        if (this.paint == null) {
            // Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the bitmap when it is scaled into
            // destRect.
            this.paint = new Paint(2);
        }
        canvas.drawBitmap(bitmap, (Rect) null, rect, this.paint);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        if (this.paint == null) {
            this.paint = new Paint(2);
        }
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        if (this.paint == null) {
            this.paint = new Paint(2);
        }
        this.paint.setColorFilter(colorFilter);
    }

    /**
     * Callbacks that are themselves drawables are followed up to the outermost host, and with no
     * host the animation stops instead of decoding unseen frames.
     */
    @Override
    public final void onFrameReady() {
        Drawable.Callback callback;
        Drawable.Callback callback2 = getCallback();
        // Walk up through wrapping drawables to the outermost callback.
        while (true) {
            callback = callback2;
            if (!(callback instanceof Drawable)) {
                break;
            } else {
                callback2 = ((Drawable) callback).getCallback();
            }
        }
        if (callback == null) {
            stop();
            invalidateSelf();
            return;
        }
        invalidateSelf();
        TextFieldState.Frame frame = this.state.frameLoader.currentFrame;
        int frameIndex = frame != null ? frame.index : -1;
        // A loop counts when the last frame is shown: with 10 frames, index 9 increments
        // currentLoop.
        if (frameIndex == this.state.frameLoader.decoder.getFrameCountbase_productionRelease() - 1) {
            this.currentLoop++;
        }
        int maxLoopCount = this.maxLoopCount;
        // With maxLoopCount 2, the second time index 9 is reached sets currentLoop to 2, which
        // passes this check, fires the end listeners and stops.
        if (maxLoopCount == -1 || this.currentLoop < maxLoopCount) {
            return;
        }
        List<AnimationEndNotifier.Listener> list = this.animationCallbacks;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                this.animationCallbacks.get(i).onAnimationEnd(this);
            }
        }
        stop();
    }

    @Override // android.graphics.drawable.Animatable
    public boolean isRunning() {
        return this.isRunning;
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable.ConstantState getConstantState() {
        return this.state;
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // -2 is PixelFormat.TRANSLUCENT, since frames and alpha may leave pixels partly
        // transparent.
        return -2;
    }
}
