package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationBindingAdapter;

public class ActivityStatementsFilterBindingImpl extends ActivityStatementsFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 2 will hold the binding of the sw_toolbar layout included under the root at index
        // 0, not a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"sw_toolbar"},
            new int[] {2},
            new int[] {com.dalrobex.ek.android.R.layout.sw_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list and the card use slots 3 and 4, while slot 1 is the tagged apply button.
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.filter_list, 3);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.cta_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityStatementsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStatementsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the included toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dalrobex.ek.android.databinding.SwToolbarBinding) bindings[2]
            );
        this.buttonApplyFilter.setTag(null);
        // Registers the toolbar binding as contained in this one, so its changes are reported
        // through onFieldChange with local field 0.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone means full refresh; the 0x6 mask in executeBindings includes it, so
                // the button text is re-applied.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh also covers the toolbar's own bindings.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, since executeBindings runs it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id the setter passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (3 == variableId) {
            setApplyButtonTridionKey((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyButtonTridionKey(@Nullable String ApplyButtonTridionKey) {
        this.mApplyButtonTridionKey = ApplyButtonTridionKey;
        synchronized(this) {
            // OR keeps earlier bits, such as 0x4 from invalidateAll, that have not yet been
            // consumed.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.dalrobex.ek.android.databinding.SwToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.dalrobex.ek.android.databinding.SwToolbarBinding IncludedToolbar, int fieldId) {
        // Only field id 0 marks this binding dirty with 0x1; other ids return false and leave the
        // flags unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a key set during this pass is either used now or sets
        // 0x2 again for the next pass.
        java.lang.String applyButtonTridionKey = mApplyButtonTridionKey;
        // Example: after setApplyButtonTridionKey alone the flags are 0x2, and 0x2 & 0x6 is
        // nonzero, so the text updates; a toolbar-only change gives 0x1, and 0x1 & 0x6 is 0, so
        // the button is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TranslationBindingAdapter.setTridionText(this.buttonApplyFilter, applyButtonTridionKey);
        }
        // Runs the toolbar's bindings on every pass; the child decides for itself whether anything
        // is pending.
        executeBindingsOn(includedToolbar);
    }
}
