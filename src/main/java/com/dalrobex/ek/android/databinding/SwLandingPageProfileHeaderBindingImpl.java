/*
 * Fills the landing-page profile header from one profile entity: name, formatted membership
 * number, last-update timestamp and the visibility of two views. setProfile marks bit 0x1 and
 * requests a rebind; invalidateAll marks bit 0x2. executeBindings takes and clears those bits,
 * then writes profile-dependent values on either bit and the two translated button and label texts
 * only on 0x2. Changing the profile therefore never reloads the translated strings.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.helpers.BindingHelpers;
import com.dalrobex.skywards.ui.helpers.SkywardsTridionBindingAdapter;

public class SwLandingPageProfileHeaderBindingImpl extends SwLandingPageProfileHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; two id-only views sit in slots 7 and 8 so the base class can expose
        // them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.profile_image, 7);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.skywards_id_and_plus, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit 0x1 marks a profile change and bit 0x2 a full refresh; starting at -1 means all bits are
     * dirty.
     */
    private long mDirtyFlags = -1L;

    public SwLandingPageProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SwLandingPageProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 0, 1, 5, 7, 2, 8, 4, 6 must line up with the base constructor
        // parameters, so header, name, button, image, id, row, plus label and timestamp get the
        // right views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.dalrobex.presentation.custom.component.BorderedCircularImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.llHeader.setTag(null);
        // Slot 3 has no id, so it is held privately; its only binding is the shared visibility
        // below.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.memberName.setTag(null);
        this.myStatementButton.setTag(null);
        this.skywardsId.setTag(null);
        this.skywardsPlus.setTag(null);
        this.timestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1, but the 0x3 mask in executeBindings still
                // catches 0x2.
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
        // Variable id 74 is the only one accepted; every other id returns false.
        if (74 == variableId) {
            setProfile((com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Only the profile bit is set, so the translated texts under 0x2 are not reloaded on
            // this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock so a concurrent setProfile schedules a
            // fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int profileSkywardsPlusEnabledVisibilityViewGONE = 0;
        long profileTimestamp = 0;
        java.lang.String profileSkywardsNumberDecryptedData = null;
        boolean profileSkywardsPlusEnabled = false;
        java.lang.String profileDisplayNameDecryptedData = null;
        com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb profile = mProfile;
        int profileSkywardsPlusEnabledVisibilityViewVISIBLE = 0;
        com.dalrobex.internal.data.notificationdb.EncryptedField profileSkywardsNumber = null;
        com.dalrobex.internal.data.notificationdb.EncryptedField profileDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile the flag stays false, the timestamp 0 and both texts null,
                // so both dependent views become GONE.
                if (profile != null) {
                    // read profile.skywardsPlusEnabled
                    profileSkywardsPlusEnabled = profile.isSkywardsPlusEnabled();
                    // read profile.timestamp
                    profileTimestamp = profile.getTimestamp();
                    // read profile.skywardsNumber
                    profileSkywardsNumber = profile.getSkywardsNumber();
                    // read profile.displayName
                    profileDisplayName = profile.getDisplayName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(profileSkywardsPlusEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read profile.skywardsPlusEnabled ? View.VISIBLE : View.GONE
                profileSkywardsPlusEnabledVisibilityViewVISIBLE = ((profileSkywardsPlusEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read profile.skywardsPlusEnabled ? View.VISIBLE : View.GONE
                profileSkywardsPlusEnabledVisibilityViewGONE = ((profileSkywardsPlusEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Each field is unwrapped only when present; a missing display name leaves the
                // name text null while the number can still show.
                if (profileSkywardsNumber != null) {
                    // read profile.skywardsNumber.decryptedData
                    profileSkywardsNumberDecryptedData = profileSkywardsNumber.getDecryptedData();
                }
                if (profileDisplayName != null) {
                    // read profile.displayName.decryptedData
                    profileDisplayNameDecryptedData = profileDisplayName.getDecryptedData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(profileSkywardsPlusEnabledVisibilityViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, profileDisplayNameDecryptedData);
            // The raw number is handed to a helper that formats it into the view rather than
            // setting text directly.
            BindingHelpers.formatSkywardsNumber(this.skywardsId, profileSkywardsNumberDecryptedData);
            this.skywardsPlus.setVisibility(profileSkywardsPlusEnabledVisibilityViewVISIBLE);
            // The timestamp is a primitive long, so a null profile passes 0 to the formatter.
            SkywardsTridionBindingAdapter.formatLastMilesUpdate(this.timestamp, profileTimestamp);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Resource strings are passed to the translation adapter, which sets the view text
            // from them; this runs only on full refresh.
            TranslationBindingAdapter.setTridionText(this.myStatementButton, myStatementButton.getResources().getString(R.string.sw_my_statement_button));
            TranslationBindingAdapter.setTridionText(this.skywardsPlus, skywardsPlus.getResources().getString(R.string.skywards_plus_tridion_key));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
