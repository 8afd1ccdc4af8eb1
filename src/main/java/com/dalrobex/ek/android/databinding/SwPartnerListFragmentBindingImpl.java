/*
 * Implements the list binding with one dirty bit that stands for the loading flag. Each bind pass
 * maps that flag onto the progress bar's visibility. setIsLoading, or setVariable with the flag's
 * id, records the value, sets the bit and queues a rebind. executeBindings then swaps out the
 * flags under the lock and updates the view outside it.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

/**
 * Binds the variables into the views on the next frame, or at once on executePendingBindings.
 */
public class SwPartnerListFragmentBindingImpl extends SwPartnerListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.partner_list, 1);
        // The constructor reads the RecyclerView from slot 1 and the ProgressBar from slot 2. Slot
        // 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.partner_list_progress, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits start set, and the constructor's invalidateAll then narrows the value to the one
     * bit in use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SwPartnerListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwPartnerListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs while mIsLoading is still false, so the progress bar starts out
        // GONE.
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
        // The value is cast to Boolean and unboxed for setIsLoading. Any other id returns false
        // and changes nothing.
        if (47 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            // The bit is set under the lock executeBindings uses, so a change made during a pass
            // triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        // The id reported here is the same one setVariable accepts for this flag.
        notifyPropertyChanged(47);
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
            // Reading and clearing the flags in one locked step keeps any later setter call for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No change is pending, so the view is left alone.
        if (dirtyFlags == 0) {
            return;
        }
        boolean isLoading = mIsLoading;
        // For example, setIsLoading(true) makes the bar VISIBLE. false makes it GONE, which also
        // frees its layout space, unlike INVISIBLE.
        this.partnerListProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
