/*
 * Declares the typed binding for the header row: one TextView for the title, plus an int section
 * that the subclass turns into that title's text. Every inflate and bind overload goes through
 * R.layout.earn_list_item_header. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class EarnListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView swEarnTitle;

  /**
   * Read by executeBindings in the subclass. Assigning it directly, without the setter, sets no
   * dirty bit, so no view is updated.
   */
  @Bindable
  protected int mEarnSummarySection;

  protected EarnListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView swEarnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swEarnTitle = swEarnTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setEarnSummarySection(int earnSummarySection);

  @NonNull
  public static EarnListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated row is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarnListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EarnListItemHeaderBinding>inflateInternal(inflater, R.layout.earn_list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static EarnListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarnListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view tree, which the caller must add to
    // a parent.
    return ViewDataBinding.<EarnListItemHeaderBinding>inflateInternal(inflater, R.layout.earn_list_item_header, null, false, component);
  }

  public static EarnListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarnListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; that view must come from this same layout.
    return (EarnListItemHeaderBinding)bind(component, view, R.layout.earn_list_item_header);
  }

  public int getEarnSummarySection() {
    return mEarnSummarySection;
  }
}
