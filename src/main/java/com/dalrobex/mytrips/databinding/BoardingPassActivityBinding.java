/*
 * Holds the boarding-pass activity's toolbar and fragment container. It gives callers the binding
 * by inflating activity_boarding_pass or by binding a view already inflated from it. The
 * no-component overloads supply DataBindingUtil's default component and defer to the deprecated
 * overloads. Those deprecated overloads are the only ones that reach ViewDataBinding.
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;

import com.dalrobex.mytrips.R;

/**
 * Holds the views of activity_boarding_pass: the toolbar over the container the boarding-pass fragment is put in. It has no bindable variables.
 */
public abstract class BoardingPassActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Both views come from the subclass, already cast. _localFieldCount is the number of observable
   * fields the base tracks, which the Impl sets to 0.
   */
  protected BoardingPassActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static BoardingPassActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoardingPassActivityBinding>inflateInternal(inflater, R.layout.activity_boarding_pass, root, attachToRoot, component);
  }

  @NonNull
  public static BoardingPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BoardingPassActivityBinding>inflateInternal(inflater, R.layout.activity_boarding_pass, null, false, component);
  }

  @NonNull
  public static BoardingPassActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException unless the view's binding is of this type.
    return (BoardingPassActivityBinding)bind(component, view, R.layout.activity_boarding_pass);
  }
}
