/*
 * Gives typed access to the empty-state views of the sw_earn_list_empty layout (an icon, a title
 * text and a guideline) and holds three int variables: icon, title and subtitle. The getters read
 * the protected fields, while the setters are abstract, so the concrete binding can store a value,
 * mark it dirty and schedule a rebind. The inflate and bind overloads route through the base class
 * with this layout's resource id and use DataBindingUtil's default component when none is given.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwEarnListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImageIcon;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final Guideline guidelineHorizontal;

  /**
   * These ints are handed unchecked to the binding adapters in the concrete class, and each is 0
   * until its setter runs.
   */
  @Bindable
  protected int mIcon;

  @Bindable
  protected int mSubTitle;

  @Bindable
  protected int mTitle;

  protected SwEarnListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImageIcon, TextView emptyTitle, Guideline guidelineHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImageIcon = emptyImageIcon;
    this.emptyTitle = emptyTitle;
    this.guidelineHorizontal = guidelineHorizontal;
  }

  /**
   * Setting mIcon directly from a subclass would skip the dirty bit that the concrete setter
   * raises, so the views would not update.
   */
  public abstract void setIcon(int icon);

  /**
   * Returns the last value passed to setIcon, or 0 if it was never called.
   */
  public int getIcon() {
    return mIcon;
  }

  public abstract void setSubTitle(int subTitle);

  public int getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(int title);

  public int getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static SwEarnListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwEarnListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwEarnListEmptyBinding>inflateInternal(inflater, R.layout.sw_earn_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static SwEarnListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwEarnListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached view.
    return ViewDataBinding.<SwEarnListEmptyBinding>inflateInternal(inflater, R.layout.sw_earn_list_empty, null, false, component);
  }

  public static SwEarnListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwEarnListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from sw_earn_list_empty.
    return (SwEarnListEmptyBinding)bind(component, view, R.layout.sw_earn_list_empty);
  }
}
