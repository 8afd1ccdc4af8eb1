/*
 * Holds typed references to the ten views of the activity_new_passenger_information layout, and
 * offers static factories that either inflate that layout or wrap a view tree already built from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource, and every bind overload ends in ViewDataBinding.bind, so callers get a concrete
 * subclass without naming it. The protected constructor sets the view fields once, and nothing
 * reassigns them afterwards.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.common.CircularImageView;

public abstract class ActivityNewPassengerInformationBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatar;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides several views together.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView description;

  @NonNull
  public final CircularImageView informationComplete;

  @NonNull
  public final RecyclerView informationList;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout passengerHeader;

  /**
   * Typed only as View, so callers can change visibility or layout through it but cannot reach
   * methods of a narrower widget class.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views that a subclass has already located and stores them. The first three arguments
   * pass unchanged to ViewDataCBinding's constructor.
   */
  protected ActivityNewPassengerInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView avatar, Group contentGroup, TextView description,
      CircularImageView informationComplete, RecyclerView informationList, TextView name,
      LinearLayout passengerHeader, View progress, View separator, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentGroup = contentGroup;
    this.description = description;
    this.informationComplete = informationComplete;
    this.informationList = informationList;
    this.name = name;
    this.passengerHeader = passengerHeader;
    this.progress = progress;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  /**
   * Delegates with the default binding component. LayoutInflater uses the parent for layout
   * parameters, and adds the inflated tree to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewPassengerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPassengerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPassengerInformationBinding>inflateInternal(inflater, R.layout.activity_new_passenger_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not added to any view
   * group.
   */
  @NonNull
  public static ActivityNewPassengerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPassengerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPassengerInformationBinding>inflateInternal(inflater, R.layout.activity_new_passenger_information, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_new_passenger_information, using the
   * default component.
   */
  public static ActivityNewPassengerInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPassengerInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewPassengerInformationBinding)bind(component, view, R.layout.activity_new_passenger_information);
  }
}
