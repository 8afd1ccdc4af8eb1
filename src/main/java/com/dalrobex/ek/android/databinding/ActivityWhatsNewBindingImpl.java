/*
 * Maps the what's-new layout into four slots: the root and the next button found by tag, and the
 * pager and indicator found by id. The constructor clears both tags and calls invalidateAll.
 * Setting the key, either through setVariable with id 108 or directly, marks bit 0 dirty and
 * requests a rebind. executeBindings then passes the key to
 * TranslationBindingAdapter.setTridionText for the button.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.ek.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the next button's translation key into its text through TranslationBindingAdapter (the
 * app's generated data-binding code, written here because it was not checked in).
 */
public class ActivityWhatsNewBindingImpl extends ActivityWhatsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 (the root and the next button) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.view_pager_dots_indicator, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityWhatsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWhatsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the indicator) is passed before slot 2 (the pager) to match the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button's binding tag is no longer needed once the view sits in its field, so it is
        // removed, as is the root's.
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind. executeBindings masks with 0x3, so this sets the
                // button text even when no key was ever set.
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
        // Only id 108 is handled. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (108 == variableId) {
            setTridionKeyNextButton((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTridionKeyNextButton(@Nullable String TridionKeyNextButton) {
        this.mTridionKeyNextButton = TridionKeyNextButton;
        // The field is written before bit 0 is set under the lock, so the rebind that
        // requestRebind schedules reads the new key.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter call during binding sets a
        // fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tridionKeyNextButton = mTridionKeyNextButton;

        // After invalidateAll the flags are 0x2, and after the setter they are 0x1. Both give a
        // nonzero result with 0x3, so either sends the current key, possibly null, to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TranslationBindingAdapter.setTridionText(this.nextButton, tridionKeyNextButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tridionKeyNextButton
        flag 1 (0x2L): null
    flag mapping end*/
}
