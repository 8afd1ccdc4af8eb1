package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrobex.userinterface.widget.MaterialProgressBar;

/**
 * Has a single dirty bit, 1, for a full rebind. With no bound variables, a bind pass only clears
 * it.
 */
public final class ListPreferenceSavedState extends EditTextPreferenceSavedState {
    final private static ViewDataBinding.IncludedLayouts viewIdsSpec;
    final private static SparseIntArray idMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // There are no included layouts, so no include spec is needed.
        viewIdsSpec = null;
        idMap = new SparseIntArray();
        // The root sits at bindings[0], the web view at [1] and the progress bar at [2], hence the
        // size 3 passed to La_.
        idMap.put(onFragmentPreCreated.AlignmentCenter.eticket_webview, 1);
        idMap.put(onFragmentPreCreated.AlignmentCenter.progress, 2);
    }

    public ListPreferenceSavedState(InspectablePropertyValueType component, View view) {
        this(component, view, La_(component, view, 3, viewIdsSpec, idMap));
    }

    private ListPreferenceSavedState(InspectablePropertyValueType component, View view, Object[] bindings) {
        super(component, view, (WebView) bindings[1], (MaterialProgressBar) bindings[2]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(setHasDecor.childSerializers.dataBinding, this);
        synchronized (this) {
            // Set to 1 so findFragmentByTag reports pending work until the first bind.
            dirtyFlags = 1L;
        }
        setOnApplyWindowInsetsListener();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        setOnApplyWindowInsetsListener();
    }

    @Override
    public final boolean findFragmentByTag() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void FragmentContainerView() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean getDescriptor(int i, Object o, int changeId) {
        // Nothing is observed, so a change notification never marks this binding dirty.
        return false;
    }
}
