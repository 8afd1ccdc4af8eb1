/*
 * Exposes the toolbar, recycler view and progress view of the activity_food_beverages layout as
 * final fields. Static inflate and bind methods are provided. Calls without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which inflate or
 * bind this layout through ViewDataBinding. A concrete subclass passes the mapped views to the
 * protected constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public abstract class FoodBeveragesActivityBinding extends ViewDataBinding {
  public final Toolbar foodBeverageToolbar;

  public final RecyclerView foodBeveragesRecyclerView;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available
   * without a cast.
   */
  public final View progress;

  /**
   * Each view argument is stored as-is in a final field, so the constructor is the only place
   * these references are set.
   */
  protected FoodBeveragesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar foodBeverageToolbar, RecyclerView foodBeveragesRecyclerView,
      View progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodBeverageToolbar = foodBeverageToolbar;
    this.foodBeveragesRecyclerView = foodBeveragesRecyclerView;
    this.progress = progress;
  }

  @NonNull
  public static FoodBeveragesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both entry points share the same inflation code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodBeveragesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true, and the returned
    // binding wraps the layout's root view.
    return ViewDataBinding.<FoodBeveragesActivityBinding>inflateInternal(inflater, R.layout.activity_food_beverages, root, attachToRoot, component);
  }

  @NonNull
  public static FoodBeveragesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodBeveragesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FoodBeveragesActivityBinding>inflateInternal(inflater, R.layout.activity_food_beverages, null, false, component);
  }

  public static FoodBeveragesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodBeveragesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for this layout id, so the view passed in
    // must be a root inflated from activity_food_beverages.
    return (FoodBeveragesActivityBinding)bind(component, view, R.layout.activity_food_beverages);
  }
}
