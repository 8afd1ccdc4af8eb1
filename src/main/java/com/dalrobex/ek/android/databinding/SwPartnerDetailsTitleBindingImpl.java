/*
 * Implements the title binding with a single dirty bit that records a change to the title.
 * setTitle, or setVariable with the title's id, stores the value, sets the bit and queues a
 * rebind. The next executeBindings takes and clears the flags under the lock, then copies mTitle
 * into the TextView outside the lock.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

/**
 * Binds the variables into the views on the next frame, or at once on executePendingBindings.
 */
public class SwPartnerDetailsTitleBindingImpl extends SwPartnerDetailsTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Tells mapBindings to place the view with this id at slot 1, which the constructor casts
        // to the TextView. Slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.partner_details_title, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, and the constructor's invalidateAll then narrows the value to the single
     * bit this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SwPartnerDetailsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 2: the root plus the one view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SwPartnerDetailsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root, so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the title binding runs once even if setTitle is never called.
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
        // The only accepted id is the one setTitle also reports through notifyPropertyChanged. Any
        // other id returns false and leaves the binding untouched, and a value that is not a
        // String fails the cast.
        if (100 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a change made during a
            // bind pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's property are told before the rebind is queued.
        notifyPropertyChanged(100);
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
            // Reading and zeroing the flags in one locked step means a setter that runs after this
            // point sets the bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing has changed since the last pass, so the view is left alone.
        if (dirtyFlags == 0) {
            return;
        }
        // The field is read once, so the view receives one consistent value even if setTitle runs
        // at the same time.
        java.lang.String title = mTitle;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerDetailsTitle, title);
    }
}
