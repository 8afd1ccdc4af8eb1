/*
 * A data-binding class for the layout_input_text_static layout that exposes a view, an EditText
 * and a TextView from it as fields. inflate builds the binding with the default binding component
 * and attaches it to the given parent.
 */
package com.google.internal;

import androidx.databinding.DataBindingUtil;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

public abstract class Hilt_OlciNextOfKinFragment extends ViewDataBinding {
    public final View renderer;
    public final EditText input;
    public final TextView label;

    protected Hilt_OlciNextOfKinFragment(Object bindingComponent, View view, View view2, EditText editText, TextView textView) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(bindingComponent, view, 0);
        this.renderer = view2;
        this.input = editText;
        this.label = textView;
    }

    public static Hilt_OlciNextOfKinFragment inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is true, so the inflated view is added to viewGroup. The cast holds only
        // if that layout is bound to this class.
        return (Hilt_OlciNextOfKinFragment) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_input_text_static, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
