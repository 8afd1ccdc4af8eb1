/*
 * Fills the stopover row. setStop marks the stop bit and requests a rebind, invalidateAll marks
 * the full-rebind bit, and executeBindings turns a snapshot of those bits into view updates. When
 * either bit is pending, it reads five string fields from the Stop and writes them to five value
 * TextViews. Only on a full rebind does it also pass fixed keys to TranslationBindingAdapter for
 * the three label views. The constructor maps eleven views, clears their tags and calls
 * invalidateAll, so the first pass fills labels and values together.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.Stop;

public class RowStopoverBindingImpl extends RowStopoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table makes mapBindings store the data panel in slot 9 and the divider in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stop_item_data_panel, 9);
        sViewsWithIds.put(R.id.itinerary_expanded_second_divider, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0 (0x1): stop changed, bit 1 (0x2): full rebind
    private long mDirtyFlags = -1;
    public RowStopoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root LinearLayout, 1 to 8 are the TextViews the pass writes to,
        // and 9 and 10 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowStopoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, the divider
        // comes first from slot 10, and stopItemIndex comes from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on each view the binding pass writes to. The data panel and divider are
        // left untouched here.
        this.stopItemArriveTime.setTag(null);
        this.stopItemArriveTimeLabel.setTag(null);
        this.stopItemDepartTime.setTag(null);
        this.stopItemDepartTimeLabel.setTag(null);
        this.stopItemDuration.setTag(null);
        this.stopItemDurationLabel.setTag(null);
        this.stopItemIndex.setTag(null);
        this.stopItemStopDest.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass runs both the label branch and the value
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 89 is accepted, the same id setStop reports to notifyPropertyChanged. Other ids
        // return false.
        if (89 == variableId) {
            setStop((Stop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStop(@Nullable Stop Stop) {
        this.mStop = Stop;
        synchronized(this) {
            // OR preserves a pending full rebind: 0x2 becomes 0x3, and the next pass still writes
            // the labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setStop during this pass re-marks its bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stopDuration = null;
        java.lang.String stopLabel = null;
        java.lang.String stopLocationName = null;
        java.lang.String stopDepartureDate = null;
        com.dalrobex.network.services.mytrips.servermodel.Stop stop = mStop;
        java.lang.String stopArriveDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null stop, all five strings stay null, and those nulls are still handed
                // to the value views below.
                if (stop != null) {
                    // read stop.duration
                    stopDuration = stop.getDuration();
                    // read stop.locationName
                    stopLocationName = stop.getLocationName();
                    // read stop.departureDate
                    stopDepartureDate = stop.getDepartureDate();
                    // read stop.arriveDate
                    stopArriveDate = stop.getArriveDate();
                    // read stop.label
                    stopLabel = stop.getLabel();
                }
        }
        // Only the full-rebind bit enters here. Flags of 0x1 from setStop alone skip the labels,
        // which depend on no variable, while 0x2 or 0x3 rewrite all three.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.stopItemArriveTimeLabel, "mytripsRewrite.tripDetails.itinerary.arrives");
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.stopItemDepartTimeLabel, "mytripsRewrite.tripDetails.itinerary.departs");
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.stopItemDurationLabel, "mytripsRewrite.tripDetails.itinerary.duration");
        }
        // Mask 0x3 means both a new stop and a full rebind refresh all five values.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopItemArriveTime, stopArriveDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopItemDepartTime, stopDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopItemDuration, stopDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopItemIndex, stopLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopItemStopDest, stopLocationName);
        }
    }
}
