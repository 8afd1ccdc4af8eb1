/*
 * Fills a promotion carousel card from a PromotionEntity and forwards clicks on the whole card to
 * an OnPromotionClickListener. The setters mark bit 0x1 (listener) or 0x2 (promotion) in
 * mDirtyFlags and request a rebind. executeBindings reads the image, title and subtitle only when
 * the promotion bit or the full-rebind bit 0x4 is set, and it attaches the card's click listener
 * only on a full rebind. When a click arrives, the listener and the promotion are read from their
 * fields again.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkywardsCarouselItemBindingImpl extends SkywardsCarouselItemBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public SkywardsCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots filled from tags: 0 is the CardView root, 1 the image, 2 the title and 3 the
        // subtitle. The casts in the private constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SkywardsCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mainImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds all three views
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 78 and 77 match the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (78 == variableId) {
            setPromotionClickListener((com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter.OnPromotionClickListener) variable);
        }
        else if (77 == variableId) {
            setPromotion((com.dalrobex.internal.data.skywards.entity.PromotionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotionClickListener(@Nullable com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter.OnPromotionClickListener PromotionClickListener) {
        // Bit 0x1 changes no view during binding. The new listener takes effect on the next click,
        // because the click handler reads this field.
        this.mPromotionClickListener = PromotionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setPromotion(@Nullable com.dalrobex.internal.data.skywards.entity.PromotionEntity Promotion) {
        // Bit 0x2 triggers a rebind that rereads the image, title and subtitle.
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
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
            // Copies and clears under the lock, so a setter called during this pass sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promotionImage = null;
        java.lang.String promotionSubtitle = null;
        com.dalrobex.internal.data.skywards.entity.PromotionEntity promotion = mPromotion;
        java.lang.String promotionTitle = null;

        // 0x6 is the promotion bit or the full-rebind bit. With a null promotion, all three values
        // stay null and are still written to the views below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (promotion != null) {
                    // read promotion.image
                    promotionImage = promotion.getImage();
                    // read promotion.title
                    promotionTitle = promotion.getTitle();
                    // read promotion.subtitle
                    promotionSubtitle = promotion.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalrobex.base.utils.BindingImageUtils.setImageFromResources(this.mainImage, promotionImage);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.subtitle, promotionSubtitle);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.title, promotionTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on the root card, so a tap anywhere on the item counts.
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter.OnPromotionClickListener promotionClickListener = mPromotionClickListener;
        com.dalrobex.internal.data.skywards.entity.PromotionEntity promotion = mPromotion;
        // promotionClickListener != null
        boolean promotionClickListener_Null = false;



        promotionClickListener_Null = (promotionClickListener) != (null);
        // With no listener set, the click is dropped. With a listener but no promotion, the
        // listener receives null.
        if (promotionClickListener_Null) {


                promotionClickListener.onPromotionItemClick(promotion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotionClickListener
        flag 1 (0x2L): promotion
        flag 2 (0x4L): full rebind after invalidateAll
    flag mapping end*/
}
