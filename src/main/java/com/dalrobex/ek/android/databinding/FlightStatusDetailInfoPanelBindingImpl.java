/*
 * Connects the info panel layout to its views: a card root, a linear layout holding two included
 * copies of the row layout, and eleven views found by id. Construction maps the view tree into a
 * 15-slot array, passes the slots to the superclass fields, registers both row bindings as
 * contained bindings and marks everything dirty. The panel binds no values of its own. Its dirty
 * bits only record that a row changed or that a full refresh was requested, and executeBindings
 * clears them and then runs the departure row followed by the arrival row.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class FlightStatusDetailInfoPanelBindingImpl extends FlightStatusDetailInfoPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root card, slot 1 the linear layout that hosts the includes, slots 2 and 3
        // the included rows, and slots 4 to 14 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes use the same row layout and sit inside slot 1; their bindings fill slots 2
        // and 3.
        sIncludes.setIncludes(1, 
            new String[] {"flight_status_detail_info_row_layout", "flight_status_detail_info_row_layout"},
            new int[] {2, 3},
            new int[] {R.layout.flight_status_detail_info_row_layout, R.layout.flight_status_detail_info_row_layout});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps an id to its slot; for example, R.id.progress goes to slot 4, which is
        // later cast to a ProgressBar.
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.details_layout, 5);
        sViewsWithIds.put(R.id.info, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.departure_terminal, 8);
        sViewsWithIds.put(R.id.receive_updates_layout, 9);
        sViewsWithIds.put(R.id.notification_alert, 10);
        sViewsWithIds.put(R.id.receive_update_info, 11);
        sViewsWithIds.put(R.id.updated_info_layout, 12);
        sViewsWithIds.put(R.id.updated_flight_info_label, 13);
        sViewsWithIds.put(R.id.updated_flight_info, 14);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FlightStatusDetailInfoPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FlightStatusDetailInfoPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two cases in onFieldChange. Slots are
        // passed in the superclass parameter order, not slot order, so slot 3 comes first and each
        // cast must match the type declared there.
        super(bindingComponent, root, 2
            , (com.dalrobex.ek.android.databinding.FlightStatusDetailInfoRowLayoutBinding) bindings[3]
            , (com.dalrobex.ek.android.databinding.FlightStatusDetailInfoRowLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The rows are assigned by the super call, so this linking to this binding as their
        // container must come after it.
        setContainedBinding(this.arrivalSection);
        setContainedBinding(this.departureSection);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This must come after the fields are set; invalidateAll then replaces the all-ones
        // initial flags with 0x4 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag tied to no variable and stands for a full refresh, with neither
                // row bit set.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh reaches the row views and not only
        // this panel.
        departureSection.invalidateAll();
        arrivalSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (departureSection.hasPendingBindings()) {
            return true;
        }
        if (arrivalSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        departureSection.setLifecycleOwner(lifecycleOwner);
        arrivalSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the departure row and id 1 the arrival row; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDepartureSection((com.dalrobex.ek.android.databinding.FlightStatusDetailInfoRowLayoutBinding) object, fieldId);
            case 1 :
                return onChangeArrivalSection((com.dalrobex.ek.android.databinding.FlightStatusDetailInfoRowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDepartureSection(com.dalrobex.ek.android.databinding.FlightStatusDetailInfoRowLayoutBinding DepartureSection, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1 and returns true to report the change, and any
        // other id leaves the flags untouched.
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
    private boolean onChangeArrivalSection(com.dalrobex.ek.android.databinding.FlightStatusDetailInfoRowLayoutBinding ArrivalSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no panel view takes a bound value;
            // the rows then run their own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(departureSection);
        executeBindingsOn(arrivalSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departureSection
        flag 1 (0x2L): arrivalSection
        flag 2 (0x4L): null
    flag mapping end*/
}
