/*
 * Binds one partner row. A PartnerDbModel's title, description, logo and featured flag go into the
 * row's views, and a tap on the row is passed back together with that partner. Each setter stores
 * its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Bit 0x1 marks
 * the partner, 0x2 the click listener and 0x4 a full refresh; the constructor sets 0x4 through
 * invalidateAll, so the first pass also writes the fixed label text and the click listener.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.base.utils.BindingImageUtils;
import com.dalrobex.base.utils.BindingUtilsKt;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.generated.callback.OnClickListener;
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter;
import com.dalrobex.skywards.ui.helpers.BindingHelpers;

public class EarnListItemBindingImpl extends EarnListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings also finds views that have an id but no bound expression, and stores them at
        // these fixed slots 7 to 10 of the bindings array, after the tagged views at 0 to 6.
        sViewsWithIds.put(R.id.sw_earn_logo_image_view_frame, 7);
        sViewsWithIds.put(R.id.center_text_holder_layout, 8);
        sViewsWithIds.put(R.id.featured_icon, 9);
        sViewsWithIds.put(R.id.arrow, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Built in the constructor with source id 1. It is the only click callback here, so
     * _internalCallbackOnClick does not need to check the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public EarnListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, one for each index from 0 to 10 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EarnListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so onFieldChange never
        // sees a change to act on and only the two setters cause rebinding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The tags that mapBindings used to locate the bound views are cleared once those views
        // are held in fields.
        this.featuredHeader.setTag(null);
        this.featuredText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swEarnDesc.setTag(null);
        this.swEarnLogoImageView.setTag(null);
        this.swEarnTitle.setTag(null);
        this.swListItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this assignment replaces them with just
                // 0x4. executeBindings treats 0x4 as covering every block, because both masks it
                // tests, 0x5 and 0x4, contain that bit.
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
        // Variable ids 67 and 92 are the numeric keys for partner and summaryClickListener. Any
        // other id returns false, which tells the caller this binding has no such variable.
        if (67 == variableId) {
            setPartner((PartnerDbModel) variable);
        }
        else if (92 == variableId) {
            setSummaryClickListener((PartnerListAdapter.OnSummaryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartner(@Nullable PartnerDbModel Partner) {
        this.mPartner = Partner;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rewrites the four partner-driven views but
            // leaves the fixed label and the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setSummaryClickListener(@Nullable PartnerListAdapter.OnSummaryClickListener summaryClickListener) {
        this.mSummaryClickListener = summaryClickListener;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a new listener updates no view. The click
            // handler reads mSummaryClickListener at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String partnerDescription = null;
        java.lang.String partnerLogo = null;
        boolean partnerFeatured = false;
        java.lang.String partnerTitle = null;
        com.dalrobex.internal.data.skywards.entity.PartnerDbModel partner = mPartner;
        PartnerListAdapter.OnSummaryClickListener summaryClickListener = mSummaryClickListener;

        // 0x5 means partner (0x1) or full refresh (0x4). For example, dirtyFlags of 0x2 alone
        // skips both the reads and the view updates.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null partner the defaults stay: every string is null and featured is
                // false, so the header is hidden and the texts and logo receive null.
                if (partner != null) {
                    // read partner.description
                    partnerDescription = partner.getDescription();
                    // read partner.logo
                    partnerLogo = partner.getLogo();
                    // read partner.featured
                    partnerFeatured = partner.isFeatured();
                    // read partner.title
                    partnerTitle = partner.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingUtilsKt.setVisibility(this.featuredHeader, partnerFeatured);
            BindingHelpers.setTextHtmlNoLinks(this.swEarnDesc, partnerDescription);
            BindingImageUtils.setRoundImageUrl(this.swEarnLogoImageView, partnerLogo);
            BindingHelpers.setTextHtmlNoLinks(this.swEarnTitle, partnerTitle);
        }
        // Runs only on a full refresh. The featured label text and the row listener never depend
        // on the partner, so they are set once rather than on each partner change.
        if ((dirtyFlags & 0x4L) != 0) {

            TranslationBindingAdapter.setTridionText(this.featuredText, featuredText.getResources().getString(R.string.sw_featured_partner));
            this.swListItem.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // partner
        com.dalrobex.internal.data.skywards.entity.PartnerDbModel partner = mPartner;
        // summaryClickListener
        PartnerListAdapter.OnSummaryClickListener summaryClickListener = mSummaryClickListener;
        // summaryClickListener != null
        boolean summaryClickListenerJavaLangObjectNull = false;



        // Both fields are read when the tap happens, so the listener receives whichever partner is
        // bound at that moment. With no listener the tap is ignored, and a null partner is passed
        // on as is.
        summaryClickListenerJavaLangObjectNull = (summaryClickListener) != (null);
        if (summaryClickListenerJavaLangObjectNull) {


            summaryClickListener.onSummaryItemClicked(partner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
