/*
 * Binds the new_trip_list_fragment layout by collecting its views into an eleven-slot array,
 * handing them to the base class and, on the first binding pass, setting the text of the two
 * buttons through TranslationBindingAdapter.setTridionText with fixed keys. The layout has no
 * variables and no observed fields, so the only dirty state is a single flag that invalidateAll
 * raises and executeBindings consumes.
 */
package com.dalrobex.mytrips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.R;

public class NewTripListFragmentBindingImpl extends NewTripListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views found by id; slot 0 (the root) and slots 1 and 2
        // (the two buttons) are not listed and are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.toolbar_myflights, 4);
        sViewsWithIds.put(R.id.pullToRefresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.emptyContainer, 7);
        sViewsWithIds.put(R.id.empty_title, 8);
        sViewsWithIds.put(R.id.empty_description, 9);
        sViewsWithIds.put(R.id.add_book_container, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NewTripListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[11], one slot per index 0 to 10, before the private
        // constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewTripListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The tagged views have their binding tags cleared once mapped, so the tags do not stay on
        // the views.
        this.addBooking.setTag(null);
        this.book.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so DataBindingUtil.getBinding on it returns this object.
        setRootTag(root);
        // Raises the single flag so the first executeBindings pass sets the button texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the one flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout declares no variables; the result is true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the constructor passes 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that runs during the view
            // updates below raises the flag again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, and 0x1 & 0x1 is nonzero, so both texts
        // are set; a later pass with flags 0 does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            
                com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.addBooking, "mytripsRewrite.triplist.addtripBookingSubmit_button");
            
            
                com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.book, "mytripsRewrite.triplist.BookFlight_button");
            
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
