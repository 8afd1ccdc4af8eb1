/*
 * Data binding for the home content layout: a root frame, an included news update panel, a home
 * toolbar and a pull-to-refresh view. It has no variables of its own. dirtyFlags records a pending
 * full rebind or a change in the contained binding, and each execute path clears the flags and
 * runs the contained contentContainer binding.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.dalrobex.home.ui.HomeSwipeRefreshLayout;

public final class HomeContentBindingImpl extends HomeContentBinding {

    /**
     * Four binding slots: 0 is the root, 1 the included panel, 2 the toolbar and 3 the
     * pull-to-refresh view. The static block fills the include entry and the id map to match.
     */
    private static final ViewDataBinding.IncludedLayouts idSpec
            = new ViewDataBinding.IncludedLayouts(4);

    private static final SparseIntArray viewIdMap;

    private final FrameLayout container;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor sets it; value 2 means
     * invalidate all, and bit 1 means the observed field reported a change.
     */
    private long dirtyFlags = -1L;

    static {
        String[] layouts = {"news_update_panel_view"};
        int[] indexes = {1};
        int[] layoutIds = {NewsPanelR.layout.news_update_panel_view};
        idSpec.layouts[0] = layouts;
        idSpec.indexes[0] = indexes;
        idSpec.resourceIds[0] = layoutIds;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_home, 2);
        viewIdMap.put(R.id.pull_to_refresh, 3);
    }

    public HomeContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, idSpec, viewIdMap));
    }

    private HomeContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ElementView) objArr[1], (HomeSwipeRefreshLayout) objArr[3], (Toolbar) objArr[2]);
        container = (FrameLayout) objArr[0];
        // Clears the root's tag; the view then carries this binding under R.id.dataBinding.
        container.setTag(null);
        setContainedBinding(contentContainer);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2;
        }
        contentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        contentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, which holds an ElementView, is observed; any other index is ignored.
        if (i != 0) {
            return false;
        }
        ElementView elementView = (ElementView) obj;
        return onFieldChangeInternal(i2);
    }

    private boolean onFieldChangeInternal(int i) {
        // Field id 0 is the data binding BR._all id, so only a change-everything notice marks bit
        // 1.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executePendingBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeChildBindings(contentContainer);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeChildBindings(contentContainer);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
