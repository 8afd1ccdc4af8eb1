/*
 * Binds the important information section. On a full rebind it attaches one click listener to the
 * frame layout and sets the title from a string resource through
 * TranslationBindingAdapter.setTridionText. The component object and click listener each get their
 * own dirty bit, but executeBindings tests neither bit. Both values are instead read when a click
 * arrives in _internalCallbackOnClick, which forwards the component object to the listener's
 * onButtonClicked.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 *
 * Binding for sw_partner_details_important_information_item.xml
 */
public class SwPartnerDetailsImportantInformationItemBindingImpl extends SwPartnerDetailsImportantInformationItemBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; all three are found through their binding tags.
        sViewsWithIds = null;
    }
    // flag 0 (0x1L): componentObject, flag 1 (0x2L): clickListener, flag 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;
    /**
     * One listener instance, created in the constructor with source id 1 and attached on full
     * rebind; it routes clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public SwPartnerDetailsImportantInformationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwPartnerDetailsImportantInformationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 the content linear layout, 1 the clickable frame layout, 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.swImpInfoLayout.setTag(null);
        this.swImpInfoTitle.setTag(null);
        this.swImportantInformationContent.setTag(null);
        // Lets a later bind call on this root view find this binding.
        setRootTag(root);
        // listeners
        mCallback31 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to attach the click listener and set the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, the only one executeBindings checks.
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
        // Dispatches by variable id; unknown ids return false and change nothing.
        if (15 == variableId) {
            setComponentObject((com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb) variable);
        } 
        else if (14 == variableId) {
            setClickListener((com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsClickListener) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentObject(@Nullable com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb ComponentObject) {
        this.mComponentObject = ComponentObject;
        synchronized(this) {
            // Bit 0x1 is stored but triggers no view update; the new value reaches the listener on
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setClickListener(@Nullable com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        // Still schedules a binding pass, which has nothing to apply unless a full rebind is also
        // pending.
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
            // Flags are read and reset under the lock, so a setter running concurrently schedules
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb componentObject = mComponentObject;
        com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsClickListener clickListener = mClickListener;
        // Example: after only setClickListener, dirtyFlags is 0x2, and 0x2 & 0x4 is zero, so
        // neither the listener attachment nor the title update runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.swImpInfoLayout.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.swImpInfoTitle, this.swImpInfoTitle.getResources().getString(R.string.sw_partner_details_important_information));
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // componentObject
        com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb componentObject = mComponentObject;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsClickListener clickListener = mClickListener;



        // Only the listener is checked; a null componentObject is still passed to onButtonClicked.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // Uses the field values at click time, so a listener or component set after the last
            // binding pass takes effect at once.
            clickListener.onButtonClicked(componentObject);
        }
    }
}
