/*
 * Binds a nullable BoardingPassError to the two error text views of the boarding pass container
 * layout. The constructor maps the inflated views into an array, hands them to the superclass and
 * calls invalidateAll, so the first pass always runs. setBoardingPassError stores the value, ORs
 * bit 0x1 into the shared mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those flags under the same lock and, when bit 0x1 or 0x2 is set, passes the error's
 * message and description keys to TranslationBindingAdapter.setTridionText.
 */
package com.dalrobex.mytrips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.mytrips.BR;
import com.dalrobex.mytrips.R;

public class BoardingPassContainerFragmentBindingImpl extends BoardingPassContainerFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array: progress goes to slot 4 and error_layout to slot 5, matching the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.error_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public BoardingPassContainerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 6-slot array (indices 0 to 5), which the private
        // constructor then reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BoardingPassContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Bound views carry tags that the library uses to find them while mapping; once they are
        // in the array, the tags are cleared.
        this.boardingPassLayout.setTag(null);
        this.errorDescription.setTag(null);
        this.errorMessage.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the text views are set even if no error
        // is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 is the catch-all bit, and executeBindings tests
                // the mask 0x3, so this forces the same work as a change of the error.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the boardingPassError id is handled here; any other id returns false so the caller
        // knows the value was not applied.
        if (BR.boardingPassError == variableId) {
            setBoardingPassError((com.dalrobex.newmytrips.boardingpass.error.BoardingPassError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoardingPassError(@Nullable com.dalrobex.newmytrips.boardingpass.error.BoardingPassError BoardingPassError) {
        this.mBoardingPassError = BoardingPassError;
        synchronized(this) {
            // ORing keeps bits that earlier calls set but that no pass has consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boardingPassError);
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
            // Reading and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boardingPassErrorErrorDescriptionKey = null;
        com.dalrobex.newmytrips.boardingpass.error.BoardingPassError boardingPassError = mBoardingPassError;
        java.lang.String boardingPassErrorErrorMessageKey = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null error leaves both keys null, and those null keys are still handed to
                    // setTridionText below.
                    if (boardingPassError != null) {
                        // read boardingPassError.errorDescriptionKey
                        boardingPassErrorErrorDescriptionKey = boardingPassError.getErrorDescriptionKey();
                        // read boardingPassError.errorMessageKey
                        boardingPassErrorErrorMessageKey = boardingPassError.getErrorMessageKey();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.errorDescription, boardingPassErrorErrorDescriptionKey);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.errorMessage, boardingPassErrorErrorMessageKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boardingPassError
        flag 1 (0x2L): null
    flag mapping end*/
}
