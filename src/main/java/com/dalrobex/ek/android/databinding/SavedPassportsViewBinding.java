/*
 * Declares the binding type for the view_saved_passports layout. It exposes a RecyclerView, a save
 * button, the titleText and useDifferentPassportText views, two separators, a progress view and
 * the included toolbar's own binding as final fields. There are no bindable variables, so callers
 * drive the screen through these references directly. Instances come from inflate, which inflates
 * the layout, or from bind, which wraps a view that is already inflated.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.databinding.OlciToolbarBinding;

public abstract class SavedPassportsViewBinding extends ViewDataBinding {
  @NonNull
  public final View progress;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final OlciToolbarBinding savedPassportToolbar;

  /**
   * Nothing in this binding fills the list. Its rows come from whatever adapter the caller sets.
   */
  @NonNull
  public final RecyclerView savedPassportsList;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final TextView useDifferentPassportText;

  protected SavedPassportsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View progress, Button saveButton, OlciToolbarBinding savedPassportToolbar,
      RecyclerView savedPassportsList, View titleSeparator, TextView titleText,
      View toolbarSeparator, TextView useDifferentPassportText) {
    // Each view argument is stored as-is in its final field, and the local field count is passed
    // up unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.saveButton = saveButton;
    this.savedPassportToolbar = savedPassportToolbar;
    this.savedPassportsList = savedPassportsList;
    this.titleSeparator = titleSeparator;
    this.titleText = titleText;
    this.toolbarSeparator = toolbarSeparator;
    this.useDifferentPassportText = useDifferentPassportText;
  }

  @NonNull
  public static SavedPassportsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedPassportsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_saved_passports. Every factory here resolves to that resource, whose
    // name differs from the class name.
    return ViewDataBinding.<SavedPassportsViewBinding>inflateInternal(inflater, R.layout.view_saved_passports, root, attachToRoot, component);
  }

  @NonNull
  public static SavedPassportsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedPassportsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view detached, so the caller must attach it.
    return ViewDataBinding.<SavedPassportsViewBinding>inflateInternal(inflater, R.layout.view_saved_passports, null, false, component);
  }

  public static SavedPassportsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedPassportsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_saved_passports for the cast to match.
    return (SavedPassportsViewBinding)bind(component, view, R.layout.view_saved_passports);
  }
}
