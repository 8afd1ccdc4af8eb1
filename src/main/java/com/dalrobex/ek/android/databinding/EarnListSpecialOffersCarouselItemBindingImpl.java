/*
 * Implements the carousel row binding with a bit set of dirty flags guarded by the object's lock.
 * Setters store the variable, raise its flag, notify property observers and request a rebind.
 * executeBindings later snapshots and clears the flags and applies only the work those flags call
 * for. The only view work is attaching one click listener to the row, and that happens on a full
 * invalidate. A click reads the current listener and model at that moment, so later setter calls
 * take effect without rebinding.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class EarnListSpecialOffersCarouselItemBindingImpl extends EarnListSpecialOffersCarouselItemBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by tag go into these fixed slots of the bindings array; slot
     * 0 is the tagged root row.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_special_items, 1);
        sViewsWithIds.put(R.id.recyclerview_pager_indicator, 2);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    /**
     * mapBindings walks the root once and fills a three-slot array: 0 root row, 1 pager, 2 tab
     * indicator.
     */
    public EarnListSpecialOffersCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EarnListSpecialOffersCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find this view, leaving the tag free once lookup is
        // done.
        this.swListItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidate-all bit, so
        // the first binding pass attaches the row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidate makes any pending per-variable bits
                // redundant.
                mDirtyFlags = 0x4L;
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
        // Routes a variable by numeric id; an unknown id returns false so the caller knows nothing
        // matched, and an object of the wrong type fails its cast.
        boolean variableSet = true;
        if (92 == variableId) {
            setSummaryClickListener((com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter.OnSummaryClickListener) variable);
        }
        else if (24 == variableId) {
            setEarnSummaryObj((com.dalrobex.internal.data.skywards.entity.PartnerDbModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummaryClickListener(@Nullable com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter.OnSummaryClickListener SummaryClickListener) {
        this.mSummaryClickListener = SummaryClickListener;
        synchronized(this) {
            // Bit 0x1 never triggers view work in executeBindings, because the click handler reads
            // mSummaryClickListener when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setEarnSummaryObj(@Nullable com.dalrobex.internal.data.skywards.entity.PartnerDbModel EarnSummaryObj) {
        this.mEarnSummaryObj = EarnSummaryObj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            // Snapshot and reset happen under one lock, so a setter running during this pass
            // raises flags for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter.OnSummaryClickListener summaryClickListener = mSummaryClickListener;
        com.dalrobex.internal.data.skywards.entity.PartnerDbModel earnSummaryObj = mEarnSummaryObj;

        // Example: after the constructor the flags are 0x4, so the listener is attached once; a
        // later setEarnSummaryObj sets only 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.swListItem.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter.OnSummaryClickListener summaryClickListener = mSummaryClickListener;
        // summaryClickListener != null
        boolean summaryClickListenerJavaLangObjectNull = false;
        com.dalrobex.internal.data.skywards.entity.PartnerDbModel earnSummaryObj = mEarnSummaryObj;
        // summaryClickListener.onSummaryItemClicked(earnSummaryObj)



        summaryClickListenerJavaLangObjectNull = (summaryClickListener) != (null);
        // A tap with no listener set is dropped; a null model is passed through unchanged.
        if (summaryClickListenerJavaLangObjectNull) {


            summaryClickListener.onSummaryItemClicked(earnSummaryObj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summaryClickListener
        flag 1 (0x2L): earnSummaryObj
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
