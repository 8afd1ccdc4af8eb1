/*
 * Binding base for layout_input_text_error that holds six views: two icons, a label, an input
 * field, a progress bar and an error text, each set once by a subclass constructor. inflate
 * creates the concrete binding for that layout.
 */
package com.google.internal;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class OlciNextOfKinController extends ViewDataBinding {
    public final ImageView leadingIcon;
    public final TextView labelText;
    public final ImageView trailingIcon;
    public final EditText inputField;
    public final ProgressBar progressBar;
    public final TextView errorText;

    protected OlciNextOfKinController(Object _bindingComponent, View _root
            , ImageView leadingIcon
            , TextView labelText
            , ImageView trailingIcon
            , EditText inputField
            , ProgressBar progressBar
            , TextView errorText
    ) {
        // Passes 0 observable fields, so the superclass watches nothing for changes.
        super(_bindingComponent, _root, 0);
        this.leadingIcon = leadingIcon;
        this.labelText = labelText;
        this.trailingIcon = trailingIcon;
        this.inputField = inputField;
        this.progressBar = progressBar;
        this.errorText = errorText;
    }

    public static OlciNextOfKinController inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is true, so the inflated layout is added to root. The cast assumes the
        // binding registered for this layout extends this class.
        return (OlciNextOfKinController) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_text_error, root, true, bindingComponent);
    }
}
