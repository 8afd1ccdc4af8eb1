/*
 * Data binding for a `LinearLayout` root that includes the toolbar and main web view layouts as
 * two child bindings. It has no variables of its own. Its dirty flag therefore only records
 * invalidation, and every invalidate, pending check and execute step also visits both children.
 * The constructor maps the view tree into three slots: root, toolbar binding and main binding.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class DefaultLifecycleObserver extends internalPathIteratorRawSize {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;
    private final startInterceptRequestLayout toolbarBinding;
    private final stopNestedScroll mainBinding;
    private final LinearLayout rootLayout;

    static {
        // Three bound slots: the root plus the two includes. The index-0 arrays describe includes
        // inside slot 0, and the names, target slots 1 and 2, and layout ids must stay in matching
        // order.
        ViewDataBinding.IncludedLayouts aircraft = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = aircraft;
        String[] strArr = {"webview_toolbar_layout", "webview_main_layout"};
        int[] iArr = {1, 2};
        int[] iArr2 = {R.layout.webview_toolbar_layout, R.layout.webview_main_layout};
        aircraft.TripMetadataViewModel_HiltModulesBindsModule[0] = strArr;
        aircraft.TripMetadataViewModel_HiltModulesKeyModule[0] = iArr;
        aircraft.getTripMetaDataState[0] = iArr2;
        // No other views need id lookups, so only the include table drives mapping.
        VIEWS_WITH_IDS = null;
    }

    public DefaultLifecycleObserver(DataBindingComponent inspectablePropertyValueType, View view) {
        // `mapBindings` fills a three-element array following `INCLUDES`; the private constructor
        // reads slot 0 as the root, slot 1 as toolbar and slot 2 as main.
        this(inspectablePropertyValueType, view, mapBindings(inspectablePropertyValueType, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private DefaultLifecycleObserver(DataBindingComponent inspectablePropertyValueType, View view, Object[] objArr) {
        super(inspectablePropertyValueType, view);
        // Starts with all bits set; `invalidateAll` below narrows this to 1 and schedules the
        // first bind.
        this.dirtyFlags = -1L;
        startInterceptRequestLayout startinterceptrequestlayout = (startInterceptRequestLayout) objArr[1];
        this.toolbarBinding = startinterceptrequestlayout;
        childSerializers(startinterceptrequestlayout);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        stopNestedScroll stopnestedscroll = (stopNestedScroll) objArr[2];
        this.mainBinding = stopnestedscroll;
        childSerializers(stopnestedscroll);
        // Tagging the root view with this binding lets the binding be looked up from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // com.google.internal.internalPathIteratorRawSize
    public final void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 is the only flag ever set here.
            this.dirtyFlags = 1L;
        }
        this.toolbarBinding.invalidateAll();
        this.mainBinding.invalidateAll();
        requestRebind();
    }

    @Override // com.google.internal.internalPathIteratorRawSize
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock; children are queried afterwards, outside it, and any
        // one pending is enough to return true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mainBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // com.google.internal.internalPathIteratorRawSize
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children are handled. An invalidation arriving during
            // this work sets them again and is not lost.
            this.dirtyFlags = 0L;
        }
        getDescriptor(this.toolbarBinding);
        getDescriptor(this.mainBinding);
    }

    @Override // com.google.internal.internalPathIteratorRawSize
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
