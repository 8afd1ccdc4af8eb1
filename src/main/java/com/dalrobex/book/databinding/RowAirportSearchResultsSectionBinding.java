/*
 * Gives typed access to the three views of a search results section row: a header TextView, an
 * ImageView and a top separator. It also offers static factories that inflate that layout or bind
 * an already inflated view. Overloads lacking a component argument forward DataBindingUtil's
 * default component to the deprecated ones that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The class declares
 * no bindable variables.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

public abstract class RowAirportSearchResultsSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView poweredByGoogle;

  /**
   * Declared as a plain View, so the layout may use any view type for the separator.
   */
  @NonNull
  public final View topSeparator;

  /**
   * Each view is stored as given; the order must match the subclass's super call.
   */
  protected RowAirportSearchResultsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, ImageView poweredByGoogle, View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.poweredByGoogle = poweredByGoogle;
    this.topSeparator = topSeparator;
  }

  @NonNull
  public static RowAirportSearchResultsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAirportSearchResultsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only acts as a parent reference and the row is not added
    // to it.
    return ViewDataBinding.<RowAirportSearchResultsSectionBinding>inflateInternal(inflater, R.layout.row_airport_search_results_section, root, attachToRoot, component);
  }

  @NonNull
  public static RowAirportSearchResultsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAirportSearchResultsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned row is detached until the caller adds it to a
    // container.
    return ViewDataBinding.<RowAirportSearchResultsSectionBinding>inflateInternal(inflater, R.layout.row_airport_search_results_section, null, false, component);
  }

  public static RowAirportSearchResultsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAirportSearchResultsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from row_airport_search_results_section, since bind
    // resolves the binding by that layout id.
    return (RowAirportSearchResultsSectionBinding)bind(component, view, R.layout.row_airport_search_results_section);
  }
}
