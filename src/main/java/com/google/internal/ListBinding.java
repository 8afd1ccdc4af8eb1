/*
 * Data-binding base for a list screen layout, exposing a fast-scroll RecyclerView, a progress view
 * and a toolbar as final fields that a subclass sets through the protected constructor.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dalrobex.userinterface.widget.fastscroll.FastScrollRecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final FastScrollRecyclerView recyclerView;

    public final View progress;

    public final Toolbar toolbar;

    protected ListBinding(final Object bindingComponent, final View view,
                          final FastScrollRecyclerView recyclerView, final View progress,
                          final Toolbar toolbar) {
        // The 0 is ViewDataBinding's count of locally observed fields, so this binding tracks no
        // observable fields of its own.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.toolbar = toolbar;
    }
}
