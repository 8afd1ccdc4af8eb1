/*
 * Wraps the olci_choice_upgrade_flight_item_view layout, whose only mapped view is a ComposeView
 * used to host Compose UI inside a view-based list item. The static inflate and bind overloads
 * fill in the default DataBindingUtil component when none is given. They then delegate either to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind with this layout id.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class OlciChoiceUpgradeFlightItemViewBinding extends ViewDataBinding {
  /**
   * Compose content is set on this view by whoever holds the binding; the binding itself only
   * supplies the reference.
   */
  @NonNull
  public final ComposeView composeContainer;

  protected OlciChoiceUpgradeFlightItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeContainer) {
    // The subclass supplies the mapped ComposeView and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeContainer = composeContainer;
  }

  @NonNull
  public static OlciChoiceUpgradeFlightItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Defaults the component and returns a detached root, leaving the caller to add it to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.olci_choice_upgrade_flight_item_view, null, false, dataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static OlciChoiceUpgradeFlightItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the root has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<OlciChoiceUpgradeFlightItemViewBinding>inflateInternal(inflater, R.layout.olci_choice_upgrade_flight_item_view, null, false, component);
  }

  @NonNull
  public static OlciChoiceUpgradeFlightItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent so the root receives layout params suited to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.olci_choice_upgrade_flight_item_view, root, attachToRoot, dataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static OlciChoiceUpgradeFlightItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root as part of inflation.
    return ViewDataBinding.<OlciChoiceUpgradeFlightItemViewBinding>inflateInternal(inflater, R.layout.olci_choice_upgrade_flight_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static OlciChoiceUpgradeFlightItemViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OlciChoiceUpgradeFlightItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the layout id picks the
    // binding class.
    return (OlciChoiceUpgradeFlightItemViewBinding)bind(component, view, R.layout.olci_choice_upgrade_flight_item_view);
  }
}
