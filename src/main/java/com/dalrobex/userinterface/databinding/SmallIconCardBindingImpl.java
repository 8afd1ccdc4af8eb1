/*
 * Fills SmallIconCardBinding from an inflated view tree and keeps the single dirty flag the
 * binding life cycle checks. The public constructor maps the tree into six slots. The private one
 * casts slots 1 to 5 into the inherited fields, keeps slot 0 as the root, tags the root and calls
 * invalidateAll. The rebind then runs executeBindings, which only clears the flag.
 */
package com.dalrobex.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.userinterface.R;

/**
 * No variables and no expressions: binding only clears its dirty bit.
 */
public class SmallIconCardBindingImpl extends SmallIconCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 5 because slot 0 is the untagged root FrameLayout; five ids plus the
        // root make the six slots asked of mapBindings.
        sViewsWithIds.put(R.id.small_icon_card_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }

    /**
     * The root FrameLayout, kept here because it has no id and so no field in the parent class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits set until invalidateAll narrows it to the one bit in use; non-zero means bindings
     * are pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SmallIconCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SmallIconCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag by which mapBindings recognised the root.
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
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every id is reported as set and nothing is
            // stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
