/*
 * Builds the wines_listview_item binding. It finds one ImageView and three CustomTextViews by id,
 * hands them to WinesListviewItemBinding in slot order, records itself on the root and schedules
 * one pass. No variables or observed fields exist, so setVariable returns false for every id and a
 * pass only clears mDirtyFlags.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the wines_listview_item layout: maps its views by id, with no
 * expressions of its own.
 */
public class WinesListviewItemBindingImpl extends WinesListviewItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are array slots: img_wine goes to 1, tv_wine_description to 2, tv_wine_info
        // to 3 and tv_wine_name to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_wine, 1);
        sViewsWithIds.put(R.id.tv_wine_description, 2);
        sViewsWithIds.put(R.id.tv_wine_info, 3);
        sViewsWithIds.put(R.id.tv_wine_name, 4);
    }

    public WinesListviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WinesListviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 are all cast to CustomTextView, so they must stay in the order the
        // superclass constructor expects; a swap would compile and put text in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quamevik.emirates.presentation.custom.component.CustomTextView) bindings[2]
            , (com.quamevik.emirates.presentation.custom.component.CustomTextView) bindings[3]
            , (com.quamevik.emirates.presentation.custom.component.CustomTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports that no variable with this id exists in the layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at construction; invalidateAll makes it 0x1 and executeBindings makes it 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
