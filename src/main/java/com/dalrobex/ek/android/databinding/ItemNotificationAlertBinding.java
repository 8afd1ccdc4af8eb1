/*
 * Exposes the views and bindable variables of the notification alert card layout, and provides
 * static factories that either inflate R.layout.item_notification_alert or attach to a view that
 * already exists. The constructor receives the five views and stores them in final public fields.
 * The alert item and the listener live in protected fields, and only a subclass writes them,
 * because both setters here are abstract. Each inflate or bind overload that takes no component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and that twin does the work
 * through ViewDataBinding.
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
import com.dalrobex.notificationcentre.notificationlist.NotificationAdapter;
import com.dalrobex.notificationcentre.notificationlist.NotificationAlertItemInteractionListener;

public abstract class ItemNotificationAlertBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView alert;
  @NonNull
  public final android.widget.ImageView close;
  @NonNull
  public final android.widget.TextView stayUpdateToDate;
  @NonNull
  public final android.widget.TextView turnOnNotificationDescription;
  @NonNull
  public final android.widget.TextView turnOnPushNotificationsSecondary;
  /**
   * Holds the alert item last given to setNotificationAlert. getNotificationAlert returns it, and
   * it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected NotificationAdapter.NotificationAlertItem mNotificationAlert;
  /**
   * Holds the listener last given to setListener. It may be null, and the subclass checks for null
   * before each click is forwarded.
   */
  @Bindable
  protected NotificationAlertItemInteractionListener mListener;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The caller must pass views already found
   * in the inflated layout, because the fields are final and are never reassigned.
   */
  protected ItemNotificationAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView alert, android.widget.ImageView close,
      android.widget.TextView stayUpdateToDate, android.widget.TextView turnOnNotificationDescription,
      android.widget.TextView turnOnPushNotificationsSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.close = close;
    this.stayUpdateToDate = stayUpdateToDate;
    this.turnOnNotificationDescription = turnOnNotificationDescription;
    this.turnOnPushNotificationsSecondary = turnOnPushNotificationsSecondary;
  }

  public abstract void setNotificationAlert(@Nullable NotificationAdapter.NotificationAlertItem NotificationAlert);

  @Nullable
  public NotificationAdapter.NotificationAlertItem getNotificationAlert() {
    return mNotificationAlert;
  }

  public abstract void setListener(@Nullable NotificationAlertItemInteractionListener Listener);

  @Nullable
  public NotificationAlertItemInteractionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one, then follows the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged, together with the fixed layout id, so
    // every binding made here describes the same alert layout.
    return ViewDataBinding.<ItemNotificationAlertBinding>inflateInternal(inflater, R.layout.item_notification_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. It reaches the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view has no parent yet. The
    // caller must add it to a container.
    return ViewDataBinding.<ItemNotificationAlertBinding>inflateInternal(inflater, R.layout.item_notification_alert, null, false, component);
  }

  public static ItemNotificationAlertBinding bind(@NonNull View view) {
    // Uses the default component and binds a view that has already been inflated, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view under this layout id. The cast narrows the
    // general ViewDataBinding it returns to this type.
    return (ItemNotificationAlertBinding)bind(component, view, R.layout.item_notification_alert);
  }
}
