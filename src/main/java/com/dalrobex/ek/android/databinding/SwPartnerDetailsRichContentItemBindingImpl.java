/*
 * Shows one PartnerDetailsComponentDb: its title in richContentTitle, whose visibility also
 * follows the title, and its content through BindingHelpers.setTextHtml. setComponentObject stores
 * the object, marks the single dirty bit, announces id 15 and requests a rebind. executeBindings
 * then takes the bits under the lock and, if any were set, pushes all three values at once.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

/**
 * Binds the variables into the views on the next frame, or at once on executePendingBindings.
 */
public class SwPartnerDetailsRichContentItemBindingImpl extends SwPartnerDetailsRichContentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the title and content views found by id; slot 0 is the root, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.rich_content_title, 1);
        sViewsWithIds.put(R.id.rich_content, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Only bit 0x1 is used, for the component; invalidateAll in the constructor replaces this
     * all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SwPartnerDetailsRichContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwPartnerDetailsRichContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // A value that is neither null nor a PartnerDetailsComponentDb makes the cast throw
            // ClassCastException.
            setComponentObject((com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentObject(@Nullable com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb componentObject) {
        this.mComponentObject = componentObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 15 matches the id that setVariable accepts for the component.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When nothing is dirty there is nothing to do, so a second executePendingBindings with no
        // change returns here.
        if (dirtyFlags == 0) {
            return;
        }
        // Read once so that all three views take their values from the same object, even if a
        // setter runs during this pass.
        com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb componentObject = mComponentObject;
        // With a null component every view is handed null. Example: a component whose title is set
        // shows it in the title view and passes the same string to textVisibility.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.richContentTitle, componentObject != null ? componentObject.getTitle() : null);
        com.dalrobex.skywards.ui.helpers.BindingHelpers.textVisibility(this.richContentTitle, componentObject != null ? componentObject.getTitle() : null);
        com.dalrobex.skywards.ui.helpers.BindingHelpers.setTextHtml(this.richContent, componentObject != null ? componentObject.getContent() : null);
    }
}
