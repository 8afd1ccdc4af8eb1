/*
 * Binds the baggage tracker layout's views to typed fields, with no data expressions. The public
 * constructor calls mapBindings to collect 29 views into an array: slot 0 is the root and slots 1
 * to 28 come from viewIds. It then hands them by index to the superclass constructor. After setup
 * the binding marks itself dirty and asks for a rebind, and executeBindings only clears that mark.
 * So dirtyFlags is the one piece of state that changes later, and every read or write of it holds
 * the binding's own lock.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrobex.widget.BaggageFlightCard;
import com.dalrobex.widget.WayFinderInfoLayout;

public final class BaggageTrackerBinding extends FragmentTabHostSavedState {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view resource ids to slots in the array that mapBindings fills. Slot 0 is not listed
     * here; the constructor reads the root from it.
     */
    private static final SparseIntArray viewIds;

    static {

        viewIds = new SparseIntArray();

        viewIds.put(R.id.progress_bar, 1);

        viewIds.put(R.id.toolbar, 2);

        viewIds.put(R.id.delayed_baggage_tracker_status_scrollview, 3);

        viewIds.put(R.id.scroll_content_container, 4);

        viewIds.put(R.id.your_ref_code_details_section, 5);

        viewIds.put(R.id.your_ref_code_header, 6);

        viewIds.put(R.id.your_ref_code_value_layout, 7);

        viewIds.put(R.id.your_ref_code_copy_image, 8);

        viewIds.put(R.id.your_ref_code_value, 9);

        viewIds.put(R.id.your_ref_code_description, 10);

        viewIds.put(R.id.baggage_flight_card, 11);

        viewIds.put(R.id.late_baggage_header, 12);

        viewIds.put(R.id.customs_form_section, 13);

        viewIds.put(R.id.customs_form_header, 14);

        viewIds.put(R.id.customs_form_body, 15);

        viewIds.put(R.id.get_reference_code_info_section, 16);

        viewIds.put(R.id.get_ref_code_info_header, 17);

        viewIds.put(R.id.get_ref_code_info_body, 18);

        viewIds.put(R.id.way_finder_section, 19);

        viewIds.put(R.id.save_code_section, 20);

        viewIds.put(R.id.delayed_baggage_track_my_bags, 21);

        viewIds.put(R.id.save_code_header, 22);

        viewIds.put(R.id.save_code_body, 23);

        viewIds.put(R.id.track_your_bags_section, 24);

        viewIds.put(R.id.track_your_bags_header, 25);

        viewIds.put(R.id.track_your_bags_body, 26);

        viewIds.put(R.id.floating_button_container, 27);

        viewIds.put(R.id.floating_button, 28);
    }

    /**
     * Nonzero means a rebind is pending. The constructor replaces the -1 initializer with 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public BaggageTrackerBinding(DataBindingComponent bindingComponent, View view) {

        // 29 is the array length: slot 0 for the root plus slots 1 to 28 for the ids in viewIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, includes, viewIds));
    }

    private BaggageTrackerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Each slot is cast to the type the superclass parameter expects, so this argument order
        // must match that constructor's parameters, not slot order. For example, slot 11
        // (baggage_flight_card) goes first as a BaggageFlightCard, and slot 3 (the scroll view)
        // goes sixth.
        super(bindingComponent, view, (BaggageFlightCard) bindings[11], (TextView) bindings[15],
                (TextView) bindings[14], (LinearLayout) bindings[13], (ImageView) bindings[21],
                (ScrollView) bindings[3], (android.widget.Button) bindings[28],
                (androidx.cardview.widget.CardView) bindings[27], (TextView) bindings[18],
                (TextView) bindings[17], (LinearLayout) bindings[16], (TextView) bindings[12],
                (View) bindings[1], (TextView) bindings[23], (TextView) bindings[22],
                (LinearLayout) bindings[20], (LinearLayout) bindings[4],

                (androidx.appcompat.widget.Toolbar) bindings[2], (TextView) bindings[26],
                (TextView) bindings[25], (LinearLayout) bindings[24],
                (WayFinderInfoLayout) bindings[19],

                (ImageView) bindings[8], (TextView) bindings[10], (androidx.cardview.widget.CardView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[9], (ConstraintLayout) bindings[7]);

        // Slot 0 is the root view that mapBindings located; its tag is cleared once mapping is
        // done.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding. It
        // can be read back with getTag using the same key.
        view.setTag(R.id.dataBinding, this);
        // The binding is marked dirty before requestRebind, so hasPendingBindings reports true
        // until the scheduled executeBindings runs.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Forces a full rebind. Since the layout binds nothing, the scheduled pass only clears
     * dirtyFlags again.
     */
    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Only the flag read is locked. Any nonzero value, including the initial -1, counts as
     * pending.
     */
    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    /**
     * No view has an expression to evaluate, so this pass only records that nothing is pending.
     */
    @Override
    protected final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returning false tells the framework that the change needs no rebind; no observable fields
     * are tracked.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int variableNumber) {

        return false;
    }

}
