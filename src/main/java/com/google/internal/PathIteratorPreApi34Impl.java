/*
 * Data-binding class for a layout with a root FrameLayout plus progress, toolbar and scrollView
 * views. It has no bound variables, so its dirty flags only track whether a rebind is pending, and
 * executeBindings only clears them.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public final class PathIteratorPreApi34Impl extends ConicConverter {

	private static final ViewDataBinding.IncludedLayouts sNullArg = null;
	private static final SparseIntArray sViewIdToIndex;

	private final FrameLayout mRoot;
	private long mDirtyFlags;

	// View ids mapped to their index in the bindings array
	static {
		// Index 0 is the root; ids 1 to 3 set where each view lands in the array of 4 that
		// mapBindings fills.
		sViewIdToIndex = new SparseIntArray();
		sViewIdToIndex.put(R.id.progress, 1);
		sViewIdToIndex.put(R.id.toolbar, 2);
		sViewIdToIndex.put(R.id.scrollView, 3);
	}

	public PathIteratorPreApi34Impl(DataBindingComponent DataBindingComponent, View view) {
		this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 4, sNullArg, sViewIdToIndex));
	}

	private PathIteratorPreApi34Impl(DataBindingComponent DataBindingComponent, View view, Object[] objects) {
		// The super arguments are taken by index from the map above: 1 is progress, 3 is
		// scrollView and 2 is toolbar.
		super(DataBindingComponent, view,
				(View) objects[1],
				(ScrollView) objects[3],
				(androidx.appcompat.widget.Toolbar) objects[2]
		);
		this.mDirtyFlags = -1L;
		this.mRoot = (FrameLayout) objects[0];
		this.mRoot.setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// One dirty bit is set so the first rebind runs executeBindings and clears it.
			this.mDirtyFlags = 1L;
		}
		this.requestRebind();
	}

	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	protected final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	/**
	 * Always returns false for any field, so field changes never mark the binding dirty.
	 */
	public final boolean getDescriptor(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}
}
