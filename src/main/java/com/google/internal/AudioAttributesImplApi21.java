/*
 * Concrete binding for the flight status detail screen. It maps twelve view slots from the
 * inflated tree, casts them into the parent's fields, and owns the binding of the included info
 * panel in slot 3. Its only state is one dirty-flag long, always read and written under
 * synchronized(this). The constructor and invalidateAll mark a full rebind and pass the
 * invalidation on to the panel, onFieldChange marks a panel change, and executeBindings clears the
 * flags and runs only the panel's pending bindings, since this class sets no view values itself.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AudioAttributesImplApi21 extends FlightStatusDetailBinding {
    /**
     * Describes includes by the slot of their parent view; only slot 1 has an entry.
     */
    private static final ViewDataBinding.IncludedLayouts includeInfo;
    private static final SparseIntArray viewIndexes;
    // Bit 0: info panel changed; bit 1: full rebind pending.
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final LinearLayout contentLayout;

    static {
        // Sized to twelve to match the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts info = new ViewDataBinding.IncludedLayouts(12);
        includeInfo = info;
        String[] layoutNames = {"flight_status_detail_info_panel"};
        // Slot 1 is the content LinearLayout; the panel layout included in it lands in slot 3,
        // which the constructor casts to AudioAttributesImpl.
        int[] indexes = {3};
        info.layouts[1] = layoutNames;
        info.indexes[1] = indexes;
        info.layoutIds[1] = new int[]{R.layout.flight_status_detail_info_panel};
        // Slots 0, 1 and 3 are not listed here; they hold the root, the content layout and the
        // included panel.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.progress_bar, 2);
        sparseIntArray.put(R.id.toolbar_view, 4);
        sparseIntArray.put(R.id.flight_no, 5);
        sparseIntArray.put(R.id.track_layout, 6);
        sparseIntArray.put(R.id.track, 7);
        sparseIntArray.put(R.id.departure_airport, 8);
        sparseIntArray.put(R.id.arrival_airport, 9);
        sparseIntArray.put(R.id.departure_date, 10);
        sparseIntArray.put(R.id.updated_info, 11);
    }

    public AudioAttributesImplApi21(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the twelve-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includeInfo, viewIndexes));
    }

    private AudioAttributesImplApi21(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers must agree with viewIndexes, for example slot 9 is arrival_airport and slot
        // 11 updated_info; changing either side alone breaks these casts.
        super(bindingComponent, view, (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[5],
                (AudioAttributesImpl) bindings[3], (View) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[4], (TextView) bindings[7],
                (LinearLayout) bindings[6], (TextView) bindings[11]);
        // Makes this binding the container of the panel, so the panel's rebind requests go through
        // this binding.
        setContainedBinding(this.flightStatusDetailInfoPanel);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tagging the root view with this binding lets DataBindingUtil return the existing binding
        // for that view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 makes the first executeBindings treat everything as dirty.
            this.dirtyFlags = 2L;
        }
        this.flightStatusDetailInfoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.flightStatusDetailInfoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; with none set, the panel is asked, so a change only
            // inside the panel still reports true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.flightStatusDetailInfoPanel.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the info panel, is the only observed object; other ids are reported as
        // unhandled with false.
        if (localFieldId != 0) {
            return false;
        }
        AudioAttributesImpl infoPanel = (AudioAttributesImpl) object;
        return updateFieldFlag(fieldId);
    }

    private boolean updateFieldFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 0 so a pending full-rebind bit is kept; returning true reports the change
            // as handled.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before delegating, so a change raised while the panel executes
            // sets fresh bits and stays pending.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.flightStatusDetailInfoPanel);
    }
}
