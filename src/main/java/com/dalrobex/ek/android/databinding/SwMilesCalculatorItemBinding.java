/*
 * Declares the binding for one miles tab item: an image view plus two bindable variables, the item
 * shown and the click listener it reports to. The concrete subclass implements both setters and
 * decides how they reach the image. The static methods inflate or bind the
 * sw_miles_calculator_item layout using the default or a given component.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter;

/**
 * Callers hold this type; the image field is final and set once by the constructor.
 */
public abstract class SwMilesCalculatorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected MilesTabItem mItem;

  @Bindable
  protected SkywardsMilesAdapter.MilesClickListener mItemClickListener;

  /**
   * The only view argument is the image; the subclass supplies it from the mapped layout.
   */
  protected SwMilesCalculatorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implementations store the item and schedule a rebind instead of updating the view at once.
   */
  public abstract void setItem(@Nullable MilesTabItem Item);

  @Nullable
  public MilesTabItem getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem; the stored listener is exposed through getItemClickListener.
   */
  public abstract void setItemClickListener(
      @Nullable SkywardsMilesAdapter.MilesClickListener ItemClickListener);

  @Nullable
  public SkywardsMilesAdapter.MilesClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static SwMilesCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwMilesCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<SwMilesCalculatorItemBinding>inflateInternal(inflater, R.layout.sw_miles_calculator_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwMilesCalculatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwMilesCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SwMilesCalculatorItemBinding>inflateInternal(inflater, R.layout.sw_miles_calculator_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout with the default component.
   */
  public static SwMilesCalculatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwMilesCalculatorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and casts it to this type.
    return (SwMilesCalculatorItemBinding)bind(component, view, R.layout.sw_miles_calculator_item);
  }
}
