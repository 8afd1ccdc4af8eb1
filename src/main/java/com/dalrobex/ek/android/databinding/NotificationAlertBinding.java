/*
 * Gives typed access to the views of the notification_alert layout (a container, an icon, a title,
 * a message and a button) and to the interaction listener they bind to. The static inflate methods
 * build the view tree from R.layout.notification_alert through ViewDataBinding.inflateInternal.
 * The bind methods wrap a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil's default component. A concrete subclass implements setListener
 * and keeps the value in mListener, which getListener returns.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.notificationcentre.notificationlist.NotificationAlertInteractionListener;

public abstract class NotificationAlertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alert;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button turnOnPushNotificationsPrimary;

  @Bindable
  protected NotificationAlertInteractionListener mListener;

  /**
   * Only stores the view references handed in; the concrete subclass finds them in the inflated
   * tree and passes them in this order.
   */
  protected NotificationAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alert, ImageView icon, TextView message, TextView title,
      Button turnOnPushNotificationsPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.icon = icon;
    this.message = message;
    this.title = title;
    this.turnOnPushNotificationsPrimary = turnOnPushNotificationsPrimary;
  }

  public abstract void setListener(@Nullable NotificationAlertInteractionListener listener);

  @Nullable
  public NotificationAlertInteractionListener getListener() {
    return mListener;
  }

  @NonNull
  public static NotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static NotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NotificationAlertBinding>inflateInternal(inflater, R.layout.notification_alert, parent, attachToParent, component);
  }

  @NonNull
  public static NotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationAlertBinding>inflateInternal(inflater, R.layout.notification_alert, null, false, component);
  }

  /**
   * Expects a view inflated from notification_alert, because the result is cast to this type.
   */
  public static NotificationAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationAlertBinding)bind(component, view, R.layout.notification_alert);
  }
}
