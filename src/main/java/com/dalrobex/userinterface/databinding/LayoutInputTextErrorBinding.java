/*
 * Base binding type for a layout holding an EditText with a hint TextView, an error TextView, two
 * ImageViews and a ProgressBar. It exposes these as six public final views and provides static
 * factories to inflate R.layout.layout_input_text_error or bind a view inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind.
 */
package com.dalrobex.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.userinterface.R;

/**
 * Binding for layout_input_text_error (the data binding compiler's output, written here because it was not
 * checked in): the views the layout names by id, no variables.
 */
public abstract class LayoutInputTextErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView topHint;

  @NonNull
  public final EditText inputField;

  /**
   * clearText and greenCheck share the ImageView type and sit next to each other in the
   * constructor, so their argument order must follow slots 3 and 4 of the implementation.
   */
  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ImageView greenCheck;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView errorMessage;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * LayoutInputTextErrorBindingImpl passes 0.
   */
  protected LayoutInputTextErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topHint,
      EditText inputField,
      ImageView clearText,
      ImageView greenCheck,
      ProgressBar progress,
      TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topHint = topHint;
    this.inputField = inputField;
    this.clearText = clearText;
    this.greenCheck = greenCheck;
    this.progress = progress;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static LayoutInputTextErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputTextErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputTextErrorBinding>inflateInternal(inflater, R.layout.layout_input_text_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputTextErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, leaving the caller to add getRoot()
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputTextErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputTextErrorBinding>inflateInternal(inflater, R.layout.layout_input_text_error, null, false, component);
  }

  public static LayoutInputTextErrorBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from this layout instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputTextErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInputTextErrorBinding)bind(component, view, R.layout.layout_input_text_error);
  }
}
