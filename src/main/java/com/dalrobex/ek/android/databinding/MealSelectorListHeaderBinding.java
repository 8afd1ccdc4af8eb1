package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Holds the two header text views of meal_selector_list_header. Both are fixed at construction.
 */
public abstract class MealSelectorListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMealHeader;

    @NonNull
    public final TextView tvMealHeaderPrivacyPolicy;

    protected MealSelectorListHeaderBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TextView tvMealHeader, TextView tvMealHeaderPrivacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMealHeader = tvMealHeader;
        this.tvMealHeaderPrivacyPolicy = tvMealHeaderPrivacyPolicy;
    }

    /**
     * root may be null. When given, it supplies layout params, and attachToRoot decides whether
     * the header is also added to it.
     */
    public static MealSelectorListHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile errors for ViewHolder classes generated from
     * RecyclerView Adapters. It's not meant to be called by developers directly.
     *
     * @param inflater       The LayoutInflater used to inflate the View.
     * @param root           The parent to use as the ViewGroup to inflate the layout.
     * @param attachToRoot   Whether (true) or not (false) to attach the inflated layout to the root.
     * @param bindingComponent The DataBindingComponent (or null). See above.
     */
    @Deprecated
    public static MealSelectorListHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MealSelectorListHeaderBinding>inflateInternal(inflater, R.layout.meal_selector_list_header, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as a null root with attachToRoot false. The header comes back detached, and the caller
     * must add it to a parent.
     */
    public static MealSelectorListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile errors for ViewHolder classes generated from
     * RecyclerView Adapters. It's not meant to be called by developers directly.
     *
     * @param inflater       The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent (or null). See above.
     */
    @Deprecated
    public static MealSelectorListHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.<MealSelectorListHeaderBinding>inflateInternal(inflater, R.layout.meal_selector_list_header, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view. It must be the top view of meal_selector_list_header, since
     * the layout id picks the binding.
     */
    public static MealSelectorListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile errors for ViewHolder classes generated from
     * RecyclerView Adapters. It's not meant to be called by developers directly.
     *
     * @param view The view elements are children of.
     * @param bindingComponent The DataBindingComponent (or null). See above.
     */
    @Deprecated
    public static MealSelectorListHeaderBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        return (MealSelectorListHeaderBinding)bind(bindingComponent, view, R.layout.meal_selector_list_header);
    }
}
