/*
 * Fills one passenger row from a PassengerInfo: the checkbox's checked state and visibility, an
 * avatar drawable, the name, and a status text with its colour. setPassengerInfo stores the
 * object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings swaps the flags to zero under the lock and, if either bit is set, reads each
 * getter once and pushes all six values to the views. Changes made inside a PassengerInfo after it
 * is set are not observed, so the row refreshes only on another setPassengerInfo or invalidateAll.
 */
package com.dalrobex.mytrips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.BR;
import com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel;

public class ItemBoardingPassShareChooseFlightPassengerBindingImpl extends ItemBoardingPassShareChooseFlightPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new passenger and 0x2 a full refresh; the starting value -1 keeps
     * hasPendingBindings true until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBoardingPassShareChooseFlightPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the ConstraintLayout root at index 0, then the avatar, name,
        // status and checkbox at 1 to 4, in the order the super call unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBoardingPassShareChooseFlightPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (com.dalrobex.userinterface.common.CircularImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cbBpShareSelect.setTag(null);
        this.ivBpPaxAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBpPaxName.setTag(null);
        this.tvBpStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.passengerInfo is accepted; for any other id the method stores nothing and
        // returns false. A variable of another type throws ClassCastException at the cast.
        if (BR.passengerInfo == variableId) {
            setPassengerInfo((ChooseFlightListModel.FlightInfo.PassengerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassengerInfo(@Nullable ChooseFlightListModel.FlightInfo.PassengerInfo passengerInfo) {
        this.mPassengerInfo = passengerInfo;
        synchronized(this) {
            // The same lock guards the read-and-clear in executeBindings, so a bit set from
            // another thread is not lost between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.passengerInfo are told first; the views change only when executeBindings
        // later runs.
        notifyPropertyChanged(BR.passengerInfo);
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
        // These defaults are what the views receive when passengerInfo is null: unchecked,
        // visibility 0 (View.VISIBLE), avatar and colour 0, and null texts.
        java.lang.String passengerInfoPaxStatus = null;
        int passengerInfoPaxStatusColor = 0;
        int passengerInfoAvatar = 0;
        java.lang.String passengerInfoPaxName = null;
        int passengerInfoPaxCheckVisibility = 0;
        boolean passengerInfoSelected = false;
        com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel.FlightInfo.PassengerInfo passengerInfo = mPassengerInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                if (passengerInfo != null) {
                    // read passengerInfo.paxStatus
                    passengerInfoPaxStatus = passengerInfo.getPaxStatus();
                    // read passengerInfo.paxStatusColor
                    passengerInfoPaxStatusColor = passengerInfo.getPaxStatusColor();
                    // read passengerInfo.avatar
                    passengerInfoAvatar = passengerInfo.getAvatar();
                    // read passengerInfo.paxName
                    passengerInfoPaxName = passengerInfo.getPaxName();
                    // read passengerInfo.paxCheckVisibility
                    passengerInfoPaxCheckVisibility = passengerInfo.getPaxCheckVisibility();
                    // read passengerInfo.selected
                    passengerInfoSelected = passengerInfo.isSelected();
                }
        }
        // Both checks use mask 0x3, so a new passenger or a full refresh rewrites all six
        // properties together. Example: after setPassengerInfo dirtyFlags is 0x1, 0x1 & 0x3 is 1,
        // and the whole row is updated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBpShareSelect, passengerInfoSelected);
            this.cbBpShareSelect.setVisibility(passengerInfoPaxCheckVisibility);
            com.dalrobex.base.utils.BindingImageUtils.setSrcDrawable(this.ivBpPaxAvatar, passengerInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBpPaxName, passengerInfoPaxName);
            com.dalrobex.newmytrips.boardingpass.BoardingPassHelper.setTextColor(this.tvBpStatus, passengerInfoPaxStatusColor);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.tvBpStatus, passengerInfoPaxStatus);
        }
    }
}
