/*
 * Gives typed access to the three views of the activity_meal_selector layout: a
 * PinnedSectionListView, a FrameLayout named progress, and a Toolbar. It creates the binding
 * either by inflating that layout or by binding a tree that is already inflated. Each inflate and
 * bind overload ends in the matching ViewDataBinding call with R.layout.activity_meal_selector.
 * The overloads without a component argument pass DataBindingUtil's default component. A subclass
 * supplies the views once through the protected constructor, and the fields are final after that.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.PinnedSectionListView;

public abstract class ActivityMealSelectorBinding extends ViewDataBinding {
  @NonNull
  public final PinnedSectionListView mealListview;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views that are already looked up and keeps them. _localFieldCount goes to
   * ViewDataBinding to size its tracking of observable fields.
   */
  protected ActivityMealSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinnedSectionListView mealListview, FrameLayout progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mealListview = mealListview;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMealSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMealSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMealSelectorBinding>inflateInternal(inflater, R.layout.activity_meal_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMealSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMealSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters are applied and the returned root is left unattached.
    return ViewDataBinding.<ActivityMealSelectorBinding>inflateInternal(inflater, R.layout.activity_meal_selector, null, false, component);
  }

  public static ActivityMealSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMealSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding to this type. The view should be the root of an
    // activity_meal_selector tree.
    return (ActivityMealSelectorBinding)bind(component, view, R.layout.activity_meal_selector);
  }
}
