/*
 * Implements the details screen binding. It builds a 12-slot view map from the inflated tree,
 * hands the slots to the superclass fields, and registers the included info panel as a contained
 * binding. The screen binds no values itself; its two dirty bits record a change reported by the
 * panel and a requested full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call to the panel, which passes it on to its two rows, so one call
 * on the screen reaches the whole tree.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class FlightStatusDetailsScreenBindingImpl extends FlightStatusDetailsScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root frame layout, slot 1 the linear layout that hosts the include, slot 3
        // the info panel, and slots 2 and 4 to 11 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The panel is included inside slot 1 and its binding takes slot 3; slot 2 is taken by
        // R.id.progress_bar below.
        sIncludes.setIncludes(1, 
            new String[] {"flight_status_detail_info_panel"},
            new int[] {3},
            new int[] {R.layout.flight_status_detail_info_panel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.toolbar_view, 4);
        sViewsWithIds.put(R.id.flight_no, 5);
        sViewsWithIds.put(R.id.track_layout, 6);
        sViewsWithIds.put(R.id.track, 7);
        sViewsWithIds.put(R.id.departure_airport, 8);
        sViewsWithIds.put(R.id.arrival_airport, 9);
        sViewsWithIds.put(R.id.departure_date, 10);
        sViewsWithIds.put(R.id.updated_info, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FlightStatusDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FlightStatusDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one per case in onFieldChange. Arguments follow the
        // superclass parameter order; for example, slot 9 (R.id.arrival_airport) is cast to a
        // TextView and passed first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.dalrobex.ek.android.databinding.FlightStatusDetailInfoPanelBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // infoPanel is set by the super call, so linking it to this binding as its container must
        // follow that call.
        setContainedBinding(this.infoPanel);
        // Only the root and the include host lack public fields, so they are kept here; their tags
        // are cleared after mapping, and the root is then tagged with this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable and means a full refresh; bit 0x1 stays
                // clear until the panel reports a change.
                mDirtyFlags = 0x2L;
        }
        // The panel's own invalidateAll also invalidates its two rows.
        infoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A bind is still pending if this binding, the panel, or either of the panel's rows has
        // work left.
        if (infoPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the panel and its rows follow the same lifecycle as the
        // screen.
        infoPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the info panel; any other id reports no change.
                return onChangeInfoPanel((com.dalrobex.ek.android.databinding.FlightStatusDetailInfoPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoPanel(com.dalrobex.ek.android.databinding.FlightStatusDetailInfoPanelBinding InfoPanel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no screen view takes a bound value;
            // the panel then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoPanel
        flag 1 (0x2L): null
    flag mapping end*/
}
