/*
 * Gives typed, final references to the views of the activity_legal layout and creates that binding
 * in one of two ways: by inflating the layout, or by attaching to a view tree that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_legal, and every bind overload ends in ViewDataBinding.bind with the same
 * layout. The overloads without a component argument pass DataBindingUtil's default component. A
 * concrete subclass looks up the eleven views and hands them to the protected constructor, so each
 * field is set once and never changes.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public abstract class ActivityLegalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout debugPropertiesLayout;

  @NonNull
  public final TextView deviceToken;

  @NonNull
  public final LinearLayout deviceTokenLayout;

  @NonNull
  public final TextView fcmId;

  @NonNull
  public final RecyclerView legalItems;

  @NonNull
  public final Toolbar legalToolbar;

  @NonNull
  public final LinearLayout pushNotificationsLayout;

  @NonNull
  public final TextView sessionId;

  @NonNull
  public final LinearLayout sessionIdLayout;

  @NonNull
  public final TextView swrveId;

  @NonNull
  public final LinearLayout swrveLayout;

  /**
   * Stores the views the subclass has already found, in this parameter order rather than layout
   * order. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout debugPropertiesLayout, TextView deviceToken, LinearLayout deviceTokenLayout,
      TextView fcmId, RecyclerView legalItems, Toolbar legalToolbar,
      LinearLayout pushNotificationsLayout, TextView sessionId, LinearLayout sessionIdLayout,
      TextView swrveId, LinearLayout swrveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugPropertiesLayout = debugPropertiesLayout;
    this.deviceToken = deviceToken;
    this.deviceTokenLayout = deviceTokenLayout;
    this.fcmId = fcmId;
    this.legalItems = legalItems;
    this.legalToolbar = legalToolbar;
    this.pushNotificationsLayout = pushNotificationsLayout;
    this.sessionId = sessionId;
    this.sessionIdLayout = sessionIdLayout;
    this.swrveId = swrveId;
    this.swrveLayout = swrveLayout;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned unattached. With true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters are
    // applied and the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, null, false, component);
  }

  public static ActivityLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_legal tree. The cast narrows the general
    // ViewDataBinding that is returned.
    return (ActivityLegalBinding)bind(component, view, R.layout.activity_legal);
  }
}
