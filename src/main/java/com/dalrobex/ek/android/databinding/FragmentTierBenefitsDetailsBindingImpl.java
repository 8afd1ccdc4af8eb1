/*
 * Fills the tier benefits detail screen from a TierBenefitsContentModel and a loading flag. Each
 * of the two setters stores its value, sets one dirty bit and requests a rebind, and setVariable
 * routes the same two variables by numeric id. executeBindings takes and clears the bits. It reads
 * the title, image URL and message from the model only when the model bit or the full-invalidate
 * bit is set, and pushes them to the title, banner image and description views. The loading flag
 * alone drives the progress bar's visibility.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.utils.BindingImageUtils;
import com.dalrobex.base.utils.BindingUtilsKt;
import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.helpers.BindingHelpers;
import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel;

public class FragmentTierBenefitsDetailsBindingImpl extends FragmentTierBenefitsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The ten-slot array holds the root at 0, the four views
        // with bound values at 1 to 4, and the id-only views listed here at 5 to 9.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_app_bar, 5);
        sViewsWithIds.put(R.id.sw_collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.sw_toolbar, 7);
        sViewsWithIds.put(R.id.tool_bar_center_align_text, 8);
        sViewsWithIds.put(R.id.sw_tier_benefit_detail_image, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentTierBenefitsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTierBenefitsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since neither variable is watched for changes of its own.
        super(bindingComponent, root, 0
            , (com.dalrobex.userinterface.widget.MaterialProgressBar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.swBannerImage.setTag(null);
        this.swTierBenefitDetailDescription.setTag(null);
        this.swTierBenefitDetailTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Both masks in executeBindings include it, so
                // every bound view is refreshed on the next pass.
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
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (96 == variableId) {
            setTierBenefitsModel((TierBenefitsContentModel) variable);
        }
        else if (47 == variableId) {
            // Unboxing a null here throws NullPointerException, and a value that is not a Boolean
            // throws ClassCastException.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTierBenefitsModel(@Nullable TierBenefitsContentModel TierBenefitsModel) {
        this.mTierBenefitsModel = TierBenefitsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified at once, but the views themselves change only when
        // executeBindings runs later.
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // sets a bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // tierBenefitsModel
        TierBenefitsContentModel tierBenefitsModel = mTierBenefitsModel;
        // isLoading
        boolean isLoading = mIsLoading;
        // tierBenefitsModel != null
        boolean tierBenefitsModelJavaLangObjectNull = false;
        // tierBenefitsModel.title
        java.lang.String tierBenefitsModelTitle = null;
        // tierBenefitsModel.imageUrl
        java.lang.String tierBenefitsModelImageUrl = null;
        // tierBenefitsModel.message
        java.lang.String tierBenefitsModelMessage = null;

        // Mask 0x5 means the model bit or full invalidate. With a null model the three strings
        // stay null, and those nulls are still pushed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                // tierBenefitsModel != null
                tierBenefitsModelJavaLangObjectNull = (tierBenefitsModel) != (null);
            if (tierBenefitsModelJavaLangObjectNull) {


                    // read tierBenefitsModel.title
                    tierBenefitsModelTitle = tierBenefitsModel.getTitle();
                    // read tierBenefitsModel.imageUrl
                    tierBenefitsModelImageUrl = tierBenefitsModel.getImageUrl();
                    // read tierBenefitsModel.message
                    tierBenefitsModelMessage = tierBenefitsModel.getMessage();
            }
        }
        // Mask 0x6 means the loading bit or full invalidate. Example: after only
        // setIsLoading(true) the bits are 0x2. Then 0x2 & 0x6 is nonzero, so the progress bar
        // updates, while 0x2 & 0x5 is 0, so the image and the texts are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingUtilsKt.setVisibility(this.progressBar, isLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingImageUtils.setImageUrl(this.swBannerImage, tierBenefitsModelImageUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The message goes through BindingHelpers.setTextHtml rather than the plain text
            // adapter used for the title below.
            BindingHelpers.setTextHtml(this.swTierBenefitDetailDescription, tierBenefitsModelMessage);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swTierBenefitDetailTitle, tierBenefitsModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tierBenefitsModel
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
