/*
 * Fills the choose-flight binding's view fields from an inflated view tree and sets the continue
 * button's text. The public constructor maps the tree's views into an array by id, and the private
 * one casts each slot to its field. invalidateAll then marks bit 0x1 dirty and asks for a rebind.
 * executeBindings, run later by the library, takes and clears the flags and sets the text only
 * when that bit was set. Every read or write of the flags after construction happens inside
 * synchronized(this).
 */
package com.dalrobex.mytrips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.mytrips.R;

// @formatter:off
public class ActivityBoardingPassShareChooseFlightBindingImpl extends ActivityBoardingPassShareChooseFlightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets its slot in the array that mapBindings returns. Slot 0 is left for the
        // root FrameLayout, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choose_flight_share_bp_toolbar, 1);
        sViewsWithIds.put(R.id.bp_share_recycler_view, 2);
        sViewsWithIds.put(R.id.floating_continue_button, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBoardingPassShareChooseFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ids above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBoardingPassShareChooseFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then tags root
        // with this binding so a later bind() on that view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidateAll arriving during the
            // binding work is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so the first pass sets the text. A later
        // pass with no invalidateAll in between reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // the continue button's label, a translation key (the check-in's continue)
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.floatingContinueButton, "olciRewrite.paxlist_continue.button");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// @formatter:on
