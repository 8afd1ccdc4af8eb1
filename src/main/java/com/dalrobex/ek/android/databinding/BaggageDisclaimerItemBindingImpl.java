/*
 * Concrete binding for the disclaimer row, in which the root view itself is the TextView that
 * shows the disclaimer. Bit 0x1 of mDirtyFlags marks a new string from setDisclaimer and bit 0x2
 * marks invalidateAll; both paths call requestRebind. executeBindings later clears the flags under
 * the lock and writes the current string into the root if either bit was set.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BaggageDisclaimerItemBindingImpl extends BaggageDisclaimerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup, because the root is the only view this binding writes.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView mboundView0;

    public BaggageDisclaimerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no ids to look up, mapBindings returns a one-slot array holding only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BaggageDisclaimerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The cast throws ClassCastException if the layout's root is not a TextView.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the view is written even before any disclaimer is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x2 is set, replacing the all-ones start value; the 0x3
                // mask still catches it.
                mDirtyFlags = 0x2L;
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
        // 22 is the id setDisclaimer passes to notifyPropertyChanged; other ids return false, and
        // a non-String value throws ClassCastException.
        if (22 == variableId) {
            setDisclaimer((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisclaimer(@Nullable java.lang.String Disclaimer) {
        this.mDisclaimer = Disclaimer;
        synchronized(this) {
            // Sets the model bit, so flags 0x0 after a finished rebind become 0x1 and 0x2 after
            // construction become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a setter that runs during the rebind
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String disclaimer = mDisclaimer;

        // Example: setDisclaimer on a clean binding leaves flags 0x1, which passes the 0x3 mask,
        // so the new text is written; a null disclaimer is written too, which empties the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, disclaimer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
