/*
 * Binds the partner details model, a CTA visibility flag and a click listener to the partner
 * details views. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose masks match. The book-now button gets one shared click callback, which reads the
 * current listener and model at tap time rather than at bind time. The constructor ends in
 * invalidateAll so that the first pass applies every binding.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class SwActivityPartnerDetailsBindingImpl extends SwActivityPartnerDetailsBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; sViewsWithIds gives slot indices 5 to 10 for views found by
     * id, while slots 0 to 4 hold the root and the views cast and untagged in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_app_bar, 5);
        sViewsWithIds.put(R.id.sw_collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.sw_toolbar, 7);
        sViewsWithIds.put(R.id.tool_bar_center_align_text, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.sw_partner_details_list, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Starts with every bit set until invalidateAll replaces it with 0x10. Bits are 0x1 for the
     * listener, 0x2 for the partner model, 0x8 for the CTA flag and 0x10 for a full refresh.
     */
    private long mDirtyFlags = -1L;

    public SwActivityPartnerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array of views from the root before the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SwActivityPartnerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.dalrobex.userinterface.widget.MaterialProgressBar) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tags on bound views are cleared, then setRootTag marks the root so a later bind call
        // on it can find this binding.
        this.ctaLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swBannerImage.setTag(null);
        this.swBookNowButton.setTag(null);
        this.swPartnerImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. Still, 0x10 alone matches
                // every mask in executeBindings (0x12, 0x18 and 0x10), so all bindings rerun.
                mDirtyFlags = 0x10L;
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
        // Maps the integer ids 93, 68, 1 and 38 to the four setters. Any other id returns false so
        // the caller knows the variable does not belong here. A value of the wrong type throws
        // ClassCastException at the cast.
        if (93 == variableId) {
            setSwPartnerDetailsCtaClickListener((com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsCtaClickListener) variable);
        }
        else if (68 == variableId) {
            setPartnerDetailObj((com.dalrobex.internal.data.skywards.entity.PartnerDetailsDbModel) variable);
        }
        else if (1 == variableId) {
            setActivityObj((com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity) variable);
        }
        else if (38 == variableId) {
            setHasCtaButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSwPartnerDetailsCtaClickListener(@Nullable com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsCtaClickListener SwPartnerDetailsCtaClickListener) {
        this.mSwPartnerDetailsCtaClickListener = SwPartnerDetailsCtaClickListener;
        synchronized(this) {
            // No view mask in executeBindings includes 0x1, so a new listener changes nothing on
            // screen; the click callback reads the field when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setPartnerDetailObj(@Nullable com.dalrobex.internal.data.skywards.entity.PartnerDetailsDbModel PartnerDetailObj) {
        this.mPartnerDetailObj = PartnerDetailObj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this only stores the value, without setting a dirty bit, notifying
     * or requesting a rebind.
     */
    public void setActivityObj(@Nullable com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity ActivityObj) {
        this.mActivityObj = ActivityObj;
    }
    public void setHasCtaButton(@Nullable java.lang.Boolean HasCtaButton) {
        this.mHasCtaButton = HasCtaButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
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
            // Taking and zeroing the flags under one lock means a setter running after this point
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsCtaClickListener swPartnerDetailsCtaClickListener = mSwPartnerDetailsCtaClickListener;
        com.dalrobex.internal.data.skywards.entity.PartnerDetailsDbModel partnerDetailObj = mPartnerDetailObj;
        java.lang.Boolean hasCtaButton = mHasCtaButton;
        java.lang.String partnerDetailObjBackgroundImageString = null;
        java.lang.String partnerDetailObjPartnerLogoString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasCtaButton = false;
        java.lang.String partnerDetailObjCtaButtonText = null;
        com.dalrobex.network.skywards.models.CtaButton partnerDetailObjCtaButton = null;

        // Mask 0x12 means a model change or a full refresh. A null model, or a model with no CTA
        // button, leaves the strings null, and they are passed as null to the image and text
        // helpers.
        if ((dirtyFlags & 0x12L) != 0) {



                if (partnerDetailObj != null) {
                    // read partnerDetailObj.partnerLogo
                    partnerDetailObjPartnerLogoString = partnerDetailObj.getPartnerLogo();
                    // read partnerDetailObj.ctaButton
                    partnerDetailObjCtaButton = partnerDetailObj.getCtaButton();
                    // read partnerDetailObj.backgroundImage
                    partnerDetailObjBackgroundImageString = partnerDetailObj.getBackgroundImage();
                }


                if (partnerDetailObjCtaButton != null) {
                    // read partnerDetailObj.ctaButton.text
                    partnerDetailObjCtaButtonText = partnerDetailObjCtaButton.getText();
                }
        }
        // Example: after only setHasCtaButton(null) the flags are 0x8. Then 0x8 & 0x12 is 0 and
        // 0x8 & 0x18 is 0x8, so only the CTA card is updated, with null unboxed as false.
        if ((dirtyFlags & 0x18L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(hasCtaButton)
                androidxDatabindingViewDataBindingSafeUnboxHasCtaButton = androidx.databinding.ViewDataBinding.safeUnbox(hasCtaButton);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.dalrobex.base.utils.BindingUtilsKt.setVisibility(this.ctaLayout, androidxDatabindingViewDataBindingSafeUnboxHasCtaButton);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            com.dalrobex.base.utils.BindingImageUtils.setImageUrlWithPlaceholderForDetails(this.swBannerImage, partnerDetailObjBackgroundImageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swBookNowButton, partnerDetailObjCtaButtonText);
            com.dalrobex.base.utils.BindingImageUtils.setImageUrlNoPlaceholder(this.swPartnerImage, partnerDetailObjPartnerLogoString);
        }
        // Set only on a full refresh; the same callback object then stays on the button across
        // later passes.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.swBookNowButton.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Copies both fields to locals so each is read once. If either is null the tap is ignored;
        // otherwise the listener gets the model's CTA button and id as they are at tap time.
        com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsCtaClickListener swPartnerDetailsCtaClickListener = mSwPartnerDetailsCtaClickListener;
        com.dalrobex.internal.data.skywards.entity.PartnerDetailsDbModel partnerDetailObj = mPartnerDetailObj;
        // localize variables for thread safety
        if ((swPartnerDetailsCtaClickListener) != (null) && (partnerDetailObj) != (null)) {
            // api target 1
            swPartnerDetailsCtaClickListener.onButtonClicked(partnerDetailObj.getCtaButton(), partnerDetailObj.getId());
        }
    }
}
