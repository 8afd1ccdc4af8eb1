/*
 * Abstract binding for the sw_tier_component_image_item layout, which keeps no public view fields
 * and holds one bindable Image. Static factories inflate the layout or wrap an existing view
 * through DataBindingUtil's default component. The concrete subclass implements setImage and
 * applies the image to a private ImageView during its binding pass.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.skywards.models.tiertab.Image;

public abstract class SwTierComponentImageItemBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setImage; getImage returns this reference as last stored.
   */
  @Bindable
  protected Image mImage;

  /**
   * No view arguments are passed because this layout exposes no public views; the subclass keeps
   * its own private references.
   */
  protected SwTierComponentImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SwTierComponentImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwTierComponentImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // true attaches the view to root, and false takes only layout parameters from root, if root is
    // given.
    return ViewDataBinding.<SwTierComponentImageItemBinding>inflateInternal(inflater, R.layout.sw_tier_component_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwTierComponentImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwTierComponentImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent, so it is detached and has no parent layout parameters.
    return ViewDataBinding.<SwTierComponentImageItemBinding>inflateInternal(inflater, R.layout.sw_tier_component_image_item, null, false, component);
  }

  public static SwTierComponentImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwTierComponentImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which fails with ClassCastException if the layout id maps
    // to another binding.
    return (SwTierComponentImageItemBinding)bind(component, view, R.layout.sw_tier_component_image_item);
  }

  @Nullable
  public Image getImage() {
    return mImage;
  }

  /**
   * The implementation marks the binding dirty and requests a rebind, so the ImageView changes on
   * the next pass.
   */
  public abstract void setImage(@Nullable Image image);
}
