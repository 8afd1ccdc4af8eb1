/*
 * Abstract data-binding class for the activity_webview_disabled layout that exposes the layout's
 * enable button, container and message views as final fields. Its static inflate and bind helpers
 * route to ViewDataBinding with either the default binding component or a supplied one, and return
 * the binding created for that layout.
 */
package com.dalrobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.R;

public abstract class ActivityWebviewDisabledBinding extends ViewDataBinding {

    public final TextView enableWebviewButton;
    public final LinearLayout webviewDisabledLayout;
    public final TextView webviewDisabledMessage;

    protected ActivityWebviewDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView enableWebviewButton, LinearLayout webviewDisabledLayout, TextView webviewDisabledMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableWebviewButton = enableWebviewButton;
        this.webviewDisabledLayout = webviewDisabledLayout;
        this.webviewDisabledMessage = webviewDisabledMessage;
    }

    /**
     * attachToRoot works as in LayoutInflater: when true the inflated view is added to root, and
     * when false root only supplies layout parameters.
     */
    public static ActivityWebviewDisabledBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewDisabledBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview_disabled,
                root, attachToRoot, component);
    }

    public static ActivityWebviewDisabledBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewDisabledBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes a null parent and attachToRoot false, so the inflated layout is left detached and
        // gets no parent layout parameters.
        return ViewDataBinding.<ActivityWebviewDisabledBinding>inflateInternal(inflater, R.layout.activity_webview_disabled,
                null, false, component);
    }

    public static ActivityWebviewDisabledBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewDisabledBinding bind(View view,
            Object component) {
        // The layout id lets ViewDataBinding pick the binding for this layout, and the cast
        // narrows its generic ViewDataBinding result.
        return (ActivityWebviewDisabledBinding) bind(component, view, R.layout.activity_webview_disabled);
    }

}
