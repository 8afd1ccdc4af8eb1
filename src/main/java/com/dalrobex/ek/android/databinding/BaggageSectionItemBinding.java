/*
 * Declares the binding for a baggage section row, whose one bindable input is a
 * BaggageSectionListItem. The static inflate methods inflate item_baggage_section through
 * ViewDataBinding, and bind attaches to a layout that is already inflated; each returns the
 * binding created for that layout. Callers pass the item to setSectionItem, which the concrete
 * binding implements, and can read it back with getSectionItem.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class BaggageSectionItemBinding extends ViewDataBinding {

  /**
   * Holds the section item for the row; null until a value is stored.
   */
  @Bindable
  protected com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageSectionListItem mSectionItem;

  /**
   * No view fields are declared here, so the constructor only forwards the component, the root and
   * the count of watched observable fields.
   */
  protected BaggageSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete binding decides how the item reaches the views, and getSectionItem
   * reflects the new value only if that implementation writes mSectionItem.
   */
  public abstract void setSectionItem(@Nullable com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageSectionListItem sectionItem);

  @Nullable
  public com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageSectionListItem getSectionItem() {
    return mSectionItem;
  }

  @NonNull
  public static BaggageSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaggageSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_baggage_section and returns the binding created for it, typed
    // to this class.
    return ViewDataBinding.<BaggageSectionItemBinding>inflateInternal(inflater, R.layout.item_baggage_section, root, attachToRoot, component);
  }

  @NonNull
  public static BaggageSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have nothing to resolve
    // against until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaggageSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false here is what makes this overload parentless.
    return ViewDataBinding.<BaggageSectionItemBinding>inflateInternal(inflater, R.layout.item_baggage_section, null, false, component);
  }

  public static BaggageSectionItemBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated item_baggage_section layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static BaggageSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (BaggageSectionItemBinding)bind(component, view, R.layout.item_baggage_section);
  }
}
