/*
 * Gives activity_promotional_code a ViewDataBinding type with no view fields and three static ways
 * to obtain it.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrobex.ek.android.R;

/**
 * Typed holder for the views of the activity_promotional_code layout.
 */
public abstract class ActivityPromotionalCodeBinding extends ViewDataBinding {
  /**
   * Holds no views, so only the base arguments are forwarded.
   */
  protected ActivityPromotionalCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPromotionalCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Always uses DataBindingUtil's default component; no overload here takes another.
    return ViewDataBinding.<ActivityPromotionalCodeBinding>inflateInternal(inflater, R.layout.activity_promotional_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPromotionalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityPromotionalCodeBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an activity_promotional_code inflation.
    return (ActivityPromotionalCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_promotional_code);
  }
}
