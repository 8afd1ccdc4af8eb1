/*
 * Data binding for a layout with four text views, two linear panels, a list and an included
 * top-panel layout, with pending work tracked in dirtyFlags. Bit 1 marks a change in the observed
 * field, bit 2 a change of the Boolean variable, and bit 4 a full refresh that also sets the four
 * fixed texts. executeBindings reads and clears the flags under the lock, then applies only the
 * parts whose bits were set.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ListPreference extends EditTextPreference {
    private static final ViewDataBinding.IncludedLayouts viewIdsSpec;
    private static final SparseIntArray idMap;
    private long dirtyFlags;
    private final LinearLayout topPanelLayout;
    private final LinearLayout bottomPanelLayout;

    static {
        // Eight views are mapped in total; the view at binding index 1 includes the top-panel
        // layout, whose binding is stored at index 6.
        viewIdsSpec = new ViewDataBinding.IncludedLayouts(8);
        String[] layoutNames = {"n_trip_detail_itinerary_flight_top_panel"};
        viewIdsSpec.TripMetadataViewModel_HiltModulesBindsModule[1] = layoutNames;
        int[] viewIndexes = {6};
        viewIdsSpec.TripMetadataViewModel_HiltModulesKeyModule[1] = viewIndexes;
        int[] layoutIds = {R.layout.n_trip_detail_itinerary_flight_top_panel};
        viewIdsSpec.getTripMetaDataState[1] = layoutIds;

        idMap = new SparseIntArray();
        // The list has an id but no binding tag, so it is found by id and stored at index 7.
        idMap.put(R.id.flight_load_table, 7);
    }

    public ListPreference(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, viewIdsSpec, idMap));
    }

    private ListPreference(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[7], (findLastCompletelyVisibleItemPosition) bindings[6]);
        this.dirtyFlags = -1L;
        zzgdzzczza.setTag(null);
        zzgdzzdzzb.setTag(null);
        onSharedPreferenceChanged.setTag(null);
        zzjgzza.setTag(null);
        this.topPanelLayout = (LinearLayout) bindings[0];
        this.topPanelLayout.setTag(null);
        this.bottomPanelLayout = (LinearLayout) bindings[1];
        this.bottomPanelLayout.setTag(null);
        childSerializers(zzhgzza);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 alone also passes the mask of 6 in executeBindings, so the first pass sets
            // both the fixed texts and the visibility.
            this.dirtyFlags = 4L;
        }
        zzhgzza.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        zzhgzza.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work reported by zzhgzza also counts, even when none of this binding's own flags
        // are set.
        if (zzhgzza.findFragmentByTag()) {
            return true;
        }
        return false;
    }

    @Override
    public final void serializer(Boolean bool) {
        this.zzjczzb = bool;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int changeId) {
        // Only the observable at index 0 is tracked; changes at any other index are reported as
        // not handled.
        if (index != 0) {
            return false;
        }
        findLastCompletelyVisibleItemPosition binding = (findLastCompletelyVisibleItemPosition) obj;
        return markDirty(changeId);
    }

    private boolean markDirty(int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean value = this.zzjczzb;
        int visibility = 0;
        // Bits 2 and 4 both require the visibility to be recomputed, so masking with 6 covers both
        // a variable change and a full refresh.
        long changed = dirty & 6L;
        if (changed != 0L) {
            boolean booleanValue = false;
            if (value != null) {
                booleanValue = value;
            }
            if (changed != 0L) {
                long branchFlag;
                if (booleanValue) {
                    branchFlag = 16L;
                } else {
                    branchFlag = 8L;
                }
                dirty |= branchFlag;
            }
            if (!booleanValue) {
                // 8 is View.GONE, so a false or null Boolean hides the view, while true leaves it
                // at 0 (VISIBLE).
                visibility = 8;
            }
        }
        // The four fixed strings only need to be set on a full refresh.
        if ((4L & dirty) != 0L) {
            getContext.Lc_(zzgdzzczza, "J");
            getContext.Lc_(zzgdzzdzzb, "Y");
            getContext.Lc_(onSharedPreferenceChanged, "F");
            getContext.Lc_(zzjgzza, "W");
        }
        if ((dirty & 6L) != 0L) {
            zzjgzza.setVisibility(visibility);
        }
        getDescriptor(zzhgzza);
    }
}
