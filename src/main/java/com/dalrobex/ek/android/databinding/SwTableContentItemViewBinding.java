/*
 * Holds the single row LinearLayout of the sw_table_content_item_view layout as a final field,
 * with no bindable variables. Instances come from the inflate and bind factories. The overloads
 * without a component use DataBindingUtil's default one and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwTableContentItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowLayout;

  protected SwTableContentItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The row layout is stored as given and cannot be reassigned.
    this.rowLayout = rowLayout;
  }

  @NonNull
  public static SwTableContentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTableContentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwTableContentItemViewBinding>inflateInternal(inflater, R.layout.sw_table_content_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SwTableContentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwTableContentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root unattached.
    return ViewDataBinding.<SwTableContentItemViewBinding>inflateInternal(inflater, R.layout.sw_table_content_item_view, null, false, component);
  }

  public static SwTableContentItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwTableContentItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding that ViewDataBinding.bind returns for this layout id, cast to this type.
    return (SwTableContentItemViewBinding)bind(component, view, R.layout.sw_table_content_item_view);
  }
}
