/*
 * Binds one list item's section name into a single TextView and sets that view's bottom padding
 * from the item's hasBottomPadding flag. setSectionItem and setVariable store the item, set dirty
 * bit 0x1 and request a rebind. invalidateAll instead sets bit 0x2. executeBindings takes and
 * clears the dirty mask under the lock, then, if either bit is set, reads the item once and writes
 * the padding and the text.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.userinterface.R;

public class BaggageSectionItemBindingImpl extends BaggageSectionItemBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the only bound view is found through its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root TextView from slot 0 of the bindings array; it receives both the section name and
     * the bottom padding.
     */
    @NonNull
    private final android.widget.TextView mboundView0;

    public BaggageSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings return a one-slot array, which the private constructor
        // reads as the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BaggageSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can later be retrieved from the view.
        setRootTag(root);
        // Forces a first full bind, so the view is filled even if setSectionItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 is dropped, because 0x2 alone
                // already passes the 0x3 check in executeBindings.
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
        // Only variable id 83, the same id setSectionItem notifies, is accepted; any other id
        // returns false so the caller knows it was not consumed.
        if (83 == variableId) {
            // The cast throws ClassCastException for a non-null object of another type; null is
            // accepted.
            setSectionItem((com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageSectionListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSectionItem(@Nullable com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageSectionListItem SectionItem) {
        this.mSectionItem = SectionItem;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setSectionItem call during binding sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sectionItemHasBottomPadding = false;
        java.lang.String sectionItemSectionName = null;
        com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageSectionListItem sectionItem = mSectionItem;
        // Stays 0 only when no dirty bit is set. With a null item, hasBottomPadding stays false,
        // so the padding becomes the layout_padding_0dp dimension.
        float androidViewViewEmiratesUserinterfaceRzcDimenItem_spacingAndroidViewViewEmiratesUserinterfaceRzcDimenLayout_padding_0dp = 0;

        // 0x3 covers both an item change (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null, so the TextView is given null text.
                if (sectionItem != null) {
                    // read sectionItem.hasBottomPadding()
                    sectionItemHasBottomPadding = sectionItem.hasBottomPadding();
                    // read sectionItem.sectionName
                    sectionItemSectionName = sectionItem.getSectionName();
                }
            // Records in the local mask which padding resource is picked: 0x8 for item_spacing,
            // 0x4 for layout_padding_0dp.
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionItemHasBottomPadding) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read sectionItem.hasBottomPadding() ? @dimen/item_spacing : @dimen/layout_padding_0dp
                androidViewViewEmiratesUserinterfaceRzcDimenItem_spacingAndroidViewViewEmiratesUserinterfaceRzcDimenLayout_padding_0dp = sectionItemHasBottomPadding ? mboundView0.getResources().getDimension(R.dimen.item_spacing) : mboundView0.getResources().getDimension(R.dimen.layout_padding_0dp);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension yielded a float pixel value, which the adapter applies as bottom
            // padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, androidViewViewEmiratesUserinterfaceRzcDimenItem_spacingAndroidViewViewEmiratesUserinterfaceRzcDimenLayout_padding_0dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, sectionItemSectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
