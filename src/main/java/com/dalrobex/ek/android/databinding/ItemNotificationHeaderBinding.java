/*
 * Declares the binding for the notification section header layout. It holds only a section title
 * string and no view fields of its own, and its setter is abstract, left for a subclass to
 * implement. Static inflate and bind overloads resolve R.layout.item_notification_header, and the
 * short forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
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

public abstract class ItemNotificationHeaderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Title last passed to setSectionTitle, and null until then. getSectionTitle returns it without
   * copying.
   */
  @Bindable
  protected String mSectionTitle;

  /**
   * No views are handed in here, so the subclass must find any view it updates through its own
   * bindings array.
   */
  protected ItemNotificationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSectionTitle(@Nullable String SectionTitle);

  @Nullable
  public String getSectionTitle() {
    return mSectionTitle;
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, leaving root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationHeaderBinding>inflateInternal(inflater, R.layout.item_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated header detached. The caller must add it to a
    // parent.
    return ViewDataBinding.<ItemNotificationHeaderBinding>inflateInternal(inflater, R.layout.item_notification_header, null, false, component);
  }

  public static ItemNotificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for the view under the header layout id, and the cast
    // narrows it to this type.
    return (ItemNotificationHeaderBinding)bind(component, view, R.layout.item_notification_header);
  }
}
