/*
 * Concrete binding for the thirteen-view layout declared by OlciMultiPassengerListViewHolder.
 * mapBindings fills a thirteen-slot array: slot 0 is not listed in VIEWS, and slots 1 to 12 come
 * from the VIEWS id table. The private constructor then casts each slot into its superclass
 * position. Like the sibling list binding, it tracks only a dirty flag, and executeBindings clears
 * that flag without touching any view.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OlciMultiPassengerListViewHolderPassengerClickListener extends OlciMultiPassengerListViewHolder {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each id maps to a fixed slot. Adding an id needs a new slot number, and the count 13 passed
     * below must stay above the highest slot.
     */
    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.top_view, 1);
        VIEWS.put(R.id.card_image, 2);
        VIEWS.put(R.id.temporal_info, 3);
        VIEWS.put(R.id.middle_view, 4);
        VIEWS.put(R.id.heading, 5);
        VIEWS.put(R.id.tick, 6);
        VIEWS.put(R.id.content, 7);
        VIEWS.put(R.id.paragraph, 8);
        VIEWS.put(R.id.middle_view_separator, 9);
        VIEWS.put(R.id.first_button, 10);
        VIEWS.put(R.id.button_separator, 11);
        VIEWS.put(R.id.second_button, 12);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public OlciMultiPassengerListViewHolderPassengerClickListener(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS));
    }
    private OlciMultiPassengerListViewHolderPassengerClickListener(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not index order. For example,
        // buttonSeparator comes from slot 11, rootCard from slot 0 and topView from slot 1, so
        // each cast must match the view type stored at that slot.
        super(bindingComponent, root
                , (View) bindings[11]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (android.widget.Button) bindings[10]
                , (TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[9]
                , (TextView) bindings[8]
                , (android.widget.Button) bindings[12]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[1]
        );
        // Clears the tag on the slot-0 view, the one not listed in VIEWS.
        this.rootCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
