/*
 * Wires the next-tier screen's two variables into its views. Setters store the value, set a dirty
 * bit, announce the change under the same id setVariable matches, and request a rebind.
 * executeBindings then takes the bits under the lock, updates the loading bar, attaches the click
 * callback on a full rebind, and runs the included toolbar's bindings. A click on the book-flight
 * button reaches _internalCallbackOnClick through mCallback1, which forwards it to whatever
 * listener is set at that moment.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class SwNextTierBenefitsActivityBindingImpl extends SwNextTierBenefitsActivityBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included toolbar, 2 the loading bar and 3 the book-flight
        // button (both bound), 4 the pager, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"sw_toolbar"},
            new int[] {1},
            new int[] {R.layout.sw_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The pager is the only view found by id; the loading bar and the button carry binding
        // tags instead, which the constructor clears.
        sViewsWithIds.put(R.id.sw_tier_benefits_view_pager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and routed back to
     * _internalCallbackOnClick; it is attached on a full rebind only.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SwNextTierBenefitsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwNextTierBenefitsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included toolbar, observed as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.dalrobex.ek.android.databinding.SwToolbarBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.dalrobex.skywards.ui.helpers.RtlViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swBookFlightButton.setTag(null);
        this.swLoadingBar.setTag(null);
        // Ties the toolbar binding to this one so that its rebinds run from here.
        setContainedBinding(this.swCurrentTierToolbar);
        setRootTag(root);
        mCallback1 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It alone makes executeBindings attach the click
                // callback, and it also refreshes the loading bar.
                mDirtyFlags = 0x8L;
        }
        swCurrentTierToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swCurrentTierToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 and 47 are the ids this binding answers to. The isLoading value must be a non-null
        // Boolean, because the cast unboxes it.
        if (53 == variableId) {
            setItemClickListener((com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener) variable);
        }
        else if (47 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickListener(@Nullable com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because the listener is read at click
            // time; this rebind therefore changes no view.
            mDirtyFlags |= 0x2L;
        }
        // Same id as in setVariable, so observers of this binding can tell which property changed.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Example: setIsLoading(true) sets 0x4; at the next rebind 0x4 & 0xc is non-zero, so
            // the loading bar is updated from true.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included toolbar observes with the same lifecycle.
        swCurrentTierToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the toolbar's whole-object change, field id 0, marks bit 0x1.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. A setter that runs after the flags were taken sets its bit again,
        // so the next pass applies the newer value.
        boolean isLoading = mIsLoading;
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc covers the loading flag (0x4) and a full rebind (0x8); how true or false becomes
            // a visibility is decided by BindingUtilsKt.setVisibility.
            com.dalrobex.base.utils.BindingUtilsKt.setVisibility(this.swLoadingBar, isLoading);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind. The callback reads the listener on each click, so
            // later listener changes need no reattach.
            this.swBookFlightButton.setOnClickListener(mCallback1);
        }
        // The included toolbar's pending bindings run in the same pass as this layout's own views.
        executeBindingsOn(swCurrentTierToolbar);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so that a concurrent setItemClickListener(null) between the check and
        // the call cannot cause a null dereference. With no listener the click is ignored.
        com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener itemClickListener = mItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onBookFlightButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swCurrentTierToolbar
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
