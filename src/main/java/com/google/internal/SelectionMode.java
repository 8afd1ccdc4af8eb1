/*
 * Ties an image-load target to an Android view: the current LoadRequest is kept in the view's tag
 * under a fixed id, and the view's usable size is reported to SizeCallback objects. getSize
 * answers at once when both dimensions are known. Otherwise it queues the callback and registers
 * one PreDrawListener, which measures again before each draw, notifies every queued callback once
 * both sizes are usable, and then unregisters itself through clearCallbacks. onLoadStarted and
 * onLoadCleared add and remove the attach-state listener, and onLoadCleared also drops any
 * callbacks still waiting for a size.
 */
package com.google.internal;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Deprecated
public abstract class SelectionMode<T extends View, Z> extends SelectableTextAnnotatedStringElement<Z> {
  /**
   * Set by every setRequest call and shared by all instances, since it is static.
   */
  private static boolean tagUsed;
  private View.OnAttachStateChangeListener attachListener;
  /**
   * True while attachListener is registered on the view; it stops onLoadStarted from adding the
   * listener twice and onLoadCleared from removing one that was never added.
   */
  private boolean isClearedOnDetach;
  /**
   * When true, onLoadCleared leaves the attach-state listener registered on the view.
   */
  private boolean keepAttachListener;
  protected final T view;
  private final SizeDeterminer sizeDeterminer;
  /**
   * Keyed view tag used for the request, so it sits apart from the view's plain setTag value.
   */
  private static int tagId = R.id.glide_custom_view_target_tag;

  public SelectionMode(T view) {
    if (view == null) {
      throw new NullPointerException("Argument must not be null");
    }
    this.view = view;
    this.sizeDeterminer = new SizeDeterminer(view);
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    super.onLoadStarted(placeholder);
    // Nothing is registered when attachListener is null, and an already registered listener is not
    // added again.
    if (this.attachListener != null && !this.isClearedOnDetach) {
      this.view.addOnAttachStateChangeListener(this.attachListener);
      this.isClearedOnDetach = true;
    }
  }

  @Override
  public final void removeSizeCallback(SizeCallback cb) {
    this.sizeDeterminer.callbacks.remove(cb);
  }

  @Override
  public void onLoadCleared(Drawable errorDrawable) {
    super.onLoadCleared(errorDrawable);
    // Pending size callbacks and the pre-draw listener are dropped first, so a cleared load never
    // receives a late onSizeReady.
    this.sizeDeterminer.clearCallbacks();
    if (!this.keepAttachListener && this.attachListener != null && this.isClearedOnDetach) {
      this.view.removeOnAttachStateChangeListener(this.attachListener);
      this.isClearedOnDetach = false;
    }
  }

  @Override
  public final void setRequest(LoadRequest request) {
    tagUsed = true;
    // The request lives on the view rather than in a field, so any target later built for the same
    // view finds it through getRequest.
    this.view.setTag(tagId, request);
  }

  @Override
  public final LoadRequest getRequest() {
    LoadRequest tag;
    Object rawTag = this.view.getTag(tagId);
    if (rawTag == null) {
      tag = null;
    } else if (rawTag instanceof LoadRequest) {
      tag = (LoadRequest) rawTag;
    } else {
      // Any non-request object under this key means the key was reused elsewhere, so this throws
      // instead of returning the wrong type.
      throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
    }
    return tag;
  }

  @Override
  public String toString() {
    return "Target for: " + this.view;
  }

  public final T getView() {
    return this.view;
  }

  static final class SizeDeterminer {
    /**
     * Larger screen side, computed on the first WRAP_CONTENT fallback and then reused by every
     * determiner.
     */
    static Integer maxDisplayLength;
    PreDrawListener preDrawListener;
    /**
     * When true, getDimension reports 0 while the view has a layout pending instead of trusting
     * its current size.
     */
    boolean waitForLayout;
    final List<SizeCallback> callbacks = new ArrayList<>();
    final View view;

    SizeDeterminer(View view) {
      this.view = view;
    }

    /**
     * The observer is changed only while it is alive, because a dead ViewTreeObserver throws on
     * changes; the listener field is then nulled so the next getSize registers a fresh one.
     */
    final void clearCallbacks() {
      ViewTreeObserver observer = this.view.getViewTreeObserver();
      if (observer.isAlive()) {
        observer.removeOnPreDrawListener(this.preDrawListener);
      }
      this.preDrawListener = null;
      this.callbacks.clear();
    }

    static final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
      /**
       * Held weakly so the view's observer does not keep the determiner and its queued callbacks
       * alive.
       */
      private final WeakReference<SizeDeterminer> sizeDeterminerRef;

      PreDrawListener(SizeDeterminer sizeDeterminer) {
        this.sizeDeterminerRef = new WeakReference<>(sizeDeterminer);
      }

      @Override
      public final boolean onPreDraw() {
        if (Log.isLoggable("ViewTarget", 2)) {
          Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
        }
        SizeDeterminer sizeDeterminer = this.sizeDeterminerRef.get();
        if (sizeDeterminer != null && !sizeDeterminer.callbacks.isEmpty()) {
          int width = sizeDeterminer.getDimensionWidth();
          int height = sizeDeterminer.getDimensionHeight();
          // A dimension counts as ready when it is positive or equal to Integer.MIN_VALUE; a 0
          // from getDimension keeps the callbacks waiting for a later draw.
          if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            // Iterates over a copy, so a callback that calls removeSizeCallback from onSizeReady
            // does not change the list being walked.
            Iterator<SizeCallback> it = new ArrayList(sizeDeterminer.callbacks).iterator();
            while (it.hasNext()) {
              it.next().onSizeReady(width, height);
            }
            sizeDeterminer.clearCallbacks();
          }
        }
        // Returning true lets the pending draw go ahead whether or not a size was delivered.
        return true;
      }
    }

    final int getDimensionHeight() {
      // Padding is subtracted so the size is the content area; for example a layout height of 300
      // with 10 top and 10 bottom padding gives 280.
      int padding = this.view.getPaddingTop() + this.view.getPaddingBottom();
      ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
      int paramSize = 0;
      if (layoutParams != null) {
        paramSize = layoutParams.height;
      }
      return getDimension(this.view.getHeight(), paramSize, padding);
    }

    final int getDimensionWidth() {
      int padding = this.view.getPaddingLeft() + this.view.getPaddingRight();
      ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
      int paramSize = 0;
      if (layoutParams != null) {
        paramSize = layoutParams.width;
      }
      return getDimension(this.view.getWidth(), paramSize, padding);
    }

    // Usable size along one axis; 0 while a pending layout has to be awaited.
    private int getDimension(int viewSize, int paramSize, int padding) {
      // A fixed layout size wins. MATCH_PARENT (-1) or WRAP_CONTENT (-2) minus padding is never
      // positive, so those fall through to the measured size.
      int adjustedParamSize = paramSize - padding;
      if (adjustedParamSize > 0) {
        return adjustedParamSize;
      }
      // While a layout is pending, the measured size may be stale, so 0 defers the answer to the
      // pre-draw pass.
      if (this.waitForLayout && this.view.isLayoutRequested()) {
        return 0;
      }
      int adjustedViewSize = viewSize - padding;
      if (adjustedViewSize > 0) {
        return adjustedViewSize;
      }
      // -2 is WRAP_CONTENT: fall back to the larger screen dimension
      if (!this.view.isLayoutRequested() && paramSize == -2) {
        if (Log.isLoggable("ViewTarget", 4)) {
          Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
        }
        Context context = this.view.getContext();
        // The window manager is queried only on the first fallback; for a 1080 by 1920 display the
        // cached value is 1920.
        if (maxDisplayLength == null) {
          Object systemService = context.getSystemService("window");
          if (systemService == null) {
            throw new NullPointerException("Argument must not be null");
          }
          WindowManager wm = (WindowManager) systemService;
          Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
          Point point = new Point();
          defaultDisplay.getSize(point);
          maxDisplayLength = Math.max(point.x, point.y);
        }
        return maxDisplayLength.intValue();
      }
      // 0 means the size is not known yet, so getSize queues the callback and waits.
      return 0;
    }
  }

  @Override
  public final void getSize(SizeCallback cb) {
    SizeDeterminer sizeDeterminer = this.sizeDeterminer;
    int dimensionWidth = sizeDeterminer.getDimensionWidth();
    int dimensionHeight = sizeDeterminer.getDimensionHeight();
    // If both sizes are already usable, the callback is answered synchronously and nothing is
    // queued.
    if ((dimensionWidth > 0 || dimensionWidth == Integer.MIN_VALUE) && (dimensionHeight > 0 || dimensionHeight == Integer.MIN_VALUE)) {
      cb.onSizeReady(dimensionWidth, dimensionHeight);
      return;
    }
    // Duplicates are skipped so a callback is notified once even if getSize is called repeatedly.
    if (!sizeDeterminer.callbacks.contains(cb)) {
      sizeDeterminer.callbacks.add(cb);
    }
    // One listener serves every queued callback; clearCallbacks nulls it, after which the next
    // wait registers a new one.
    if (sizeDeterminer.preDrawListener == null) {
      ViewTreeObserver observer = sizeDeterminer.view.getViewTreeObserver();
      SizeDeterminer.PreDrawListener listener = new SizeDeterminer.PreDrawListener(sizeDeterminer);
      sizeDeterminer.preDrawListener = listener;
      observer.addOnPreDrawListener(listener);
    }
  }
}
