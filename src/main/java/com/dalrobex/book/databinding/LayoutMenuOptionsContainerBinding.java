/*
 * Exposes the single CoordinatorLayout of the menu options container layout as a typed field, and
 * provides static factories that either inflate that layout or wrap an already inflated view. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to the deprecated overload that takes one. That overload then calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The concrete
 * subclass supplies the dirty-flag and rebinding logic.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

public abstract class LayoutMenuOptionsContainerBinding extends ViewDataBinding {
  /**
   * Root view of the layout, taken from slot 0 of the subclass's mapped view array and fixed once
   * in the constructor.
   */
  public final CoordinatorLayout menuOptionsContainer;

  protected LayoutMenuOptionsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout menuOptionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuOptionsContainer = menuOptionsContainer;
  }

  @NonNull
  public static LayoutMenuOptionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuOptionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only serves as a parent reference; the new view is not
    // added to it.
    return ViewDataBinding.<LayoutMenuOptionsContainerBinding>inflateInternal(inflater, R.layout.layout_menu_options_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuOptionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuOptionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuOptionsContainerBinding>inflateInternal(inflater, R.layout.layout_menu_options_container, null, false, component);
  }

  public static LayoutMenuOptionsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuOptionsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds if the view was inflated from layout_menu_options_container, because
    // bind resolves the binding by that layout id.
    return (LayoutMenuOptionsContainerBinding)bind(component, view, R.layout.layout_menu_options_container);
  }
}
