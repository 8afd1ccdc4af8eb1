/*
 * Holds typed references to the four views of the empty tracked list layout: three TextViews and
 * the LinearLayout that the subclass takes from slot 0, the root. The constructor only stores what
 * it is given. The static inflate and bind methods create or attach an instance for
 * R.layout.flight_status_empty_tracked_list_view, and the short overloads supply DataBindingUtil's
 * default component before delegating to the deprecated ones.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class FlightStatusEmptyTrackedListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTrackedListViewText;

  @NonNull
  public final TextView emptyTrackedListViewTextTitle;

  @NonNull
  public final TextView emptyTrackedViewSubTitle;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Keeps the views exactly as given; the three TextView arguments share one type, so only their
   * order tells them apart.
   */
  protected FlightStatusEmptyTrackedListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyTrackedListViewText,
      TextView emptyTrackedListViewTextTitle, TextView emptyTrackedViewSubTitle,
      LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTrackedListViewText = emptyTrackedListViewText;
    this.emptyTrackedListViewTextTitle = emptyTrackedListViewTextTitle;
    this.emptyTrackedViewSubTitle = emptyTrackedViewSubTitle;
    this.emptyView = emptyView;
  }

  @NonNull
  public static FlightStatusEmptyTrackedListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it receives the inflated view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusEmptyTrackedListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightStatusEmptyTrackedListViewBinding>inflateInternal(inflater, R.layout.flight_status_empty_tracked_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static FlightStatusEmptyTrackedListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusEmptyTrackedListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must attach the returned root view.
    return ViewDataBinding.<FlightStatusEmptyTrackedListViewBinding>inflateInternal(inflater, R.layout.flight_status_empty_tracked_list_view, null, false, component);
  }

  public static FlightStatusEmptyTrackedListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightStatusEmptyTrackedListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FlightStatusEmptyTrackedListViewBinding)bind(component, view, R.layout.flight_status_empty_tracked_list_view);
  }
}
