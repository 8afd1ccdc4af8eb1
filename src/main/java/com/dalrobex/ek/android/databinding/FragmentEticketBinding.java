/*
 * Gives typed access to the web view and MaterialProgressBar of the fragment_eticket layout.
 * Static inflate and bind methods are provided, and the versions without a component forward
 * DataBindingUtil's default component to deprecated overloads. Those overloads do the inflation or
 * binding through ViewDataBinding. The protected constructor receives the mapped views from a
 * concrete subclass.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public abstract class FragmentEticketBinding extends ViewDataBinding {
  /**
   * Final reference to the layout's web view, set once by the constructor.
   */
  public final WebView eticketWebview;

  /**
   * Uses the project's MaterialProgressBar type, not a platform widget.
   */
  public final MaterialProgressBar progress;

  protected FragmentEticketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView eticketWebview, MaterialProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eticketWebview = eticketWebview;
    this.progress = progress;
  }

  @NonNull
  public static FragmentEticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_eticket under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<FragmentEticketBinding>inflateInternal(inflater, R.layout.fragment_eticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEticketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root has no parent, and the caller attaches it.
    return ViewDataBinding.<FragmentEticketBinding>inflateInternal(inflater, R.layout.fragment_eticket, null, false, component);
  }

  public static FragmentEticketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEticketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root from fragment_eticket for the cast to hold.
    return (FragmentEticketBinding)bind(component, view, R.layout.fragment_eticket);
  }
}
