/*
 * Declares the binding for the activity_way_finder layout: final fields for four of its views, a
 * translationProvider variable, and static factories that either inflate the layout or bind a view
 * that is already inflated. Every factory passes R.layout.activity_way_finder to
 * ViewDataBinding.inflateInternal or bind. The runtime resolves that through DataBinderMapperImpl
 * to the concrete ActivityWayFinderBindingImpl, which is what makes the casts here hold. The
 * variable can be read here, but setting it is left to the subclass, which also marks the bindings
 * dirty.
 */
package com.dalrobex.wayfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.wayfinder.R;

public abstract class ActivityWayFinderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityWayFinderContainer;

  @NonNull
  public final Toolbar activityWayFinderToolbarView;

  @NonNull
  public final FragmentContainerView llLocusMapsFragment;

  /**
   * Declared as a plain View, so using anything beyond the View API needs a cast.
   */
  @NonNull
  public final View progressBar;

  /**
   * Stays null until the subclass setter assigns it, so getTranslationProvider may return null.
   */
  @Bindable
  protected TranslationProvider mTranslationProvider;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding can track; the
   * concrete subclass passes 0.
   */
  protected ActivityWayFinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityWayFinderContainer, Toolbar activityWayFinderToolbarView,
      FragmentContainerView llLocusMapsFragment, View progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWayFinderContainer = activityWayFinderContainer;
    this.activityWayFinderToolbarView = activityWayFinderToolbarView;
    this.llLocusMapsFragment = llLocusMapsFragment;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityWayFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWayFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWayFinderBinding>inflateInternal(inflater, R.layout.activity_way_finder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWayFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWayFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityWayFinderBinding>inflateInternal(inflater, R.layout.activity_way_finder, null, false, component);
  }

  @NonNull
  public static ActivityWayFinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWayFinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's tag does not match this layout; otherwise it returns
    // ActivityWayFinderBindingImpl, which makes this cast hold.
    return (ActivityWayFinderBinding)bind(component, view, R.layout.activity_way_finder);
  }

  @Nullable
  public TranslationProvider getTranslationProvider() {
    return mTranslationProvider;
  }

  public abstract void setTranslationProvider(@Nullable TranslationProvider translationProvider);
}
