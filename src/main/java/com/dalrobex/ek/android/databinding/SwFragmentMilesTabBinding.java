/*
 * Declares the abstract binding for the miles tab layout, exposing its RecyclerView as milesList.
 * The inflate and bind helpers all resolve to the sw_fragment_miles_tab layout, using the default
 * binding component when none is given.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public abstract class SwFragmentMilesTabBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the concrete binding maps, and marked
   * non-null.
   */
  @NonNull
  public final RecyclerView milesList;

  protected SwFragmentMilesTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView milesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.milesList = milesList;
  }

  /**
   * Passes attachToRoot through unchanged; when root is null there is no parent to attach the
   * layout to.
   */
  @NonNull
  public static SwFragmentMilesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwFragmentMilesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwFragmentMilesTabBinding>inflateInternal(inflater, R.layout.sw_fragment_miles_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SwFragmentMilesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwFragmentMilesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return ViewDataBinding.<SwFragmentMilesTabBinding>inflateInternal(inflater, R.layout.sw_fragment_miles_tab, null, false, component);
  }

  /**
   * Binds an existing view by checking it against the sw_fragment_miles_tab layout id, using the
   * default component.
   */
  public static SwFragmentMilesTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwFragmentMilesTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwFragmentMilesTabBinding)bind(component, view, R.layout.sw_fragment_miles_tab);
  }
}
