/*
 * Finds the info screen's root LinearLayout and four id'd views, and passes the four to the
 * superclass. The binding has no variables, so a binding pass does nothing but clear the dirty
 * flag. Construction maps the views, clears the root's tag, records the binding on the root and
 * invalidates, which schedules that pass.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

/**
 * Binds the variables into the views on the next frame, or at once on executePendingBindings.
 */
public class SwEnhancedPlatinumInfoBindingImpl extends SwEnhancedPlatinumInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 4 follow the order of the superclass constructor's parameters:
        // swToolbar, toolBarCenterAlignText, textFaq, termsConditionLink.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_toolbar, 1);
        sViewsWithIds.put(R.id.tool_bar_center_align_text, 2);
        sViewsWithIds.put(R.id.text_faq, 3);
        sViewsWithIds.put(R.id.terms_condition_link, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SwEnhancedPlatinumInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views. sIncludes is null because the layout has no
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwEnhancedPlatinumInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, and it must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Pending from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The initial true is overwritten at once, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear in one locked step, so an invalidateAll that arrives later sets the
            // flag again.
            mDirtyFlags = 0;
        }
        // Whether flags were set or not, clearing is the only effect of this pass.
        if (dirtyFlags == 0) {
            return;
        }
    }
}
