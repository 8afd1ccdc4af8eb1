/*
 * Concrete binding for the date-range dialog that sets only the two label texts. The constructor
 * maps five views, two pickers by id and three by tag, passes four to the superclass and keeps the
 * root LinearLayout itself, then requests a full refresh. executeBindings reads and clears the
 * single flag under the lock. When the flag was set, it resolves the two string resources and
 * passes them through TranslationBindingAdapter.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class DateRangeDialogBindingImpl extends DateRangeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The pickers are located by id into slots 3 and 4, after the tagged root and labels in slots
     * 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.from_date_picker, 3);
        sViewsWithIds.put(R.id.to_date_picker, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DateRangeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DateRangeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.DatePicker) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.fromText.setTag(null);
        // The root LinearLayout is held only here because the superclass has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toText.setTag(null);
        setRootTag(root);
        // Without this the labels would never receive their translated text, since only bit 0x1
        // triggers the assignment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are watched, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string is resolved from its label's own resources, so it follows that view's
        // configuration.
        if ((dirtyFlags & 0x1L) != 0) {

            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.fromText, this.fromText.getResources().getString(R.string.sw_statements_filters_custom_date_range_from));
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.toText, this.toText.getResources().getString(R.string.sw_statements_filters_custom_date_range_to));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
