/*
 * Turns an ExclusiveOffer into the image URL, texts and button labels of an
 * InformationCardExtraLoaded widget, and sets the section title from a translation key. Two dirty
 * bits drive this: setExclusiveOffer sets 0x1 and invalidateAll sets 0x2. executeBindings takes a
 * snapshot of the bits and clears them under the lock, then reapplies the card when either bit is
 * set. It sets the title only after a full invalidation, so later offer changes leave the title
 * alone.
 */
package com.dalrobex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.book.BR;
import com.dalrobex.book.R;

public class ExclusiveOfferViewBindingImpl extends ExclusiveOfferViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the close button is mapped by id, to slot 3. Slots 0 to 2 hold the root, the title
        // and the card, for four slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 3);
    }

    public ExclusiveOfferViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExclusiveOfferViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalrobex.userinterface.widget.InformationCardExtraLoaded) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The views that receive bound values have their tags cleared, and the root is then tagged
        // with this binding.
        this.exclusiveOfferLayout.setTag(null);
        this.informationCard.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the initial all-ones value. Because the card block
                // tests mask 0x3, this one bit still refreshes both the card and the title.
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
        // Only the exclusiveOffer id is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.exclusiveOffer == variableId) {
            setExclusiveOffer((com.dalrobex.book.promotionalcode.model.ExclusiveOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExclusiveOffer(@Nullable com.dalrobex.book.promotionalcode.model.ExclusiveOffer ExclusiveOffer) {
        // The field is written before the rebind is requested, so the next executeBindings reads
        // the new offer.
        this.mExclusiveOffer = ExclusiveOffer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before the rebind is requested.
        notifyPropertyChanged(BR.exclusiveOffer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter call during a pass sets a
            // fresh bit and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.book.promotionalcode.model.ExclusiveOffer exclusiveOffer = mExclusiveOffer;
        java.lang.String exclusiveOfferSecondCtaLabel = null;
        java.lang.String exclusiveOfferTemporalInfo = null;
        java.lang.String exclusiveOfferContent = null;
        com.dalrobex.book.promotionalcode.model.Cta exclusiveOfferSecondCta = null;
        java.lang.String exclusiveOfferImageUrl = null;
        java.lang.String exclusiveOfferFirstCtaLabel = null;
        com.dalrobex.book.promotionalcode.model.Cta exclusiveOfferFirstCta = null;
        java.lang.String exclusiveOfferParagraph = null;
        java.lang.String exclusiveOfferHeading = null;

        // Mask 0x3 covers both bits. For example, dirtyFlags 0x1 after setExclusiveOffer and 0x2
        // after invalidateAll both enter here, while 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null offer every local stays null, so all seven card setters below
                // receive null.
                if (exclusiveOffer != null) {
                    // read exclusiveOffer.secondCta
                    exclusiveOfferSecondCta = exclusiveOffer.getSecondCta();
                    // read exclusiveOffer.temporalInfo
                    exclusiveOfferTemporalInfo = exclusiveOffer.getTemporalInfo();
                    // read exclusiveOffer.content
                    exclusiveOfferContent = exclusiveOffer.getContent();
                    // read exclusiveOffer.imageUrl
                    exclusiveOfferImageUrl = exclusiveOffer.getImageUrl();
                    // read exclusiveOffer.firstCta
                    exclusiveOfferFirstCta = exclusiveOffer.getFirstCta();
                    // read exclusiveOffer.paragraph
                    exclusiveOfferParagraph = exclusiveOffer.getParagraph();
                    // read exclusiveOffer.heading
                    exclusiveOfferHeading = exclusiveOffer.getHeading();
                }

                // A missing CTA only leaves its own label null; the other button's label is still
                // read.
                if (exclusiveOfferSecondCta != null) {
                    // read exclusiveOffer.secondCta.label
                    exclusiveOfferSecondCtaLabel = exclusiveOfferSecondCta.getLabel();
                }
                if (exclusiveOfferFirstCta != null) {
                    // read exclusiveOffer.firstCta.label
                    exclusiveOfferFirstCtaLabel = exclusiveOfferFirstCta.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.informationCard.setInformationCardExtraLoadedImageUrl(exclusiveOfferImageUrl);
            this.informationCard.setInformationCardExtraLoadedTemporalInfoText(exclusiveOfferTemporalInfo);
            this.informationCard.setInformationCardExtraLoadedHeadingText(exclusiveOfferHeading);
            this.informationCard.setInformationCardExtraLoadedContentText(exclusiveOfferContent);
            this.informationCard.setInformationCardExtraLoadedParagraphText(exclusiveOfferParagraph);
            this.informationCard.setInformationCardExtraLoadedFirstButtonText(exclusiveOfferFirstCtaLabel);
            this.informationCard.setInformationCardExtraLoadedSecondButtonText(exclusiveOfferSecondCtaLabel);
        }
        // Only a full invalidation sets 0x2. The title key is therefore applied on the first pass
        // and after invalidateAll, but not on each offer change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.title, "appliedcugo.sectiontitle");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exclusiveOffer
        flag 1 (0x2L): null
    flag mapping end*/
}
