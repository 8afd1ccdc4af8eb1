/*
 * Binds the start-journey layout's views to typed fields and, on the first binding pass, sets the
 * text of two buttons and the hint of the search field from fixed translation keys through
 * TranslationBindingAdapter. The constructor maps the view tree into an eleven-slot array, hands
 * the slots to the parent's fields, then marks the binding dirty, and executeBindings later
 * consumes that dirty bit. There are no bindable variables, so once the first pass clears the flag
 * nothing re-applies the texts until invalidateAll is called again.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.ek.android.R;

public class ActivityStartJourneyBindingImpl extends ActivityStartJourneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that are only needed by id get slots 4 to 10, while slots 0 to 3 hold the root and
        // the three views the binding writes to, whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.search_button, 5);
        sViewsWithIds.put(R.id.search_box_barrier, 6);
        sViewsWithIds.put(R.id.shadow, 7);
        sViewsWithIds.put(R.id.middle_guideline, 8);
        sViewsWithIds.put(R.id.buttons_barrier, 9);
        sViewsWithIds.put(R.id.locations_list, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts as all ones so a fresh binding counts as pending; 0x1 is the only bit tested, and it
     * means the constant texts must be applied.
     */
    private long mDirtyFlags = -1L;

    public ActivityStartJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must exceed the highest slot used, which is 10, because the array is indexed
        // by the slot numbers above and by the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStartJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags that were used to locate these views, so they hold null afterwards.
        this.currentLocationButton.setTag(null);
        this.mapSelectionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTextEditor.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings, so the translations are
        // applied without any call from outside.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; with only one bit in use nothing is lost.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false after executeBindings clears the flags, and since no field is observed
            // it stays false until invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable object is registered and there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent invalidateAll either lands
        // before this read or sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The strings are translation keys handed to the adapter, not display text.
            TranslationBindingAdapter.setTridionText(this.currentLocationButton, "doortodoor.start_journey.current_location");
            TranslationBindingAdapter.setTridionText(this.mapSelectionButton, "doortodoor.start_journey.select_map");
            TranslationBindingAdapter.setHint(this.searchTextEditor, "doortodoor.start_journey.search_hint");
        }
    }
}
