/*
 * Concrete binding that copies a Component's image and text onto one TextView. setItem stores the
 * item, sets dirty bit 0x1, notifies listeners and calls requestRebind. invalidateAll instead sets
 * bit 0x2. executeBindings takes the flags under the lock, resets them to zero and, if either bit
 * is set, reads the image and text from the item and hands them to two helper adapters. The
 * mDirtyFlags field is shared between these methods and guarded by synchronized(this).
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.network.skywards.models.tiertab.Component;
import com.dalrobex.network.skywards.models.tiertab.Image;

public class SwTierComponentIconTextItemBindingImpl extends SwTierComponentIconTextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SwTierComponentIconTextItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is collected, the TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SwTierComponentIconTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Its tag has served mapBindings, so it is cleared after mapping.
        this.iconText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces any pending 0x1, which changes
                // nothing because executeBindings tests both bits together.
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
        // The same id is sent to notifyPropertyChanged in setItem. Any other id leaves the binding
        // unchanged and returns false.
        if (52 == variableId) {
            setItem((Component) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The parameter name differs in case from the getter's field only; the field is assigned
     * before flagging so the scheduled pass reads the new item.
     */
    public void setItem(@Nullable Component Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, 0x2 | 0x1 = 0x3, and the
            // pass still runs once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the property changed, in addition to scheduling
        // the view update.
        notifyPropertyChanged(52);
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
            // Copy-and-clear under the lock, so a setItem that arrives during the pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Component item = mItem;
        Image itemImage = null;
        com.dalrobex.network.skywards.models.tiertab.Text itemText = null;

        // 0x3 covers both bits. Flags 0x1 give 0x1 & 0x3 = 1 and flags 0x2 give 2, so either
        // causes an update, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves image and text null, and both null values are still passed to the
            // adapters below.
            if (item != null) {
                // read item.image
                itemImage = item.getImage();
                // read item.text
                itemText = item.getText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The inner checks repeat the outer mask, so both adapters run whenever the outer
                // block runs.
                com.dalrobex.utils.BindingImageUtils.setDrawableStart(this.iconText, itemImage);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                com.dalrobex.skywards.ui.helpers.SkywardsTridionBindingAdapter.setTridionWithPlaceHolder(this.iconText, itemText);
            }
        }
    }
    /**
     * Starts with all bits set, so a binding is pending from construction; the constructor's
     * invalidateAll then narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
