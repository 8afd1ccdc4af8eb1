/*
 * Locates the eleven views of a flight status detail row (airport code and name, country, date,
 * dotted line and the estimated, scheduled and terminal labels and values) and passes them to the
 * parent binding as fields. Nothing is bound from data: the dirty flag is set by invalidateAll,
 * cleared by executeBindings without writing any view, and reported by hasPendingBindings.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the flight_status_detail_info_row_layout layout: maps its views by id, with no
 * expressions of its own.
 */
public class FlightStatusDetailInfoRowLayoutBindingImpl extends FlightStatusDetailInfoRowLayoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the eleven ids take slots 1 to 11 in the order the parent
        // constructor's parameters expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airport_code, 1);
        sViewsWithIds.put(R.id.airport_name, 2);
        sViewsWithIds.put(R.id.country_name, 3);
        sViewsWithIds.put(R.id.departure_date, 4);
        sViewsWithIds.put(R.id.dotted_line, 5);
        sViewsWithIds.put(R.id.estimated_label, 6);
        sViewsWithIds.put(R.id.info_estimated_value, 7);
        sViewsWithIds.put(R.id.schedule_value, 8);
        sViewsWithIds.put(R.id.scheduled_label, 9);
        sViewsWithIds.put(R.id.terminal_label, 10);
        sViewsWithIds.put(R.id.terminal_value, 11);
    }

    public FlightStatusDetailInfoRowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FlightStatusDetailInfoRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the dotted line, is typed as a plain View and the other ten as TextView; a view
        // of another type at any of these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Requests one rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings and again after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing external marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
