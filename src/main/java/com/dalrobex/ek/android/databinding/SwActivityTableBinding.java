package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

/**
 * Views of the sw_activity_table layout. The layout declares no bound variables, so there are no
 * setters; the views are used directly through the public fields.
 */
public abstract class SwActivityTableBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final SwToolbarBinding includedToolbar;

  @NonNull
  public final View swDividerLine;

  @NonNull
  public final ProgressBar swProgressBar;

  @NonNull
  public final RecyclerView swTableRecyclerView;

  protected SwActivityTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwToolbarBinding includedToolbar, View swDividerLine, ProgressBar swProgressBar,
      RecyclerView swTableRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.swDividerLine = swDividerLine;
    this.swProgressBar = swProgressBar;
    this.swTableRecyclerView = swTableRecyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static SwActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  @NonNull
  public static SwActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwActivityTableBinding>inflateInternal(inflater, R.layout.sw_activity_table, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root view takes no layout parameters from a container.
   */
  @NonNull
  public static SwActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  @NonNull
  public static SwActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwActivityTableBinding>inflateInternal(inflater, R.layout.sw_activity_table, null, false, component);
  }

  /**
   * Binds a view of this layout that already exists, instead of inflating one.
   */
  public static SwActivityTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  public static SwActivityTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwActivityTableBinding)bind(component, view, R.layout.sw_activity_table);
  }
}
