/*
 * Maps the views of item_menu_option_check into the base fields once, then tracks a single dirty
 * bit. With no variables, setVariable accepts any id, and a bind pass touches no views. The dirty
 * bit only drives hasPendingBindings and the rebind request made after invalidateAll.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

/**
 * No variables or includes: binding only clears the dirty flag.
 */
public class ItemMenuOptionCheckBindingImpl extends ItemMenuOptionCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root (menuOption); the text view takes slot 1 and the chevron slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_option_text, 1);
        sViewsWithIds.put(R.id.chevron, 2);
    }


    /**
     * 3 is the size of the slot array: the root plus the two views that have ids.
     */
    public ItemMenuOptionCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuOptionCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.menuOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; invalidateAll narrows the
                // starting all-ones value to 1.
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
     * Returns true for every id even though no variable is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * There are no observed fields, so no change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer runs after the super call but before the constructor body, whose
     * invalidateAll then sets the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
