/*
 * Applies the icon, title and subtitle ints to the empty-state views. Each setter stores its
 * value, ORs in its own dirty bit, notifies listeners under the same id that setVariable matches,
 * and requests a rebind. executeBindings takes and clears the bits under the lock, then calls a
 * view's adapter only when that view's bit or the full-refresh bit 0x8 is set.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class SwEarnListEmptyBindingImpl extends SwEarnListEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline needs an id lookup, and mapBindings fills the other four slots from
        // the layout's binding tags.
        sViewsWithIds.put(R.id.guideline_horizontal, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SwEarnListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwEarnListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.emptyImageIcon.setTag(null);
        this.emptyTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x8 is set, and every mask in executeBindings includes
                // it, so all three views update on the next pass.
                mDirtyFlags = 0x8L;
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
        // The (int) cast unboxes an Integer, so a null value throws NullPointerException and any
        // other type throws ClassCastException. Ids that do not match leave variableSet false.
        if (90 == variableId) {
            setSubTitle((int) variable);
        }
        else if (100 == variableId) {
            setTitle((int) variable);
        }
        else if (40 == variableId) {
            setIcon((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTitle(int SubTitle) {
        // The value is stored before the bit is set, so the next executeBindings, which reads the
        // fields after clearing the bits, sees it.
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        // requestRebind schedules a pass rather than running one, so several setters called in a
        // row share one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setTitle(int Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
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
            // The bits are snapshotted and then cleared, so a setter that fires during the pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subTitle = mSubTitle;
        int title = mTitle;
        int icon = mIcon;
        // Mask 0xc is the icon bit 0x4 plus full-refresh 0x8. After only setIcon, dirtyFlags is
        // 0x4, so this branch runs and the 0xa and 0x9 branches below are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            com.dalrobex.base.utils.BindingImageUtils.setSrcDrawable(this.emptyImageIcon, icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is the title bit 0x2 plus 0x8.
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.emptyTitle, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 is the subtitle bit 0x1 plus 0x8, and mboundView3 has no public field, so
            // only the subtitle reaches it.
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView3, subTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): icon
        flag 3 (0x8L): null
    flag mapping end*/
}
