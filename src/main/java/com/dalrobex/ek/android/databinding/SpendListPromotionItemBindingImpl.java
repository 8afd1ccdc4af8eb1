/*
 * Implements the promotion card binding: it maps four views, keeps a mask of dirty bits under the
 * instance lock, and on each binding pass writes the promotion's image, title and subtitle into
 * the views. Each setter for the two variables sets its bit, notifies property observers and
 * requests a rebind. executeBindings takes a snapshot of the mask, clears it, and updates only the
 * views whose bits require it. Clicks on the root card go through a callback object built once in
 * the constructor, which reads the current listener and promotion when the click happens.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpendListPromotionItemBindingImpl extends SpendListPromotionItemBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Bit 0x1 is the listener, 0x2 the promotion and 0x4 a full invalidation; the constructor
     * replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SpendListPromotionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // Four tagged views: index 0 is the CardView root, 1 the image, 2 the title and 3 the
        // subtitle, which matches the order of the super call's arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SpendListPromotionItemBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
        );
        this.mainImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is built, so the first binding pass has a callback to set on the
        // card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which on the next pass matches both the content mask 0x6 and the
            // click-listener check.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 78 goes to the listener setter and id 77 to the promotion setter; any other id
        // returns false. A value of the wrong type fails the cast with ClassCastException.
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
        // The field is written before the bit is set, so the pass that follows sees the new value.
        this.mPromotionClickListener = PromotionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setPromotion(@Nullable com.dalrobex.internal.data.skywards.entity.PromotionEntity Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass uses one consistent pair even
        // if a setter runs meanwhile.
        com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter.OnPromotionClickListener promotionClickListener = mPromotionClickListener;
        com.dalrobex.internal.data.skywards.entity.PromotionEntity promotion = mPromotion;
        java.lang.String promotionImage = null;
        java.lang.String promotionTitle = null;
        java.lang.String promotionSubtitle = null;

        // Mask 0x6 means the promotion changed or everything was invalidated; a listener-only
        // change (0x1) skips this block, because the listener is read at click time. For example,
        // setPromotion leaves 0x2, so 0x2 & 0x6 = 2 runs this block, while 0x2 & 0x4 = 0 leaves
        // the click listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null promotion leaves all three strings null, and those nulls are still passed
                // to the image and text adapters below.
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
        // The click listener is set only on a full invalidation, because the callback object
        // itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // promotionClickListener
        com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter.OnPromotionClickListener promotionClickListener = mPromotionClickListener;
        // promotion
        com.dalrobex.internal.data.skywards.entity.PromotionEntity promotion = mPromotion;
        // promotionClickListener != null
        boolean promotionClickListenerJavaLangObjectNull = false;



        // With a null listener the click does nothing; otherwise the promotion is passed exactly
        // as read, even when it is null. sourceId is not consulted.
        promotionClickListenerJavaLangObjectNull = (promotionClickListener) != (null);
        if (promotionClickListenerJavaLangObjectNull) {



            promotionClickListener.onPromotionItemClick(promotion);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): promotionClickListener
        flag 1 (0x2L): promotion
        flag 2 (0x4L): null
    flag mapping end*/
}
