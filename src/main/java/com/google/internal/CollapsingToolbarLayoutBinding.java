/*
 * Data binding that fills a collapsing toolbar header from a CardContent and a loading flag. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those flags in one step and updates only the views whose
 * inputs are dirty. The constructor maps the inflated tree into a ten-slot array, gives the views
 * to the superclass and sets the full-rebind bit, so the first pass binds everything.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.userinterface.widget.MaterialProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarLayoutBinding extends CollapsingToolbarBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views with no binding expression are found by id and placed in slots 5 to 9 of the bindings
   * array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sw_app_bar, 5);
    sViewsWithIds.put(R.id.sw_collapsing_toolbar, 6);
    sViewsWithIds.put(R.id.sw_toolbar, 7);
    sViewsWithIds.put(R.id.tool_bar_center_align_text, 8);
    sViewsWithIds.put(R.id.sw_tier_benefit_detail_image, 9);
  }
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public CollapsingToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: slot 0 is the root coordinator layout and slots 5 to 9 come from sViewsWithIds.
    // The remaining slots are the bound views passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CollapsingToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialProgressBar) bindings[2]
        , (AppBarLayout) bindings[5]
        , (ImageView) bindings[1]
        , (CollapsingToolbarLayout) bindings[6]
        , (TextView) bindings[4]
        , (ImageView) bindings[9]
        , (TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The bound views were located through their tags during mapping, and after that their tags
    // are set back to null.
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.swBackArrow.setTag(null);
    this.swToolbarSubtitle.setTag(null);
    this.swTitle.setTag(null);
    // Registers this binding on the root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x4 is the full-rebind bit. Through the masks in executeBindings it counts as a change
        // to both card content (0x5) and loading (0x6).
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock the setters use to write them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setCardContent(CardContent CardContent) {
    // The field is written before the flag bit is set under the lock, so a pass that sees bit 0x1
    // also sees the new content.
    this.mCardContent = CardContent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }
  @Override
  public final void setLoading(boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Dirty flags: 0x1 card content, 0x2 loading, 0x4 full rebind.
  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed in one locked step. Any setter that runs during binding sets
    // fresh bits for the next pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CardContent cardContent = mCardContent;
    boolean loading = mLoading;
    // Mask 0x5 keeps the card bit and the full-rebind bit. For example, flags of 0x2 (only loading
    // changed) give 0, so the image and texts are left alone.
    long cardContentFlags = 0x5L & dirtyFlags;
    java.lang.String cardContentImageUrl;
    java.lang.String cardContentTitle;
    java.lang.String cardContentMessage;

    // A null card content leaves all three values null, so the image and title are bound with
    // null.
    if (cardContentFlags != 0 && cardContent != null) {
        cardContentTitle = cardContent.title;
        cardContentImageUrl = cardContent.imageUrl;
        cardContentMessage = cardContent.message;
    } else {
        cardContentTitle = null;
        cardContentMessage = null;
        cardContentImageUrl = null;
    }
    // Mask 0x6 runs this on a loading change or a full rebind. GONE takes the bar out of layout,
    // not just out of sight.
    if ((dirtyFlags & 0x6L) != 0) {
        View progressBar = this.progressBar;
        Intrinsics.checkNotNullParameter(progressBar, "");
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
    if (cardContentFlags != 0) {
        ImageBindings.loadBitmapInto(this.swBackArrow, cardContentImageUrl);
        TextView subtitleView = this.swToolbarSubtitle;
        // Only a non-empty message touches the subtitle. The HTML is parsed into styled text, and
        // LinkMovementMethod makes its links respond to taps.
        if (cardContentMessage != null && cardContentMessage.length() != 0) {
            subtitleView.setText(Html.fromHtml(cardContentMessage));
            subtitleView.setLinksClickable(true);
            subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        TextBindings.setText(this.swTitle, cardContentTitle);
    }
  }
  /**
   * Starts with every bit set until the constructor replaces it with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
