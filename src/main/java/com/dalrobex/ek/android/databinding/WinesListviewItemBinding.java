/*
 * Gives typed access to the image and three CustomTextView fields of the wines_listview_item
 * layout, and creates the binding by inflating that layout or by binding a view already inflated
 * from it. Every short overload fills in DataBindingUtil.getDefaultComponent() and delegates to
 * the overload that takes a component. That overload passes R.layout.wines_listview_item to the
 * ViewDataBinding base class.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.component.CustomTextView;

public abstract class WinesListviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWine;

  @NonNull
  public final CustomTextView tvWineDescription;

  @NonNull
  public final CustomTextView tvWineInfo;

  @NonNull
  public final CustomTextView tvWineName;

  /**
   * The four view references are assigned once here by a subclass that has located them in the
   * inflated item, and never change after.
   */
  protected WinesListviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgWine, CustomTextView tvWineDescription, CustomTextView tvWineInfo,
      CustomTextView tvWineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWine = imgWine;
    this.tvWineDescription = tvWineDescription;
    this.tvWineInfo = tvWineInfo;
    this.tvWineName = tvWineName;
  }

  @NonNull
  public static WinesListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to size the item. When it is true, the item is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinesListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WinesListviewItemBinding>inflateInternal(inflater, R.layout.wines_listview_item, root, attachToRoot, component);
  }

  @NonNull
  public static WinesListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinesListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item gets no layout parameters from a container until the
    // caller adds getRoot() somewhere.
    return ViewDataBinding.<WinesListviewItemBinding>inflateInternal(inflater, R.layout.wines_listview_item, null, false, component);
  }

  public static WinesListviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinesListviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from wines_listview_item, since the base bind
    // chooses the binding class by layout id.
    return (WinesListviewItemBinding)bind(component, view, R.layout.wines_listview_item);
  }
}
