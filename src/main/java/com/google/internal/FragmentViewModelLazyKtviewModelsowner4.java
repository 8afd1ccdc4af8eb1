/*
 * Binds a layout with a ConstraintLayout root that holds an app bar with a toolbar, an image
 * placed between two guidelines, a card with an image and title, point and location text views,
 * and a call-to-action layout with a button and secondary text. The public constructor collects
 * the view tree into a seventeen-slot array. The private constructor passes slots 1 to 16 to
 * FragmentViewModelLazyKtviewModels4 and keeps slot 0 as the root. The dirtyFlags field, guarded
 * by the instance lock, records whether a rebind is owed: the constructor and invalidateAll set
 * it, and executeBindings clears it.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentViewModelLazyKtviewModelsowner4 extends FragmentViewModelLazyKtviewModels4 {
    private static final IncludedLayouts includes = null;
    /**
     * Holds sixteen id-to-slot entries, covering slots 1 to 16.
     */
    private static final SparseIntArray indexById = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public FragmentViewModelLazyKtviewModelsowner4(DataBindingComponent bindingComponent, View view) {
        // The 17 is the root plus sixteen ids; a new view needs both a larger count and a new put.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, includes, indexById));
    }

    private FragmentViewModelLazyKtviewModelsowner4(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, R.id.card_image maps to 7, so os[7] is the second argument and ends up in
        // cardImage. R.id.cta_secondary_tv maps to 16, so os[16] is the sixth argument and ends up
        // in InstallStatusListener.
        super(bindingComponent, view, (AppBarLayout) os[1], (ImageView) os[7], (androidx.cardview.widget.CardView) os[6], (LinearLayout) os[14], (android.widget.Button) os[15], (TextView) os[16], (androidx.constraintlayout.widget.Guideline) os[4], (ImageView) os[2], (androidx.constraintlayout.widget.Guideline) os[5], (LinearLayout) os[9], (androidx.appcompat.widget.Toolbar) os[3], (TextView) os[12], (TextView) os[11], (TextView) os[13], (TextView) os[10], (TextView) os[8]);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears dirtyFlags.
        requestRebind();
    }

    /**
     * Returns true for every variableId and ignores the value passed in.
     */
    @Override

    public boolean setVariable(int variableId, Object variable) {

        // This layout declares no variables.

        return true;

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;        }
        requestRebind();
    }

    /**
     * Reports true whenever dirtyFlags is nonzero, which is the case from construction or
     * invalidateAll until executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0x0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;        }
    }

    /**
     * Returns false for every change, so no field change triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        indexById.put(R.id.appBarLayout, 1);
        indexById.put(R.id.map_view, 2);
        indexById.put(R.id.toolbar, 3);
        indexById.put(R.id.map_guideline, 4);
        indexById.put(R.id.overlap_guideline, 5);
        indexById.put(R.id.card_view, 6);
        indexById.put(R.id.card_image, 7);
        indexById.put(R.id.tv_title, 8);
        indexById.put(R.id.point_info_layout, 9);
        indexById.put(R.id.tv_point_info, 10);
        indexById.put(R.id.tv_location_info, 11);
        indexById.put(R.id.tv_change, 12);
        indexById.put(R.id.tv_message, 13);
        indexById.put(R.id.cta_layout, 14);
        indexById.put(R.id.cta_main_button, 15);
        indexById.put(R.id.cta_secondary_tv, 16);
    }
}
