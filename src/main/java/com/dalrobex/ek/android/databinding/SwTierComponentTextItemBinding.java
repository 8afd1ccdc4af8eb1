/*
 * Abstract binding for the sw_tier_component_text_item layout, which exposes its LinearLayout
 * container and holds one bindable Text item. The static factories inflate or wrap the layout
 * through DataBindingUtil's default component, or through an explicit component in the deprecated
 * forms. The concrete subclass implements setItem; getItem returns the last stored reference.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.skywards.models.tiertab.Text;

public abstract class SwTierComponentTextItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps at index 0.
   */
  @NonNull
  public final LinearLayout textViewContainer;

  @Bindable
  protected Text mItem;

  protected SwTierComponentTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout textViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewContainer = textViewContainer;
  }

  @NonNull
  public static SwTierComponentTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwTierComponentTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters, when
    // root is not null.
    return ViewDataBinding.<SwTierComponentTextItemBinding>inflateInternal(inflater, R.layout.sw_tier_component_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwTierComponentTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwTierComponentTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached with no parent layout parameters.
    return ViewDataBinding.<SwTierComponentTextItemBinding>inflateInternal(inflater, R.layout.sw_tier_component_text_item, null, false, component);
  }

  public static SwTierComponentTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwTierComponentTextItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with ClassCastException if the binding for this layout id is another type.
    return (SwTierComponentTextItemBinding)bind(component, view, R.layout.sw_tier_component_text_item);
  }

  @Nullable
  public Text getItem() {
    return mItem;
  }

  /**
   * The implementation only stores the reference, so nothing in the binding pass reads it.
   */
  public abstract void setItem(@Nullable Text item);
}
