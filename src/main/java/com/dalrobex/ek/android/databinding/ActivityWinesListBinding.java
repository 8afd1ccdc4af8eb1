/*
 * Abstract binding for the wine list layout. It exposes a ProgressBar, a RecyclerView and a
 * Toolbar as public final fields and provides the static ways to obtain them. Each non-deprecated
 * entry point forwards DataBindingUtil.getDefaultComponent() to a deprecated overload. Those
 * overloads call ViewDataBinding.inflateInternal or bind for R.layout.activity_wines_list, so
 * passing a component to them directly bypasses the default.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Binding for activity_wines_list (the data binding compiler's output, written here because it was not
 * checked in): the wine list screen: its toolbar, the list and the loading indicator.
 */
public abstract class ActivityWinesListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarWinesList;

  /**
   * The subclass calls this with the views it found, in the order progress, list, toolbar.
   */
  protected ActivityWinesListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progress, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbarWinesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbarWinesList = toolbarWinesList;
  }

  @NonNull
  public static ActivityWinesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the public three-argument entry point, and it forwards the default component to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_wines_list and returns its binding, and
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityWinesListBinding>inflateInternal(inflater, R.layout.activity_wines_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWinesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given a container.
    return ViewDataBinding.<ActivityWinesListBinding>inflateInternal(inflater, R.layout.activity_wines_list, null, false, component);
  }

  public static ActivityWinesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWinesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWinesListBinding)bind(component, view, R.layout.activity_wines_list);
  }
}
