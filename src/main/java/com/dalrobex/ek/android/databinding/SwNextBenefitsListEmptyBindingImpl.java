/*
 * Holds no variables of its own; its work is keeping the included toolbar binding in step with it.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * the toolbar binding, so a rebind of this layout also runs the toolbar's pending bindings. The
 * toolbar is observed as local field 0, and a whole-object change to it marks bit 0x1.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class SwNextBenefitsListEmptyBindingImpl extends SwNextBenefitsListEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits in the root (slot 0) and lands in slot 1 with the sw_toolbar layout; no
        // view is looked up by id.
        sIncludes.setIncludes(0,
            new String[] {"sw_toolbar"},
            new int[] {1},
            new int[] {R.layout.sw_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SwNextBenefitsListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SwNextBenefitsListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included toolbar binding, watched through onFieldChange with local
        // id 0.
        super(bindingComponent, root, 1
            , (com.dalrobex.ek.android.databinding.SwToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the toolbar binding to this one so that it takes part in this binding's rebinds.
        setContainedBinding(this.swNextTierToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variable stands behind 0x2; it only marks that a full rebind is due. The
                // toolbar is invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        swNextTierToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swNextTierToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored here; any id returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes with the same lifecycle as this
        // one.
        swNextTierToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0, the whole-object change, marks 0x1; any other change on the
                // toolbar returns false and schedules nothing here.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view in this layout depends on
            // them. The toolbar's own pending bindings then run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(swNextTierToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swNextTierToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
