/*
 * Holds typed references to a progress view, a RecyclerView and a toolbar, each assigned once by
 * the constructor.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {

    public final View progress;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ProgressRecyclerBinding(Object _bindingComponent, View _root
        , View progress
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // The 0 means this base observes no local fields.
        super(_bindingComponent, _root, 0);
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
