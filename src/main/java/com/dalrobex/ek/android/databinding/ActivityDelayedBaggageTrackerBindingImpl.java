/*
 * Connects the delayed baggage tracker layout to typed view references, and the layout declares no
 * data variables. The public constructor has mapBindings fill a 29-slot array using the static id
 * table. The private constructor casts each slot to the view class the superclass expects, keeps
 * the root ConstraintLayout itself, then tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock, and
 * executeBindings only clears it, writing nothing to views.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class ActivityDelayedBaggageTrackerBindingImpl extends ActivityDelayedBaggageTrackerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array; slot 0 has no entry because it holds
        // the root ConstraintLayout, which is read separately into mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.delayed_baggage_tracker_status_scrollview, 3);
        sViewsWithIds.put(R.id.scroll_content_container, 4);
        sViewsWithIds.put(R.id.your_ref_code_details_section, 5);
        sViewsWithIds.put(R.id.your_ref_code_header, 6);
        sViewsWithIds.put(R.id.your_ref_code_value_layout, 7);
        sViewsWithIds.put(R.id.your_ref_code_copy_image, 8);
        sViewsWithIds.put(R.id.your_ref_code_value, 9);
        sViewsWithIds.put(R.id.your_ref_code_description, 10);
        sViewsWithIds.put(R.id.baggage_flight_card, 11);
        sViewsWithIds.put(R.id.late_baggage_header, 12);
        sViewsWithIds.put(R.id.customs_form_section, 13);
        sViewsWithIds.put(R.id.customs_form_header, 14);
        sViewsWithIds.put(R.id.customs_form_body, 15);
        sViewsWithIds.put(R.id.get_reference_code_info_section, 16);
        sViewsWithIds.put(R.id.get_ref_code_info_header, 17);
        sViewsWithIds.put(R.id.get_ref_code_info_body, 18);
        sViewsWithIds.put(R.id.way_finder_section, 19);
        sViewsWithIds.put(R.id.save_code_section, 20);
        sViewsWithIds.put(R.id.delayed_baggage_track_my_bags, 21);
        sViewsWithIds.put(R.id.save_code_header, 22);
        sViewsWithIds.put(R.id.save_code_body, 23);
        sViewsWithIds.put(R.id.track_your_bags_section, 24);
        sViewsWithIds.put(R.id.track_your_bags_header, 25);
        sViewsWithIds.put(R.id.track_your_bags_body, 26);
        sViewsWithIds.put(R.id.floating_button_container, 27);
        sViewsWithIds.put(R.id.floating_button, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDelayedBaggageTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size and must exceed the largest slot in sViewsWithIds, which is 28 for
        // R.id.floating_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDelayedBaggageTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of watched observable fields, then the views in the superclass
        // constructor's parameter order, so the slot numbers appear out of sequence; each cast
        // must match the view at that slot, e.g. slot 11 is R.id.baggage_flight_card cast to
        // BaggageFlightCard.
        super(bindingComponent, root, 0
            , (com.dalrobex.widget.BaggageFlightCard) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Button) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.dalrobex.widget.WayFinderInfoLayout) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Slot 0 is not handed to the superclass, so the root ConstraintLayout is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, such as the all-ones initial value, with 1; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, consistent with the zero field count given to the
        // superclass, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
