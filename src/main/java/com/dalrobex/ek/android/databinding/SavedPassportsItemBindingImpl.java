/*
 * Fills one saved-passport row from a PassportDetail. setPassportDetail marks the variable bit and
 * requests a rebind, and invalidateAll marks the full-rebind bit. executeBindings snapshots the
 * bits and, when either is set, reads the number, nationality and selected flag. It writes the two
 * strings to the TextViews and sets the image's visibility from the flag. The constructor maps
 * five views, clears tags on the bound ones and calls invalidateAll, so the first pass sets all
 * three views.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.common.servermodel.PassportDetail;

public class SavedPassportsItemBindingImpl extends SavedPassportsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the separator is located by id, into slot 4.
        sViewsWithIds.put(R.id.separator, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0 (0x1): passportDetail changed, bit 1 (0x2): full rebind
    private long mDirtyFlags = -1;
    public SavedPassportsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts below: 0 is the root, 1 imgSelected, 2 bpFlightDate, 3
        // bpFlightFromTo and 4 separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SavedPassportsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in field order, so the slots arrive as 2, 3, 1, 4
        // rather than in sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.imgSelected.setTag(null);
        this.bpFlightDate.setTag(null);
        this.bpFlightFromTo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags become 0x2, so the first pass sets both texts and the image visibility.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 72 is accepted, the same id setPassportDetail reports to notifyPropertyChanged.
        // Other ids return false.
        if (72 == variableId) {
            setPassportDetail((PassportDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassportDetail(@Nullable PassportDetail PassportDetail) {
        this.mPassportDetail = PassportDetail;
        synchronized(this) {
            // OR keeps a pending full rebind: 0x2 becomes 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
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
            // Snapshot and clear under the lock, so a setter call during this pass re-marks its
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passportDetailPassportNumber = null;
        int passportDetailSelectedImgSelectedAndroidVisibilityVISIBLEImgSelectedAndroidVisibilityGONE = 0;
        com.dalrobex.network.services.common.servermodel.PassportDetail passportDetail = mPassportDetail;
        java.lang.String passportDetailNationality = null;
        boolean passportDetailSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no passport, the strings stay null and selected stays false, so the image
                // is set to GONE.
                if (passportDetail != null) {
                    // read passportDetail.passportNumber
                    passportDetailPassportNumber = passportDetail.passportNumber;
                    // read passportDetail.selected
                    passportDetailSelected = passportDetail.selected;
                    // read passportDetail.nationality
                    passportDetailNationality = passportDetail.nationality;
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(passportDetailSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read passportDetail.selected ? View.VISIBLE : View.GONE
                passportDetailSelectedImgSelectedAndroidVisibilityVISIBLEImgSelectedAndroidVisibilityGONE = ((passportDetailSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a passport with selected true puts its number in bpFlightDate and makes
        // imgSelected VISIBLE. Setting a passport with selected false then turns the image GONE on
        // the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpFlightDate, passportDetailPassportNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpFlightFromTo, passportDetailNationality);
            // setVisibility is called directly rather than through an adapter, so it receives
            // exactly VISIBLE or GONE from the ternary above.
            this.imgSelected.setVisibility(passportDetailSelectedImgSelectedAndroidVisibilityVISIBLEImgSelectedAndroidVisibilityGONE);
        }
    }
}
