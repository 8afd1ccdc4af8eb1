/*
 * Abstract binding for the sw_tier_component_icon_text_item layout, which exposes its TextView and
 * holds one bindable Component item. Callers inflate or bind through the static factories, then
 * call setItem. The concrete subclass implements setItem and copies the item's image and text into
 * the TextView on the next binding pass. getItem returns whatever reference was set last.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.skywards.models.tiertab.Component;

public abstract class SwTierComponentIconTextItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass writes both the drawable and the text of this
   * view from the item.
   */
  @NonNull
  public final TextView iconText;

  @Bindable
  protected Component mItem;

  protected SwTierComponentIconTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iconText) {
    // _localFieldCount is passed on to ViewDataBinding; the subclass passes 0, so Component is not
    // observed for its own field changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconText = iconText;
  }

  @NonNull
  public static SwTierComponentIconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwTierComponentIconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag follows LayoutInflater rules: true adds the view to root, and false uses
    // root only for layout parameters.
    return ViewDataBinding.<SwTierComponentIconTextItemBinding>inflateInternal(inflater, R.layout.sw_tier_component_icon_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwTierComponentIconTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwTierComponentIconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<SwTierComponentIconTextItemBinding>inflateInternal(inflater, R.layout.sw_tier_component_icon_text_item, null, false, component);
  }

  public static SwTierComponentIconTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwTierComponentIconTextItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for this layout id is not this type.
    return (SwTierComponentIconTextItemBinding)bind(component, view, R.layout.sw_tier_component_icon_text_item);
  }

  @Nullable
  public Component getItem() {
    return mItem;
  }

  /**
   * The implementation stores the item, flags it dirty and schedules a rebind, so the views change
   * on the next pass rather than at once.
   */
  public abstract void setItem(@Nullable Component item);
}
