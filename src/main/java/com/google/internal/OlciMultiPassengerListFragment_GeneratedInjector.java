/*
 * Binds a card layout whose six child views are found by id and passed, together with the card in
 * slot 0, to the base class. The layout has no variables, so binding only tracks a dirty flag.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class OlciMultiPassengerListFragment_GeneratedInjector extends OlciMultiPassengerListFragment_MembersInjector {
    private static final ViewDataBinding.IncludedLayouts components = null;
    /**
     * Maps each child view id to its slot in the bindings array, from card_image at 1 up to ribbon
     * at 6. Slot 0 is not in this map and is cast to the card view in the constructor.
     */
    private static final SparseIntArray idToIndex;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.card_image, 1);
        idToIndex.put(R.id.trip_info, 2);
        idToIndex.put(R.id.title, 3);
        idToIndex.put(R.id.subtitle, 4);
        idToIndex.put(R.id.action_text, 5);
        idToIndex.put(R.id.ribbon, 6);
    }

    public OlciMultiPassengerListFragment_GeneratedInjector(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings for 7 slots: slot 0 plus the six ids mapped above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, components, idToIndex));
    }

    private OlciMultiPassengerListFragment_GeneratedInjector(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[5], (ImageView) bindings[1], (CardView) bindings[0], (View) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the card view's tag, then stores this binding on the root view under
        // R.id.dataBinding.
        RetainedWith.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag to 1 before requestRebind makes hasPendingBindings return true
            // until executeBindings sets it back to zero.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // This layout declares no variables.

        return true;

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected final void executeBindings() {
        // Only resets the flag to zero and writes nothing to any view.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
