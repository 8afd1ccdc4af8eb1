/*
 * Abstract typed view holder for the chauffeur list layout, exposing a RecyclerView, a progress
 * view and a Toolbar. Every inflate overload ends in inflateInternal with
 * R.layout.activity_chauffeur_list, and the bind overloads wrap an inflated view. The
 * component-taking forms are deprecated, and the rest pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityChauffeurListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chauffeurInfoList;

  /**
   * Typed as plain View, so the layout may place any view type under this id without the cast
   * failing.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses must pass views in exactly this parameter order.
   */
  protected ActivityChauffeurListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chauffeurInfoList, View progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chauffeurInfoList = chauffeurInfoList;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChauffeurListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChauffeurListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityChauffeurListBinding>inflateInternal(inflater, R.layout.activity_chauffeur_list, null, false, component);
  }

  @NonNull
  public static ActivityChauffeurListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChauffeurListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChauffeurListBinding>inflateInternal(inflater, R.layout.activity_chauffeur_list, root, attachToRoot, component);
  }

  public static ActivityChauffeurListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChauffeurListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_chauffeur_list for the cast to this type to hold.
    return (ActivityChauffeurListBinding)bind(component, view, R.layout.activity_chauffeur_list);
  }
}
