/*
 * Exposes the three views of R.layout.item_menu_option, a ConstraintLayout root holding a TextView
 * and an ImageView, as public final fields, with static factories that inflate the layout or bind
 * an existing view. Every factory ends in ViewDataBinding, which creates the concrete binding and
 * fills the fields through the protected constructor.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

    /**
     * Abstract; the concrete binding supplies the views.
     */
    @SuppressWarnings("unchecked")
public abstract class ItemMenuOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView chevron;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menuOption;
    @NonNull
    public final android.widget.TextView menuOptionText;

    /**
     * Stores the views as given and passes _localFieldCount to the base class.
     */
    protected ItemMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView chevron
        , androidx.constraintlayout.widget.ConstraintLayout menuOption
        , android.widget.TextView menuOptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.menuOption = menuOption;
        this.menuOptionText = menuOptionText;
    }

    /**
     * Default-component form; root may be null, and the view is attached to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMenuOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_option, root, attachToRoot, component);
    }

    /**
     * Passes no parent and does not attach, so the caller adds the root later.
     */
    @NonNull
    public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMenuOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_option, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; no new views are created.
     */
    @NonNull
    public static ItemMenuOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the layout id selects this binding class.
     */
    @NonNull
    @Deprecated
    public static ItemMenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMenuOptionBinding)bind(component, view, R.layout.item_menu_option);
    }

}
