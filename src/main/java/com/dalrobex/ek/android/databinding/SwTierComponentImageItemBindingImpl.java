/*
 * Concrete binding that shows one Image in a private ImageView inside a ConstraintLayout root.
 * setImage stores the value, sets bit 0x1, notifies listeners and calls requestRebind.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, passes the ImageView and the current image to
 * BindingImageUtils.setTierTabImage. The mDirtyFlags field is shared between these methods and
 * guarded by synchronized(this).
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.network.skywards.models.tiertab.Image;

public class SwTierComponentImageItemBindingImpl extends SwTierComponentImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Index 0 of the mapped views; only its tag is cleared, and no binding writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 1 of the mapped views; it is the only view that executeBindings updates.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SwTierComponentImageItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of bound views to collect: the root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SwTierComponentImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its binding tag cleared once its reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind. It replaces a pending 0x1, which has no effect because
                // the pass tests both bits.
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
        // This id matches the one setImage notifies; other ids return false and change nothing.
        if (41 == variableId) {
            setImage((Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable Image Image) {
        this.mImage = Image;
        synchronized(this) {
            // OR keeps a pending full rebind. For example, 0x2 | 0x1 = 0x3 still causes one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers at once, while the view itself waits for the scheduled pass.
        notifyPropertyChanged(41);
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
            // Flags are read and zeroed in one locked step, so a setImage during the pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Image image = mImage;

        // Runs for 0x1, 0x2 or 0x3. A null image is still handed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalrobex.utils.BindingImageUtils.setTierTabImage(this.mboundView1, image);
        }
    }
    /**
     * All bits start set so a pass is pending from construction; invalidateAll in the constructor
     * then sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
