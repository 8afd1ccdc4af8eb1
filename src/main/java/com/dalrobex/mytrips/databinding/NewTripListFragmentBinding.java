/*
 * Holds typed references to the views of the new_trip_list_fragment layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.new_trip_list_fragment, and the subclass for this layout fills the final fields through
 * the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrobex.mytrips.R;

public abstract class NewTripListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout addBookContainer;

  @NonNull
  public final Button addBooking;

  @NonNull
  public final Button book;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Typed as plain View rather than a widget class, so callers get only the generic View API here
   * unless they cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarMyflights;

  /**
   * Subclasses must pass the views in exactly this order; _localFieldCount tells the base class
   * how many observable fields it tracks, and NewTripListFragmentBindingImpl passes 0.
   */
  protected NewTripListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addBookContainer, Button addBooking, Button book, LinearLayout emptyContainer,
      TextView emptyDescription, TextView emptyTitle, View progress,
      SwipeRefreshLayout pullToRefresh, RecyclerView recyclerView, Toolbar toolbarMyflights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBookContainer = addBookContainer;
    this.addBooking = addBooking;
    this.book = book;
    this.emptyContainer = emptyContainer;
    this.emptyDescription = emptyDescription;
    this.emptyTitle = emptyTitle;
    this.progress = progress;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.toolbarMyflights = toolbarMyflights;
  }

  @NonNull
  public static NewTripListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; callers that need a different DataBindingComponent use
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static NewTripListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root is only used
    // as the parent context for inflation.
    return ViewDataBinding.<NewTripListFragmentBinding>inflateInternal(inflater, R.layout.new_trip_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewTripListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static NewTripListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<NewTripListFragmentBinding>inflateInternal(inflater, R.layout.new_trip_list_fragment, null, false, component);
  }

  public static NewTripListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NewTripListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast relies on the base bind returning this layout's
    // binding type.
    return (NewTripListFragmentBinding)bind(component, view, R.layout.new_trip_list_fragment);
  }
}
