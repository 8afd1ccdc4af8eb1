/*
 * Holds typed references to the twelve views of the promotional code layout, among them the code
 * input widget, a progress FrameLayout, the back, login and register buttons and a
 * CoordinatorLayout. It also offers static factories that inflate the layout or bind to an
 * existing view. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The subclass maps each view out of the inflated
 * hierarchy and writes the translated texts.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;
import com.dalrobex.userinterface.widget.InputTextWithError;

public abstract class LayoutPromotionalCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalFieldLinearLayout;

  @NonNull
  public final FrameLayout additionalFieldProgress;

  @NonNull
  public final ImageButton backButton;

  /**
   * Filled from slot 6 of the mapped views; its text is written from a translation key each time
   * the subclass's bindings run.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout codeContainer;

  /**
   * Custom input widget; the subclass locates it through the id table, at slot 10, rather than
   * through a binding tag.
   */
  @NonNull
  public final InputTextWithError codeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button login;

  @NonNull
  public final Button register;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvWhyJoinSkywards;

  /**
   * Each view argument is stored as given; the order must match the subclass's super call exactly,
   * since same-typed arguments such as login and register, both Button, cannot be told apart by
   * type.
   */
  protected LayoutPromotionalCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalFieldLinearLayout, FrameLayout additionalFieldProgress,
      ImageButton backButton, Button button, FrameLayout codeContainer,
      InputTextWithError codeLayout, LinearLayout linearLayout, Button login, Button register,
      CoordinatorLayout snackbarContainer, TextView title, TextView tvWhyJoinSkywards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalFieldLinearLayout = additionalFieldLinearLayout;
    this.additionalFieldProgress = additionalFieldProgress;
    this.backButton = backButton;
    this.button = button;
    this.codeContainer = codeContainer;
    this.codeLayout = codeLayout;
    this.linearLayout = linearLayout;
    this.login = login;
    this.register = register;
    this.snackbarContainer = snackbarContainer;
    this.title = title;
    this.tvWhyJoinSkywards = tvWhyJoinSkywards;
  }

  @NonNull
  public static LayoutPromotionalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromotionalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is only used as a parent reference and the inflated view
    // is not added to it.
    return ViewDataBinding.<LayoutPromotionalCodeBinding>inflateInternal(inflater, R.layout.layout_promotional_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPromotionalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromotionalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and the caller has to add it to a
    // container.
    return ViewDataBinding.<LayoutPromotionalCodeBinding>inflateInternal(inflater, R.layout.layout_promotional_code, null, false, component);
  }

  public static LayoutPromotionalCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromotionalCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_promotional_code, as bind looks up the
    // binding by that layout id.
    return (LayoutPromotionalCodeBinding)bind(component, view, R.layout.layout_promotional_code);
  }
}
