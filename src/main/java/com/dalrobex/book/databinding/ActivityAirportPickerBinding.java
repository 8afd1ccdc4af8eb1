/*
 * Gives typed access to the ten views of the activity_airport_picker layout. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass fills the final view fields through the protected constructor, so they are set
 * once and never reassigned.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.book.R;
import com.dalrobex.userinterface.widget.AlertCard;

public abstract class ActivityAirportPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dataContainer;

  @NonNull
  public final AlertCard errorCard;

  @NonNull
  public final FrameLayout errorCardContainer;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout noResultsFound;

  @NonNull
  public final TextView noResultsFoundText;

  @NonNull
  public final TextView noResultsFoundTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The ten views arrive already looked up and
   * are stored in the order given, so a caller must pass them in exactly this parameter order.
   */
  protected ActivityAirportPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dataContainer, AlertCard errorCard, FrameLayout errorCardContainer,
      EditText input, LinearLayout noResultsFound, TextView noResultsFoundText,
      TextView noResultsFoundTitle, ProgressBar progressBar, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataContainer = dataContainer;
    this.errorCard = errorCard;
    this.errorCardContainer = errorCardContainer;
    this.input = input;
    this.noResultsFound = noResultsFound;
    this.noResultsFoundText = noResultsFoundText;
    this.noResultsFoundTitle = noResultsFoundTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAirportPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirportPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirportPickerBinding>inflateInternal(inflater, R.layout.activity_airport_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirportPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirportPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAirportPickerBinding>inflateInternal(inflater, R.layout.activity_airport_picker, null, false, component);
  }

  @NonNull
  public static ActivityAirportPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirportPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAirportPickerBinding)bind(component, view, R.layout.activity_airport_picker);
  }
}
