/*
 * Binds the edit-profile screen layout. It maps the layout's views into fields, fills their texts
 * through the translation binding adapter, shows the profile image, and routes five click targets
 * to a LinkClickListener. The two bindable variables are the profile image Uri and the listener.
 * Each setter marks a bit in mDirtyFlags and requests a rebind, and executeBindings later reads
 * and clears those bits to decide which views to update. Clicks arrive through five
 * OnClickListener objects whose ids select a branch in _internalCallbackOnClick, and that method
 * reads the current listener at click time.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class SwEditProfileFragmentBindingImpl extends SwEditProfileFragmentBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to fixed slots 18 to 21 of
        // the bindings array. mapBindings fills the remaining slots 0 to 17 from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_divider_line, 18);
        sViewsWithIds.put(R.id.account_deletion_compose_view, 19);
        sViewsWithIds.put(R.id.account_deleted_compose_view, 20);
        sViewsWithIds.put(R.id.loader, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Maps the view tree into a 22-slot array, indexes 0 to 21, where 21 is the highest slot in
     * sViewsWithIds, and hands the array to the private constructor.
     */
    public SwEditProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SwEditProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, which is why
        // onFieldChange returns false. Slots 18 to 21 come from sViewsWithIds and the rest hold
        // the views that have bindings.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (com.dalrobex.userinterface.widget.MaterialProgressBar) bindings[21]
                , (android.widget.TextView) bindings[2]
                , (com.dalrobex.presentation.custom.component.BorderedCircularImageView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[11]
                );
        // Each view located by mapping has its tag reset to null, so the layout's binding tags are
        // not left on the views.
        this.actionBiometricProfile.setTag(null);
        this.actionPersonalDetailsEdit.setTag(null);
        this.actionResetPassword.setTag(null);
        this.biometricsCard.setTag(null);
        this.cardImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.memberName.setTag(null);
        this.profileImage.setTag(null);
        this.sectionHeaderImportantInformation.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view, so the root can be looked up back to this
        // instance.
        setRootTag(root);
        // listeners
        mCallback45 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 5);
        // Each listener's second argument is the sourceId later passed to
        // _internalCallbackOnClick. mCallback41 to mCallback45 carry 1 to 5, and executeBindings
        // attaches them to the personal details, reset password, biometric profile, biometrics
        // card and delete-account link views.
        mCallback43 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with only bit 0x4, so the first executeBindings sets every
        // static text, every click listener and the profile image.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it, so any pending 0x1 or 0x2 bit is dropped. Nothing is lost,
     * because 0x4 alone makes executeBindings redo every view update, including the image, whose
     * mask 0x5 contains 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric id: 75 goes to setProfileImage and 56 goes to setLinkClickListener.
     * The casts are unchecked, so a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setProfileImage((android.net.Uri) variable);
        }
        else if (56 == variableId) {
            setLinkClickListener((com.dalrobex.skywards.ui.profile.EditProfileFragment.LinkClickListener) variable);
        }
        else {
            // An unknown id sets nothing and returns false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the image as changed, and notifyPropertyChanged uses the same id 75 that
     * setVariable matches. A null Uri is stored and later passed on to the image adapter.
     */
    public void setProfileImage(@Nullable android.net.Uri ProfileImage) {
        this.mProfileImage = ProfileImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x2 has no branch in executeBindings because no view displays the listener. The click
     * callbacks read mLinkClickListener when a click arrives, so a new listener takes effect even
     * before the rebind runs.
     */
    public void setLinkClickListener(@Nullable com.dalrobex.skywards.ui.profile.EditProfileFragment.LinkClickListener LinkClickListener) {
        this.mLinkClickListener = LinkClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Applies pending changes by mask. After construction the flags are 0x4, so both blocks run.
     * After only setProfileImage they are 0x1, and 0x1 & 0x5 is nonzero, so only the image is
     * rebound. After only setLinkClickListener they are 0x2, and neither block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock the setters use means a setter running
        // during this pass sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri profileImage = mProfileImage;
        com.dalrobex.skywards.ui.profile.EditProfileFragment.LinkClickListener linkClickListener = mLinkClickListener;

        // Click listeners and fixed texts depend on no variable, so they are applied only on full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionBiometricProfile.setOnClickListener(mCallback43);
            this.actionPersonalDetailsEdit.setOnClickListener(mCallback41);
            this.actionResetPassword.setOnClickListener(mCallback42);
            this.biometricsCard.setOnClickListener(mCallback44);
            // The card image, subtitle and title get literal translation keys, while the other
            // texts pass a string resource read from the view's own resources.
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionImageUrl(this.cardImage, "biometrics.overview.card.image");
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView14, this.mboundView14.getResources().getString(R.string.delete_account_subtitle));
            this.mboundView15.setOnClickListener(mCallback45);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView15, this.mboundView15.getResources().getString(R.string.delete_account_hyperlink));
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView16, this.mboundView16.getResources().getString(R.string.delete_account_success_title));
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView17, this.mboundView17.getResources().getString(R.string.delete_account_success_subtitle));
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView4, this.mboundView4.getResources().getString(R.string.personal_details));
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView6, this.mboundView6.getResources().getString(R.string.reset_password));
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView8, this.mboundView8.getResources().getString(R.string.biometrics_title));
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.memberName, this.memberName.getResources().getString(R.string.edit_profile_photo));
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.sectionHeaderImportantInformation, this.sectionHeaderImportantInformation.getResources().getString(R.string.delete_account_title));
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.subtitle, "biometrics.overview.card.subtitle");
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.title, "biometrics.overview.card.title");
        }
        // Mask 0x5 covers both a profile-image change (0x1) and a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            com.dalrobex.skywards.ui.helpers.SkywardsImageBindingAdapter.setRoundBitmapWithBorder(this.profileImage, profileImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 5 match no case, so such a click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dalrobex.skywards.ui.profile.EditProfileFragment.LinkClickListener linkClickListener = mLinkClickListener;
                boolean linkClickListenerJavaLangObjectNull = false;

                // A click that arrives while no listener is set is dropped silently; the same
                // guard appears in cases 2 to 5.
                linkClickListenerJavaLangObjectNull = (linkClickListener) != (null);
                if (linkClickListenerJavaLangObjectNull) {
                    linkClickListener.onEditProfileClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dalrobex.skywards.ui.profile.EditProfileFragment.LinkClickListener linkClickListener = mLinkClickListener;
                boolean linkClickListenerJavaLangObjectNull = false;

                linkClickListenerJavaLangObjectNull = (linkClickListener) != (null);
                if (linkClickListenerJavaLangObjectNull) {
                    linkClickListener.onResetPasswordClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dalrobex.skywards.ui.profile.EditProfileFragment.LinkClickListener linkClickListener = mLinkClickListener;
                boolean linkClickListenerJavaLangObjectNull = false;

                linkClickListenerJavaLangObjectNull = (linkClickListener) != (null);
                if (linkClickListenerJavaLangObjectNull) {
                    linkClickListener.onBiometricsProfileCardClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dalrobex.skywards.ui.profile.EditProfileFragment.LinkClickListener linkClickListener = mLinkClickListener;
                boolean linkClickListenerJavaLangObjectNull = false;

                linkClickListenerJavaLangObjectNull = (linkClickListener) != (null);
                if (linkClickListenerJavaLangObjectNull) {
                    linkClickListener.onBiometricsRegistrationCardClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dalrobex.skywards.ui.profile.EditProfileFragment.LinkClickListener linkClickListener = mLinkClickListener;
                boolean linkClickListenerJavaLangObjectNull = false;

                linkClickListenerJavaLangObjectNull = (linkClickListener) != (null);
                if (linkClickListenerJavaLangObjectNull) {
                    linkClickListener.onDeleteAccountClicked();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listeners
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback41;
}
