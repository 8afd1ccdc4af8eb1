/*
 * Keeps a special-offer card in step with its view model. Six observable fields of the model drive
 * the image and its visibility, the date text and colour, the subtitle and the title, and a tap on
 * the card calls onSpecialOfferItemClick. mDirtyFlags has one bit per field (0x1 text colour, 0x2
 * thumbnail, 0x4 expiration message, 0x8 title, 0x10 summary, 0x20 banner visibility), plus 0x40
 * for a new view model and 0x80 for a full refresh. A change in any field reaches onFieldChange,
 * which sets that field's bit, while setViewModel sets 0x40; both then request a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers only the
 * affected fields, and writes only the views that depend on them.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.generated.callback.OnClickListener;
import com.dalrobex.skywards.ui.earnspend.partners.specialoffers.PartnerListSpecialOfferItemViewModel;

public class EarnListSpecialOfferCardItemBindingImpl extends EarnListSpecialOfferCardItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built in the constructor with source id 1. It is the only callback, so the click handler
     * ignores the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public EarnListSpecialOfferCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EarnListSpecialOfferCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, ids 0 to 5, one for each watched observable. Binding slots 0 to 4 hold
        // the card, image, title, subtitle and date, all found by tag because no extra ids are
        // mapped.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.swListItem.setTag(null);
        this.textviewDate.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this assignment replaces them with 0x80
                // alone. Every mask in executeBindings includes 0x80, so the first pass binds
                // every view.
                mDirtyFlags = 0x80L;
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
        // Id 117 is the key for viewModel; any other id returns false.
        if (117 == variableId) {
            setViewModel((com.dalrobex.skywards.ui.earnspend.partners.specialoffers.PartnerListSpecialOfferItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PartnerListSpecialOfferItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every field mask from 0xc1 to 0xe0, so a new view model makes
            // executeBindings re-read and re-register all six fields from it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index that executeBindings gives to updateRegistration for
        // each observable. Each case maps one watched field to its own dirty bit, and any unknown
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpirationTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelThumbnail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpirationMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBannerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpirationTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelExpirationTextColor, int fieldId) {
        // Field id 0 is the notice an ObservableField or ObservableBoolean sends when its value is
        // set. Only that notice sets the bit and returns true to ask for a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbnail(androidx.databinding.ObservableField<java.lang.String> ViewModelThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelExpirationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<java.lang.String> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerVisible(androidx.databinding.ObservableBoolean ViewModelBannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets a later pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelExpirationTextColorViewColor = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelExpirationTextColor = null;
        androidx.databinding.ObservableBoolean viewModelBannerVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummary = null;
        int viewModelBannerVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelExpirationMessageJavaLangString = null;
        java.lang.Integer viewModelExpirationTextColorBoxedViewColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThumbnail = null;
        java.lang.String viewModelSummaryJavaLangString = null;
        com.dalrobex.skywards.ui.earnspend.partners.specialoffers.PartnerListSpecialOfferItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpirationMessage = null;
        boolean viewModelBannerVisibleAndroidDatabindingObservableFieldTrue = false;
        java.lang.String viewModelThumbnailJavaLangString = null;
        java.lang.String viewModelTitleJavaLangString = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelExpirationTextColor = 0;

        // 0xff covers all eight bits; if none is set, no field is read at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means full refresh (0x80), new model (0x40) or colour (0x1). For example, flags
            // of 0x8 from a title change give 0x8 & 0xc1 = 0, so the colour is neither re-read nor
            // re-applied.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expirationTextColor
                        viewModelExpirationTextColor = viewModel.expirationTextColor;
                    }
                    // Registration moves the listener for slot 0 onto the current field object, or
                    // drops it when the model or field is null. After that, changes in a replaced
                    // model's field no longer reach this binding.
                    updateRegistration(0, viewModelExpirationTextColor);


                    // A null model or field leaves the boxed colour null. safeUnbox then turns it
                    // into 0, and that 0 is passed to setTextColor.
                    if (viewModelExpirationTextColor != null) {
                        // read viewModel.expirationTextColor.get()
                        viewModelExpirationTextColorBoxedViewColor = viewModelExpirationTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expirationTextColor.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelExpirationTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpirationTextColorBoxedViewColor);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expirationTextColor.get())
                    viewModelExpirationTextColorViewColor = androidDatabindingViewDataBindingSafeUnboxViewModelExpirationTextColor;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thumbnail
                        viewModelThumbnail = viewModel.thumbnail;
                    }
                    updateRegistration(1, viewModelThumbnail);


                    // With no model or thumbnail field, the URL stays null and setImageUrl
                    // receives null.
                    if (viewModelThumbnail != null) {
                        // read viewModel.thumbnail.get()
                        viewModelThumbnailJavaLangString = viewModelThumbnail.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expirationMessage
                        viewModelExpirationMessage = viewModel.expirationMessage;
                    }
                    updateRegistration(2, viewModelExpirationMessage);


                    if (viewModelExpirationMessage != null) {
                        // read viewModel.expirationMessage.get()
                        viewModelExpirationMessageJavaLangString = viewModelExpirationMessage.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleJavaLangString = viewModelTitle.get();
                    }
            }
            // 0xd0 is 0x80, 0x40 or summary 0x10. For example, a summary change gives 0x10 & 0xd0
            // = 0x10, so only the subtitle is re-read.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.summary;
                    }
                    updateRegistration(4, viewModelSummary);


                    if (viewModelSummary != null) {
                        // read viewModel.summary.get()
                        viewModelSummaryJavaLangString = viewModelSummary.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerVisible
                        viewModelBannerVisible = viewModel.bannerVisible;
                    }
                    updateRegistration(5, viewModelBannerVisible);


                    // A null model or field leaves the flag false. The image is then set to
                    // View.GONE, and only true makes it View.VISIBLE.
                    if (viewModelBannerVisible != null) {
                        // read viewModel.bannerVisible.get()
                        viewModelBannerVisibleAndroidDatabindingObservableFieldTrue = viewModelBannerVisible.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelBannerVisibleAndroidDatabindingObservableFieldTrue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.bannerVisible.get() ? View.VISIBLE : View.GONE
                viewModelBannerVisibleViewGONEViewVISIBLE = ((viewModelBannerVisibleAndroidDatabindingObservableFieldTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The image view gets two separate updates: visibility from banner bit 0x20 and its
        // picture from thumbnail bit 0x2. Either one can change without redoing the other.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.imageView.setVisibility(viewModelBannerVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dalrobex.base.utils.BindingImageUtils.setImageUrl(this.imageView, viewModelThumbnailJavaLangString);
        }
        // The listener does not depend on the model, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.swListItem.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDate, viewModelExpirationMessageJavaLangString);
        }
        // The colour and the text of the date are set under different masks, so a colour change
        // alone leaves the date text as it is.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.textviewDate.setTextColor(viewModelExpirationTextColorViewColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewSubtitle, viewModelSummaryJavaLangString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, viewModelTitleJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        PartnerListSpecialOfferItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read when the tap happens, so the tap goes to whichever model is bound at
        // that moment. With no model the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSpecialOfferItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
