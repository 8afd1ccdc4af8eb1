/*
 * Defines the info screen binding's four view fields, a Toolbar and three TextViews, and the
 * static factories that produce one. The fields are final and set once by the constructor from the
 * views the subclass finds by id. The binding declares no bindable variables, so what it offers is
 * these views. inflate creates a new view tree from sw_enhanced_platinum_info, and bind attaches
 * to a tree already inflated from it.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Binding for sw_enhanced_platinum_info (the data binding compiler's output, written here because it was not
 * checked in): the explanatory screen of the enhanced tier: its toolbar with a centred title, the FAQ link and the terms link.
 */
public abstract class SwEnhancedPlatinumInfoBinding extends ViewDataBinding {
  /**
   * Non-null after construction. The subclass casts slot 1 of its bindings array to this Toolbar
   * type.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar swToolbar;

  @NonNull
  public final android.widget.TextView toolBarCenterAlignText;

  @NonNull
  public final android.widget.TextView textFaq;

  @NonNull
  public final android.widget.TextView termsConditionLink;

  /**
   * Parameters follow the subclass's slots 1 to 4: swToolbar, toolBarCenterAlignText, textFaq,
   * termsConditionLink.
   */
  protected SwEnhancedPlatinumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar swToolbar, android.widget.TextView toolBarCenterAlignText, android.widget.TextView textFaq, android.widget.TextView termsConditionLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swToolbar = swToolbar;
    this.toolBarCenterAlignText = toolBarCenterAlignText;
    this.textFaq = textFaq;
    this.termsConditionLink = termsConditionLink;
  }

  @NonNull
  public static SwEnhancedPlatinumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwEnhancedPlatinumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching when attachToRoot is true, and returns the binding
    // typed as this class.
    return ViewDataBinding.<SwEnhancedPlatinumInfoBinding>inflateInternal(inflater, R.layout.sw_enhanced_platinum_info, root, attachToRoot, component);
  }

  @NonNull
  public static SwEnhancedPlatinumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwEnhancedPlatinumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, and the XML root's
    // layout params are not applied yet.
    return ViewDataBinding.<SwEnhancedPlatinumInfoBinding>inflateInternal(inflater, R.layout.sw_enhanced_platinum_info, null, false, component);
  }

  public static SwEnhancedPlatinumInfoBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwEnhancedPlatinumInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from sw_enhanced_platinum_info.
    return (SwEnhancedPlatinumInfoBinding)bind(component, view, R.layout.sw_enhanced_platinum_info);
  }
}
