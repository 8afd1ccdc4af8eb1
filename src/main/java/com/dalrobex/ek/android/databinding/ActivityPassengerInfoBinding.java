/*
 * Holds typed references to five views of the activity_passenger_info layout (a card, a progress
 * view, a list, a toolbar and its title), and offers static factories to inflate that layout or
 * bind to an existing tree. Each inflate overload funnels into ViewDataBinding.inflateInternal
 * with R.layout.activity_passenger_info. Each bind overload funnels into ViewDataBinding.bind with
 * a cast to this type. The view fields are final and assigned only by the protected constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public abstract class ActivityPassengerInfoBinding extends ViewDataBinding {
  /**
   * Both the card and progressBar are typed only as View, so only generic View methods are
   * reachable through them.
   */
  @NonNull
  public final View passengerInfoCard;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView recyclerViewPassengerInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the five views a subclass has found. The two View arguments come first and have the
   * same type, so their order cannot be checked at compile time.
   */
  protected ActivityPassengerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View passengerInfoCard, View progressBar, RecyclerView recyclerViewPassengerInfo,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerInfoCard = passengerInfoCard;
    this.progressBar = progressBar;
    this.recyclerViewPassengerInfo = recyclerViewPassengerInfo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Uses the default component. The parent supplies layout parameters, and it also gets the tree
   * added when attachToRoot is true.
   */
  @NonNull
  public static ActivityPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassengerInfoBinding>inflateInternal(inflater, R.layout.activity_passenger_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPassengerInfoBinding>inflateInternal(inflater, R.layout.activity_passenger_info, null, false, component);
  }

  /**
   * Binds an existing tree from activity_passenger_info using the default component.
   */
  public static ActivityPassengerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassengerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPassengerInfoBinding)bind(component, view, R.layout.activity_passenger_info);
  }
}
