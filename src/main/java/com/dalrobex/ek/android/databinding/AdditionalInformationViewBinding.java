/*
 * Abstract binding for the additional information layout, holding a Toolbar and a TextView for the
 * content. The protected constructor takes the text view before the toolbar. The static inflate
 * and bind methods forward the default DataBindingUtil component to deprecated overloads, which
 * call ViewDataBinding for R.layout.additional_information_view.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrobex.ek.android.R;

/**
 * Binding for the additional_information_view layout: a toolbar over the information text.
 */
public abstract class AdditionalInformationViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInformationContentText;

  @NonNull
  public final Toolbar additionalInformationToolbarView;

  /**
   * The subclass calls this, and the parameter order, text then toolbar, must match its casts from
   * the bindings slots.
   */
  protected AdditionalInformationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalInformationContentText,
      Toolbar additionalInformationToolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInformationContentText = additionalInformationContentText;
    this.additionalInformationToolbarView = additionalInformationToolbarView;
  }

  @NonNull
  public static AdditionalInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, whereas calling the deprecated overload with a component of
    // your own bypasses it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<AdditionalInformationViewBinding>inflateInternal(inflater, R.layout.additional_information_view, root, attachToRoot, component);
  }

  public static AdditionalInformationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalInformationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (AdditionalInformationViewBinding)bind(component, view, R.layout.additional_information_view);
  }
}
