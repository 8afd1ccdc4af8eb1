/*
 * Holds typed references to the two views of the checkin_notification_small layout, a message
 * TextView and a destination ImageView. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. That twin calls
 * inflateInternal or ViewDataBinding.bind with the layout id, and a concrete subclass passes the
 * resolved views to the constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class CheckinNotificationSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkinNotificationMsg;

  @NonNull
  public final ImageView destinationImage;

  /**
   * Both fields are final and are set once, here, from views the subclass resolved.
   */
  protected CheckinNotificationSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkinNotificationMsg, ImageView destinationImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinNotificationMsg = checkinNotificationMsg;
    this.destinationImage = destinationImage;
  }

  @NonNull
  public static CheckinNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckinNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<CheckinNotificationSmallBinding>inflateInternal(inflater, R.layout.checkin_notification_small, root, attachToRoot, component);
  }

  @NonNull
  public static CheckinNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckinNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<CheckinNotificationSmallBinding>inflateInternal(inflater, R.layout.checkin_notification_small, null, false, component);
  }

  @NonNull
  public static CheckinNotificationSmallBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from checkin_notification_small.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckinNotificationSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CheckinNotificationSmallBinding)bind(component, view, R.layout.checkin_notification_small);
  }
}
