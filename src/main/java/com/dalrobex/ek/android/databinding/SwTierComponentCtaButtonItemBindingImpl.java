/*
 * Concrete binding for the button layout, which has no variables and no expressions, so its update
 * cycle only tracks whether a pass is pending. The constructor maps the single view, clears its
 * tag and calls invalidateAll, which sets a dirty bit and schedules executeBindings through
 * requestRebind. That pass only resets the flags.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SwTierComponentCtaButtonItemBindingImpl extends SwTierComponentCtaButtonItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views that carry only an id,
     * so mapBindings locates views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SwTierComponentCtaButtonItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of bound views to collect; bindings[0] is then cast to the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SwTierComponentCtaButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[0]
            );
        // mapBindings finds views through their tags, so the tag is cleared once the view has been
        // mapped.
        this.ctaButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding the all-ones starting value; any non-zero
                // value makes hasPendingBindings return true.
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

    /**
     * Takes every id and ignores the value, so it returns true without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, the pass only marks bindings as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
