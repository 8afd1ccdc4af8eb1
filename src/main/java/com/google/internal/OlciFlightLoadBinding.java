/*
 * Binds the flight load screen: a toolbar with two text lines, a pull-to-refresh container, a view
 * pager and a progress view. mapBindings fills eight slots. Slot 0 is the LinearLayout root handed
 * to the base, and slot 1 is a RelativeLayout kept here as contentLayout. Both have their tags
 * cleared before the binding registers itself on the view, marks itself dirty and requests a
 * rebind, which executeBindings answers by clearing dirtyFlags.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OlciFlightLoadBinding extends OlciFlightLoadBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Starts at slot 2 because slots 0 and 1 hold the root and contentLayout, which are not looked
     * up by id in this map.
     */
    private static final SparseIntArray viewIds;

    static {

        viewIds = new SparseIntArray();

        viewIds.put(R.id.progress_bar, 2);
        viewIds.put(R.id.olci_flight_load_toolbar, 3);

        viewIds.put(R.id.olci_flight_load_toolbar_upper_text, 4);
        viewIds.put(R.id.olci_flight_load_toolbar_lower_text, 5);
        viewIds.put(R.id.pull_to_refresh, 6);
        viewIds.put(R.id.flightLoadViewPager, 7);
    }

    private long dirtyFlags = -1L;

    private final RelativeLayout contentLayout;

    public OlciFlightLoadBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewIds));
    }

    private OlciFlightLoadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The text views are passed as slot 5 then slot 4 because the base takes lowerText before
        // upperText. Swapping them would still compile but would put the lower text view in
        // upperText.
        super(bindingComponent, view, (LinearLayout) bindings[0], (androidx.viewpager.widget.ViewPager) bindings[7], (androidx.appcompat.widget.Toolbar) bindings[3],

                (TextView) bindings[5],
                (TextView) bindings[4],
                (View) bindings[2],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]);

        // rootLayout is the base field, already set from slot 0 by the call above.
        this.rootLayout.setTag(null);

        // Kept only in this class; no other member reads it after its tag is cleared.
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 1L;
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
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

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
     * No bound expressions exist, so the pass only marks the binding clean.
     */
    @Override
    protected final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int variableNumber) {

        return false;
    }

}
