/*
 * View binding for the options modal item layout that exposes its single text view. inflate builds
 * it through the base inflation helper, using the default binding component and not attaching it
 * to the given parent.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class FragmentContainerView extends ViewBindingBase {
    public final TextView itemText;

    protected FragmentContainerView(final Object o, final View view, final TextView itemText) {
        super(o, view, 0);
        this.itemText = itemText;
    }

    public static FragmentContainerView inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        DataBindingComponent component = BindingDefaults.getDefaultComponent();
        return (FragmentContainerView) ViewBindingBase.inflateBinding(layoutInflater, R.layout.options_modal_item, viewGroup, false, component);
    }
}
