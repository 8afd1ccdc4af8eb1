/*
 * Maps the panel's views, stores the news value, and turns it into a background color, text, text
 * color and info icon on each rebind. setNews and invalidateAll only set dirty bits and request a
 * rebind. executeBindings later snapshots and clears those bits, widens them into per-property
 * bits to choose which getters to call, and applies all results in one block. A null news value
 * shows fixed fallback strings and hides the info icon.
 */
package com.dalrobex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrobex.base.utils.BindingImageUtils;
import com.dalrobex.base.utils.BindingUtilsKt;
import com.dalrobex.home.BR;
import com.dalrobex.home.R;
import com.dalrobex.home.model.Content;
import com.dalrobex.home.model.NewsUpdate;

public class NewsUpdatePanelViewBindingImpl extends NewsUpdatePanelViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the close icon is located by id; the other views come from their binding tags. Slot 0
    // is the root, 1 the info icon, 2 the content and 3 the close icon.
    sViewsWithIds.put(R.id.news_update_close_icn, 3);
  }

  /**
   * Bit 0x1 means news changed and 0x2 means a full invalidation. The higher bits are set only
   * inside executeBindings, to choose which values to read.
   */
  private long mDirtyFlags = -1L;

  public NewsUpdatePanelViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NewsUpdatePanelViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    // The root's tag is replaced with a string resource, while the content and info views have
    // their tags cleared.
    this.newsUpdate.setTag(newsUpdate.getResources().getString(R.string.tag_move_upward_when_offline));
    this.newsUpdateContent.setTag(null);
    this.newsUpdateInfoIcn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the news variable id is accepted; any other id returns false and leaves the binding
      // unchanged.
      if (BR.news == variableId) {
          setNews((NewsUpdate) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setNews(@Nullable NewsUpdate News) {
    this.mNews = News;
    synchronized(this) {
        // Sets bit 0x1 so the next executeBindings recomputes every news-dependent view;
        // notifyPropertyChanged then informs observers of BR.news.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.news);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setNews call during the rest of this pass
      // marks a new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NewsUpdate news = mNews;
    boolean newsNotNull = false;
    String newsBackgroundColor = null;
    String newsIconName = null;
    boolean newsIconNameNotNull = false;
    Content newsContent = null;
    String newsContentText = null;
    String newsContentTextColor = null;
    boolean showInfoIcon = false;
    String infoIconName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        newsNotNull = news != null;
        // mark which of the news-dependent values have to be read
        if (newsNotNull) {
            // For example, setNews with a value sets 0x1, so this adds 0x8 (icon name), 0x20
            // (background), 0x80 (text) and 0x800 (text color). A null value adds 0x454 instead,
            // which triggers no getter below.
            dirtyFlags |= 0x8a8L;
        }
        else {
            dirtyFlags |= 0x454L;
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        newsBackgroundColor = (news != null) ? news.getBackgroundColor() : null;
    }
    if ((dirtyFlags & 0x8L) != 0) {
        newsIconName = (news != null) ? news.getIconName() : null;
        newsIconNameNotNull = newsIconName != null;
    }
    // Fetches the content object once when either its text (0x80) or its text color (0x800) is
    // needed.
    if ((dirtyFlags & 0x880L) != 0) {
        newsContent = (news != null) ? news.getContent() : null;
        if ((dirtyFlags & 0x80L) != 0) {
            newsContentText = (newsContent != null) ? newsContent.getText() : null;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            newsContentTextColor = (newsContent != null) ? newsContent.getTextColor() : null;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With news present, the icon shows only if getIconName returned non-null. With null news,
        // the fallback strings replace the values and the icon stays hidden.
        showInfoIcon = newsNotNull ? newsIconNameNotNull : false;
        newsBackgroundColor = newsNotNull ? newsBackgroundColor : "#FEF8D5";
        newsContentText = newsNotNull ? newsContentText : "";
        newsContentTextColor = newsNotNull ? newsContentTextColor : "#41403E";
        if (showInfoIcon) {
            // Bit 0x200 means the shown icon needs the news icon name, and 0x100 means the
            // fallback name is used.
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
    }
    else {
        newsBackgroundColor = null;
        newsContentTextColor = null;
        newsContentText = null;
    }
    // batch finished
    if ((dirtyFlags & 0x200L) != 0 && news != null) {
        newsIconName = news.getIconName();
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // For example, news with icon name "x" gives infoIconName "x". News without an icon name,
        // or null news, gives the fallback name, which is set on the icon while it stays hidden.
        infoIconName = showInfoIcon ? newsIconName : "icn_info_red";
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Views are updated only when the news value changed or everything was invalidated. Null
      // color strings from a present news value are passed to the helpers as they are, since only
      // a null news value uses the fallbacks.
      BindingImageUtils.setColorBackground(this.newsUpdate, newsBackgroundColor);
      BindingUtilsKt.changeTextColor(this.newsUpdateContent, newsContentTextColor);
      TextViewBindingAdapter.setText(this.newsUpdateContent, newsContentText);
      BindingUtilsKt.setVisibility(this.newsUpdateInfoIcn, showInfoIcon);
      BindingImageUtils.setImageFromResources(this.newsUpdateInfoIcn, infoIconName);
    }
  }
}
