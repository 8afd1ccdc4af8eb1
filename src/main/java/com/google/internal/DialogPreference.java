/*
 * Abstract data binding whose layout exposes one RecyclerView as a final field; the 0 passed to
 * super means the binding observes no local fields.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class DialogPreference extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected DialogPreference(Object bindingComponent, View view, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
