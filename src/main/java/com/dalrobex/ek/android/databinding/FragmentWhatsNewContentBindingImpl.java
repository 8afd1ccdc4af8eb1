/*
 * Finds the layout's views once, then keeps the title and description text in step with two string
 * variables through a dirty-bit mask. Each setter stores its value, sets one bit and requests a
 * rebind; executeBindings later copies and clears the mask under the lock and calls
 * TranslationBindingAdapter.setTridionText only for the views whose bits are set. invalidateAll
 * sets a third bit that both checks accept, so the first pass after construction fills both views.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.ek.android.R;

public class FragmentWhatsNewContentBindingImpl extends FragmentWhatsNewContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids map to slots 3 to 10 of the bindings array; slots 0 to 2 (root, title,
        // description) are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_device_frame_top, 3);
        sViewsWithIds.put(R.id.guideline_device_frame_bottom, 4);
        sViewsWithIds.put(R.id.main_image, 5);
        sViewsWithIds.put(R.id.content_division_guideline, 6);
        sViewsWithIds.put(R.id.bottom_box, 7);
        sViewsWithIds.put(R.id.guideline_content_bottom, 8);
        sViewsWithIds.put(R.id.content_start_guideline, 9);
        sViewsWithIds.put(R.id.content_end_guideline, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWhatsNewContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWhatsNewContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the layout holds there; the 0 means no observable
        // fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (Guideline) bindings[6]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (TextView) bindings[2]
            , (Guideline) bindings[8]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tag that was used to locate this view, so the tag is free again once binding
        // is set up.
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither setter bit but matches both masks: 0x4 & 0x5 and 0x4 & 0x6 are
                // nonzero, so the next pass rewrites both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a non-String value for 107 or 110
        // throws ClassCastException at the cast.
        if (107 == variableId) {
            setTridionKeyDescription((String) variable);
        }
        else if (110 == variableId) {
            setTridionKeyTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTridionKeyDescription(@Nullable String TridionKeyDescription) {
        this.mTridionKeyDescription = TridionKeyDescription;
        synchronized(this) {
            // Example: with only 0x1 set, 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so only the
            // description view is updated.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that id 107 changed, before the rebind is
        // requested.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setTridionKeyTitle(@Nullable String TridionKeyTitle) {
        this.mTridionKeyTitle = TridionKeyTitle;
        synchronized(this) {
            // With only 0x2 set, the 0x6 check passes and the 0x5 check fails, so only the title
            // is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets its
        // bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read outside the lock, so a pass may already see a value whose bit lands in
        // the next pass; that pass then writes the same text again.
        String tridionKeyDescription = mTridionKeyDescription;
        String tridionKeyTitle = mTridionKeyTitle;

        if ((dirtyFlags & 0x5L) != 0) {
            TranslationBindingAdapter.setTridionText(this.description, tridionKeyDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TranslationBindingAdapter.setTridionText(this.title, tridionKeyTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tridionKeyDescription
        flag 1 (0x2L): tridionKeyTitle
    flag mapping end*/
}
