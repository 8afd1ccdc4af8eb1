/*
 * Exposes the two views of R.layout.infant_info_message, a LinearLayout root and the TextView
 * inside it, as public final fields, plus static factories that inflate the layout or bind an
 * existing view. Each factory ends in ViewDataBinding, which builds the concrete binding and fills
 * the fields through the protected constructor.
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
     * Abstract; callers get instances from the factories below.
     */
    @SuppressWarnings("unchecked")
public abstract class InfantInfoMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView infantSelectedMessage;
    @NonNull
    public final android.widget.LinearLayout infantSelectedMessageContainer;

    /**
     * Stores the two views as given and passes _localFieldCount to the base class.
     */
    protected InfantInfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView infantSelectedMessage
        , android.widget.LinearLayout infantSelectedMessageContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infantSelectedMessage = infantSelectedMessage;
        this.infantSelectedMessageContainer = infantSelectedMessageContainer;
    }

    /**
     * Default-component form; root may be null, and the view is attached to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static InfantInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfantInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InfantInfoMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.infant_info_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static InfantInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfantInfoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InfantInfoMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.infant_info_message, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static InfantInfoMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through untyped; the cast holds because the layout id selects this
     * binding class.
     */
    @NonNull
    @Deprecated
    public static InfantInfoMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (InfantInfoMessageBinding)bind(component, view, R.layout.infant_info_message);
    }

}
