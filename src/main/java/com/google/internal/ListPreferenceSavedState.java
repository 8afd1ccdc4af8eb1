/*
 * Data binding for a layout that holds a web view and a progress bar under a constraint-layout
 * root, with no variables and no observed fields. Its single dirty bit only records that a rebind
 * is pending, and executeBindings just clears it because there is nothing to set.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrobex.userinterface.widget.MaterialProgressBar;

public final class ListPreferenceSavedState extends EditTextPreferenceSavedState {
    final private static ViewDataBinding.IncludedLayouts viewIdsSpec;
    final private static SparseIntArray idMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // There are no included layouts, so only ids are mapped: the web view goes to index 1 and
        // the progress bar to index 2, with the root at index 0.
        viewIdsSpec = null;
        idMap = new SparseIntArray();
        idMap.put(R.id.eticket_webview, 1);
        idMap.put(R.id.progress, 2);
    }

    public ListPreferenceSavedState(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, viewIdsSpec, idMap));
    }

    private ListPreferenceSavedState(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (WebView) bindings[1], (MaterialProgressBar) bindings[2]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // This layout declares no variables.

        return true;

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object o, int changeId) {
        // No observable fields are bound, so no field change ever requires a rebind.
        return false;
    }
}
