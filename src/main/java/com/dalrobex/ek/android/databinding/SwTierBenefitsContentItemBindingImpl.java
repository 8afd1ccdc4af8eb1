/*
 * Implements the tier benefits content item binding, turning a TierBenefitsContentModel into a
 * message text, a solid colour view, a gradient background view and an icon image, and forwarding
 * card clicks to the click listener. Setters store their input, set a dirty bit under the lock and
 * request a rebind. executeBindings takes and clears the bits, reads the model and its tier once
 * per pass and updates only the affected views. The card's click handler is attached only on an
 * invalidation pass and reads the current listener and item when a click arrives, so changing
 * either needs no reattachment.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.utils.BindingImageUtils;
import com.dalrobex.ek.android.generated.callback.OnClickListener;
import com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener;
import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel;

public class SwTierBenefitsContentItemBindingImpl extends SwTierBenefitsContentItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all five slots are filled from the layout's tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback26;

    public SwTierBenefitsContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the card root, 1 and 2 are the colour and gradient views, 3 is the icon
        // and 4 is the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwTierBenefitsContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.descriptionText.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.swCurrentBenefitsContentCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone drives the click listener setup, and through the 0x6 mask it also
                // refreshes every model-derived view.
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
        boolean variableSet = true;
        // Ids 14 and 52 are the same ones the two setters notify; other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (14 == variableId) {
            setClickListener((TierBenefitsItemClickListener) variable);
        }
        else if (52 == variableId) {
            setItem((TierBenefitsContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable TierBenefitsItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0 matches none of the masks in executeBindings, so a new listener alone updates
            // no view; clicks still pick it up because the handler reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable TierBenefitsContentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 falls within mask 0x6, so a new item repaints text, colour, gradient and icon
            // but does not touch the card's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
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
            // Snapshot and reset happen under the lock, so a setter racing with this pass sets its
            // bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener mClickListener = this.mClickListener;
        com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel mItem = this.mItem;
        // These defaults apply when the item or its tier is null: zero for both colour inputs and
        // null for the message and icon URL.
        int mTierBenefitsContentModelTierTierTypeContentColor = 0;
        int mTierBenefitsContentModelTierTierTypeContentTierGradient = 0;
        java.lang.String tierBenefitsModelMessage = null;
        java.lang.String tierBenefitsModelIconUrl = null;
        com.dalrobex.skywards.data.tiers.TierTypeContent mTierBenefitsContentModelTier = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // The model is read once per pass, and its tier is reached only through it.
                if(mItem != null) {
                    // read com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel.getIconUrl()
                    tierBenefitsModelIconUrl = mItem.getIconUrl();
                    // read com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel.getTier()
                    mTierBenefitsContentModelTier = mItem.getTier();
                    // read com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel.getMessage()
                    tierBenefitsModelMessage = mItem.getMessage();
                }
                // Checked separately because an item may have no tier; then colour and gradient
                // stay 0, while the message and icon still come from the item.
                if(mTierBenefitsContentModelTier != null) {
                    // read com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel.getTier().getColor()
                    mTierBenefitsContentModelTierTierTypeContentColor = mTierBenefitsContentModelTier.getColor();
                    // read com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel.getTier().getTierGradient()
                    mTierBenefitsContentModelTierTierTypeContentTierGradient = mTierBenefitsContentModelTier.getTierGradient();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // These four updates always run together, even when only one model value
                    // differs.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, tierBenefitsModelMessage);
                    BindingImageUtils.setColorBackground(this.mboundView1, mTierBenefitsContentModelTierTierTypeContentColor);
                    BindingImageUtils.setBackgroundDrawable(this.mboundView2, mTierBenefitsContentModelTierTierTypeContentTierGradient);
                    BindingImageUtils.setImageUrl(this.mboundView3, tierBenefitsModelIconUrl);
        }
        // Only the invalidate bit attaches the listener. Example: flags of 0x2 after setItem give
        // 0x2 & 0x4 = 0, so the card keeps its existing listener; the first pass after
        // construction has 0x4 and attaches it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.swCurrentBenefitsContentCard.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener mClickListener = this.mClickListener;
        // item
        com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel mItem = this.mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        clickListenerJavaLangObjectNull = (mClickListener) != (null);
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        itemJavaLangObjectNull = (mItem) != (null);

        // Fields are copied to locals first, so a concurrent setter cannot make a checked value
        // null between the check and the call. The click is dropped unless both the listener and
        // the item are present.
        itemJavaLangObjectNull = (clickListenerJavaLangObjectNull) && (itemJavaLangObjectNull);
        if (itemJavaLangObjectNull) {



            // Passes only the item's id and analytics value, not the model itself; the view
            // argument and source id go unused.
            mClickListener.onTierBenefitsClicked(mItem.getItemId(), mItem.getAnalyticsValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
