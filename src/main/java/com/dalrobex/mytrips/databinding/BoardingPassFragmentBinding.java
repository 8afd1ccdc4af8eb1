/*
 * Exposes the views of the fragment_boarding_pass layout, its root ConstraintLayout, a ViewPager
 * and a progress view, as final fields set once by the constructor. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrobex.mytrips.R;

public abstract class BoardingPassFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boardingPassLayout;

  @NonNull
  public final ViewPager boardingPassMainPager;

  @NonNull
  public final View progress;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed fields; the
   * implementation in this package passes 0.
   */
  protected BoardingPassFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout boardingPassLayout, ViewPager boardingPassMainPager,
      View progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingPassLayout = boardingPassLayout;
    this.boardingPassMainPager = boardingPassMainPager;
    this.progress = progress;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the inflated root is also added to it.
   */
  @NonNull
  public static BoardingPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoardingPassFragmentBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass, root, attachToRoot, component);
  }

  @NonNull
  public static BoardingPassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoardingPassFragmentBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass, null, false, component);
  }

  @NonNull
  public static BoardingPassFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_boarding_pass
    // layout.
    return (BoardingPassFragmentBinding)bind(component, view, R.layout.fragment_boarding_pass);
  }
}
