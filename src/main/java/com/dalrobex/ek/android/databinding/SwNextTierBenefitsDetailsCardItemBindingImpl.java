/*
 * Binds a tier benefits item and a tier type to the card's views. Each variable change is recorded
 * as a bit in mDirtyFlags, and only the affected views are updated when executeBindings runs after
 * requestRebind. The item drives the image and title, and the tier type drives the padlock image.
 * A full rebind, forced once by the constructor through invalidateAll, attaches the card's click
 * listener. A card click reaches _internalCallbackOnClick through the OnClickListener callback,
 * which reads the current item and listener at that moment and forwards the item's id and
 * analytics value.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class SwNextTierBenefitsDetailsCardItemBindingImpl extends SwNextTierBenefitsDetailsCardItemBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding tag, so mapBindings locates it by id and stores it at index
        // 4 of the bindings array; the other four views are found through their tags.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // flag 0 (0x1L): item, flag 1 (0x2L): tierClickListener, flag 2 (0x4L): tierType, flag 3 (0x8L): full rebind
    private long mDirtyFlags = -1L;
    /**
     * Single click listener instance for the card, created in the constructor with source id 1 and
     * routed back to _internalCallbackOnClick; it is attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public SwNextTierBenefitsDetailsCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves five views from the inflated root into an array before the private constructor
        // unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwNextTierBenefitsDetailsCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 0 card, 1 benefits image, 3 title, 2 padlock, 4 guideline. The local
        // field count is 0 because no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags the views were located by; the guideline was found by id and has
        // no such tag.
        this.swNextTierCard.setTag(null);
        this.swTierBenefitsImage.setTag(null);
        this.swTierBenefitsTitle.setTag(null);
        this.swTierPadlock.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings sets every view, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes every mask tested in
                // executeBindings: 0x9, 0xc and 0x8 all include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 for the click listener alone, even
            // though that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; an id this layout does not declare returns false and leaves
        // all state unchanged.
        if (52 == variableId) {
            setItem((com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel) variable);
        } 
        else if (97 == variableId) {
            setTierClickListener((com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener) variable);
        } 
        else if (99 == variableId) {
            setTierType((com.dalrobex.skywards.data.tiers.TierTypeContent) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the image URL and message; the lock
            // keeps this update from racing with executeBindings swapping the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        // Schedules executeBindings rather than running it now, so several setter calls made
        // before the next pass are applied together.
        super.requestRebind();
    }

    public void setTierClickListener(@Nullable com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener TierClickListener) {
        this.mTierClickListener = TierClickListener;
        synchronized(this) {
            // Bit 0x2 is recorded, but no mask in executeBindings tests it, so a new listener
            // updates no view; clicks still pick it up because the callback reads
            // mTierClickListener when invoked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public void setTierType(@Nullable com.dalrobex.skywards.data.tiers.TierTypeContent TierType) {
        this.mTierType = TierType;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, which refreshes only the padlock image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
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
            // Takes and clears the flags in one locked step; a setter running during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel item = mItem;
        com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener tierClickListener = mTierClickListener;
        com.dalrobex.skywards.data.tiers.TierTypeContent tierType = mTierType;
        java.lang.String ItemImageUrl = null;
        java.lang.String ItemMessage = null;
        int tierTypePadlockDrawable = 0;

        // Example: after setItem alone, dirtyFlags is 0x1. Since 0x1 & 0x9 is nonzero and 0x1 &
        // 0xc is zero, the image and title are updated and the padlock is left alone.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, both strings stay null and are still passed to the image and
                // text adapters below.
                if (item != null) {
                    // read item.getImageUrl()
                    ItemImageUrl = item.getImageUrl();
                    // read item.getMessage()
                    ItemMessage = item.getMessage();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null tier type leaves the drawable id at 0, and that 0 is still passed to
                // setLockImageDrawable.
                if (tierType != null) {
                    // read tierType.getPadlockDrawable()
                    tierTypePadlockDrawable = tierType.getPadlockDrawable();
                }
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.swNextTierCard.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.dalrobex.base.utils.BindingImageUtils.setImageUrl(this.swTierBenefitsImage, ItemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swTierBenefitsTitle, ItemMessage);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalrobex.base.utils.BindingImageUtils.setLockImageDrawable(this.swTierPadlock, tierTypePadlockDrawable);
        }
    }

    /**
     * Neither sourceId nor the clicked view is consulted, since this binding registers just one
     * callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel item = mItem;
        // tierClickListener
        com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener tierClickListener = mTierClickListener;
        // tierClickListener != null && item != null
        boolean tierClickListenerJavaLangObjectNull = false;
        // tierClickListener != null
        boolean tierClickListenerJavaLangObjectNull_1 = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getItemId()
        java.lang.String itemItemId = null;
        // item.getAnalyticsValue()
        java.lang.String itemAnalyticsValue = null;



        // Both the listener and the item must be non-null for the call; if either is null, the
        // click is dropped without any effect.
        tierClickListenerJavaLangObjectNull_1 = (tierClickListener) != (null);
        if (tierClickListenerJavaLangObjectNull_1) {


            itemJavaLangObjectNull = (item) != (null);
            tierClickListenerJavaLangObjectNull = itemJavaLangObjectNull;
        }
        if (tierClickListenerJavaLangObjectNull) {

            // read item.getItemId()
            itemItemId = item.getItemId();
            // read item.getAnalyticsValue()
            itemAnalyticsValue = item.getAnalyticsValue();


            // Passes the item's id and analytics value as read at click time, not as they were at
            // the last binding pass.
            tierClickListener.onTierBenefitsClicked(itemItemId, itemAnalyticsValue);
        }
    }
}
