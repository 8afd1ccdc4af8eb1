/*
 * Binds the saved-passports screen layout by mapping its views and an included toolbar binding
 * into the fields of SavedPassportsViewBinding, then marking everything dirty. Each rebind pass
 * takes a snapshot of the dirty bits. On a full rebind it sets the title and the
 * alternate-passport text from translation keys, and on every pass it runs the toolbar's own
 * bindings. The toolbar is a child binding: invalidation, pending checks and the lifecycle owner
 * are all forwarded to it, and its change notices arrive through onFieldChange as local field 0.
 * The mDirtyFlags word is shared between invalidation, change handling and the binding pass, and
 * is touched only under the instance lock.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.userinterface.R;
import com.dalrobex.userinterface.databinding.OlciToolbarBinding;

public class SavedPassportsViewBindingImpl extends SavedPassportsViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 1, the ConstraintLayout, contains one include, the olci_toolbar
        // layout, whose binding goes into slot 5. That layout id comes from the userinterface
        // module's R, while the view ids below come from the app's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"olci_toolbar"}, new int[] {5}, new int[] {R.layout.olci_toolbar});
        // Views found by resource id; slots 2 and 3, the two TextViews, are found by their binding
        // tags instead and so are absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.progress, 4);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.save_button, 6);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.toolbar_separator, 7);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.title_separator, 8);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.saved_passports_list, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SavedPassportsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-element array indexed by the
        // slot numbers set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SavedPassportsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included toolbar binding; each cast
        // relies on the fixed slot numbers, e.g. slot 6 must hold the Button.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[6]
            , (com.dalrobex.userinterface.databinding.OlciToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so it is not
        // matched again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven from here.
        setContainedBinding(this.savedPassportToolbar);
        this.titleText.setTag(null);
        this.useDifferentPassportText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag word with 0x2 so the first pass is a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind also redraws the included layout.
        savedPassportToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (savedPassportToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle owner as this binding.
        savedPassportToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding counted in the super constructor; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSavedPassportToolbar((com.dalrobex.userinterface.databinding.OlciToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSavedPassportToolbar(OlciToolbarBinding SavedPassportToolbar, int fieldId) {
        // Only field id 0 is handled: it sets bit 0x1 and returns true so a rebind is scheduled;
        // other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock so a change flagged during this pass sets new bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Texts are set only on a full rebind; e.g. a toolbar-only change leaves dirtyFlags at
        // 0x1, 0x1 & 0x2 is 0, so they are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.titleText, "mytripsRewrite.savedPassports.saved_passports");
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.useDifferentPassportText, "mytripsRewrite.savedPassports.use_different_passport");
        }
        // Runs on every pass, whatever the bits, so the toolbar applies its own pending bindings.
        executeBindingsOn(savedPassportToolbar);
    }
    // dirty flags: 0x1L toolbar changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
