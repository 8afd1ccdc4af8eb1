/*
 * Declares the typed view fields and the bindable content string for the important information
 * layout, plus static factories that inflate or bind that layout through ViewDataBinding. The
 * concrete subclass supplies setContent and keeps the views updated. Callers obtain instances
 * through inflate or bind rather than a constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class SwActivityImportantInformationBinding extends ViewDataBinding {
  @NonNull
  public final SwToolbarBinding includedToolbar;

  @NonNull
  public final View swDividerLine;

  @NonNull
  public final TextView swImportantInformation;

  @NonNull
  public final ProgressBar swProgressBar;

  /**
   * Backing value for getContent. It is written only by the subclass setter and stays null until
   * set.
   */
  @Bindable
  protected String mContent;

  /**
   * Protected: the concrete subclass passes in views already found in the inflated layout,
   * together with how many observed local fields it tracks.
   */
  protected SwActivityImportantInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwToolbarBinding includedToolbar, View swDividerLine,
      TextView swImportantInformation, ProgressBar swProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.swDividerLine = swDividerLine;
    this.swImportantInformation = swImportantInformation;
    this.swProgressBar = swProgressBar;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static SwActivityImportantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwActivityImportantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, but the inflated view is not
    // added to it.
    return ViewDataBinding.<SwActivityImportantInformationBinding>inflateInternal(inflater, R.layout.sw_activity_important_information, root, attachToRoot, component);
  }

  @NonNull
  public static SwActivityImportantInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwActivityImportantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated detached, so the caller must add the binding's root to a
    // hierarchy itself.
    return ViewDataBinding.<SwActivityImportantInformationBinding>inflateInternal(inflater, R.layout.sw_activity_important_information, null, false, component);
  }

  public static SwActivityImportantInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwActivityImportantInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding created for this layout id, so view should be the root of
    // sw_activity_important_information.
    return (SwActivityImportantInformationBinding)bind(component, view, R.layout.sw_activity_important_information);
  }
}
