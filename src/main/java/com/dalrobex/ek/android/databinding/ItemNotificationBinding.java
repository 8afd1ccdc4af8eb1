/*
 * Holds two TextViews plus the notification and listener that a subclass is to bind into one
 * notification row. The static inflate and bind methods create or attach a binding for
 * R.layout.item_notification, and each overload without a component passes DataBindingUtil's
 * default component to the deprecated overload that takes one. The getters read back whatever the
 * subclass's setters stored in the protected fields.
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
 * Typed holder for one notification row: the layout's id'd views and its bindable variables, which
 * ItemNotificationBindingImpl writes into the views (the app's generated data-binding code, written here
 * because it was not checked in).
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found by id, and not reassigned afterwards.
   */
  @NonNull
  public final android.widget.TextView message;
  @NonNull
  public final android.widget.TextView messageAge;

  /**
   * Written by subclasses through setNotification and read by getNotification; it is null until
   * set.
   */
  @Bindable
  protected com.dalrobex.notificationcentre.Notification mNotification;
  /**
   * May be null, as both the setter and getter allow.
   */
  @Bindable
  protected com.dalrobex.notificationcentre.notificationlist.NotificationAdapter.NotificationListener mListener;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView message,
      android.widget.TextView messageAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.messageAge = messageAge;
  }

  /**
   * Left to the subclass, which decides how the value is stored and which views it marks for
   * rebinding.
   */
  public abstract void setNotification(@Nullable com.dalrobex.notificationcentre.Notification Notification);

  @Nullable
  public com.dalrobex.notificationcentre.Notification getNotification() {
    return mNotification;
  }

  public abstract void setListener(@Nullable com.dalrobex.notificationcentre.notificationlist.NotificationAdapter.NotificationListener Listener);

  @Nullable
  public com.dalrobex.notificationcentre.notificationlist.NotificationAdapter.NotificationListener getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_notification and returns the binding typed as this class.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, layout parameters from a parent are not applied.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class for this layout; the result
    // is cast to this type.
    return (ItemNotificationBinding) bind(component, view, R.layout.item_notification);
  }
}
