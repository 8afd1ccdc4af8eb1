/*
 * Implements the transaction value binding. The three setters each store a value, set one shared
 * dirty bit and queue a rebind, and executeBindings then reapplies the title, miles and font
 * together. Because there is a single bit, changing only the miles still rewrites the title text
 * and reapplies the font. The flags are swapped out under the lock before any view is touched, so
 * a setter racing with a pass schedules another pass.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

/**
 * Binds the variables into the views on the next frame, or at once on executePendingBindings.
 */
public class SwTransactionItemValueBindingImpl extends SwTransactionItemValueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads the title TextView from slot 1 and the miles TextView from slot 2.
        // Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.item_title, 1);
        sViewsWithIds.put(R.id.item_miles, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, and the constructor's invalidateAll then narrows the value to the one
     * shared bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SwTransactionItemValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwTransactionItemValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so both views are bound even before any setter is called, and the
        // miles text is cleared while mMiles is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Each accepted id is the same one its setter passes to notifyPropertyChanged. A value of
        // the wrong type fails the cast, and an unknown id returns false.
        if (100 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setMiles((java.lang.Integer) variable);
        }
        else if (34 == variableId) {
            setFontFamily((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // All three setters set this same bit, under the lock executeBindings also uses.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property are told before the rebind is queued.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setMiles(@Nullable java.lang.Integer miles) {
        this.mMiles = miles;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setFontFamily(@Nullable java.lang.String fontFamily) {
        this.mFontFamily = fontFamily;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags together keeps a setter call made after this point for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is pending, so the views are left untouched.
        if (dirtyFlags == 0) {
            return;
        }
        // Each field is read once into a local, so one pass uses a single snapshot of all three
        // values.
        java.lang.String title = mTitle;
        java.lang.Integer miles = mMiles;
        java.lang.String fontFamily = mFontFamily;
        // the title is a translation key (the statement row's @string/sw_tier_miles, sw_skywards_miles)
        com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.itemTitle, title);
        // For example, setMiles(12500) hands 12500 to formatNumber, which writes the text.
        // setMiles(null) blanks the view instead of leaving the old number.
        if (miles != null) {
            com.dalrobex.skywards.ui.helpers.BindingHelpers.formatNumber(this.itemMiles, miles);
        } else {
            this.itemMiles.setText(null);
        }
        // A null family skips both calls, so the views keep whatever font was last applied rather
        // than being reset.
        if (fontFamily != null) {
            // The same family goes to both views, so the title and the miles always match.
            com.dalrobex.skywards.ui.helpers.BindingHelpers.changeFontFamily(this.itemTitle, fontFamily);
            com.dalrobex.skywards.ui.helpers.BindingHelpers.changeFontFamily(this.itemMiles, fontFamily);
        }
    }
}
