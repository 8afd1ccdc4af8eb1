/*
 * Typed handle for the activity_new_picker layout. The three views that have ids are exposed as
 * final fields, filled once through the protected constructor by a concrete subclass. The static
 * factories either inflate the layout or bind a view that is already inflated. Each non-deprecated
 * factory forwards DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls into
 * ViewDataBinding.
 */
package com.dalrobex.basepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.basepicker.R;
import com.dalrobex.userinterface.widget.fastscroll.FastScrollRecyclerView;

public abstract class ActivityNewPickerBinding extends ViewDataBinding {
  @NonNull
  public final FastScrollRecyclerView pickerRecyclerView;

  @NonNull
  public final View progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable local fields the base
   * class tracks, and the three views are stored as given and never reassigned.
   */
  protected ActivityNewPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastScrollRecyclerView pickerRecyclerView, View progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerRecyclerView = pickerRecyclerView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here, so a component registered through
    // DataBindingUtil.setDefaultComponent still reaches the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityNewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and attached only when attachToRoot is true. With a null
    // root there is nothing to attach to, and the flag has no effect.
    return ViewDataBinding.<ActivityNewPickerBinding>inflateInternal(inflater, R.layout.activity_new_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityNewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated views detached and without parent layout params
    // until the caller adds them.
    return ViewDataBinding.<ActivityNewPickerBinding>inflateInternal(inflater, R.layout.activity_new_picker, null, false, component);
  }

  public static ActivityNewPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityNewPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class finds or creates the binding for the view under this layout id, and the cast
    // narrows the result to this type.
    return (ActivityNewPickerBinding)bind(component, view, R.layout.activity_new_picker);
  }
}
