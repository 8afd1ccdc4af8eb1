/*
 * Maps layout_booking_menu_options: slot 0 is the root LinearLayout, slots 1 to 6 are
 * item_menu_option includes, and slots 7 and 8 are the dividers. Each include is linked as a
 * contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * pass on to the six includes in the same fixed order. Dirty bits 0 to 5 are set by onFieldChange,
 * and bit 6 marks this binding's own work.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.BR;
import com.dalrobex.book.R;

/**
 * Six item_menu_option rows included in order (slots 1 to 6) and the two dividers found by id.
 */
public class LayoutBookingMenuOptionsBindingImpl extends LayoutBookingMenuOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 slots: the root, six includes and two dividers. The includes hang off slot 0, so they
        // are direct children of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All six slots use the same item_menu_option layout; only their slot number tells the
        // options apart.
        sIncludes.setIncludes(0, new String[]{"item_menu_option", "item_menu_option", "item_menu_option", "item_menu_option", "item_menu_option", "item_menu_option"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.item_menu_option, R.layout.item_menu_option, R.layout.item_menu_option, R.layout.item_menu_option, R.layout.item_menu_option, R.layout.item_menu_option});
        sViewsWithIds = new SparseIntArray();
        // The dividers take slots 7 and 8, after the include slots, so the two ranges never
        // overlap.
        sViewsWithIds.put(R.id.redeem_miles_divider, 7);
        sViewsWithIds.put(R.id.promotional_code_divider, 8);
    }

    /**
     * The root view, kept only so its tag can be cleared; no field outside exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBookingMenuOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must match the IncludedLayouts size and the highest slot plus one, or mapBindings
        // cannot place slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBookingMenuOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one per include. Slots 1 to 6 map in turn to redeem miles, promotional
        // code, hotels, car rental, airport transfer, and tours and attractions; slot 7 is the
        // redeem miles divider and slot 8 the promotional code divider.
        super(bindingComponent, root, 6
            , (com.dalrobex.book.databinding.ItemMenuOptionBinding) bindings[5]
            , (com.dalrobex.book.databinding.ItemMenuOptionBinding) bindings[4]
            , (com.dalrobex.book.databinding.ItemMenuOptionBinding) bindings[3]
            , (android.view.View) bindings[8]
            , (com.dalrobex.book.databinding.ItemMenuOptionBinding) bindings[2]
            , (android.view.View) bindings[7]
            , (com.dalrobex.book.databinding.ItemMenuOptionBinding) bindings[1]
            , (com.dalrobex.book.databinding.ItemMenuOptionBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each include to this binding, so executeBindingsOn can run the includes from this
        // binding's executeBindings.
        setContainedBinding(this.redeemMilesMenuOption);
        setContainedBinding(this.promotionalCodeMenuOption);
        setContainedBinding(this.hotelsMenuOption);
        setContainedBinding(this.carRentalMenuOption);
        setContainedBinding(this.airportTransferMenuOption);
        setContainedBinding(this.toursAttractionsMenuOption);
        setRootTag(root);
        // The includes are linked before invalidateAll, so this call already reaches all six of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6 (1L << 6), just past bits 0 to 5, which belong to the local
                // fields.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so a full refresh rebinds the rows as well as this
        // binding.
        redeemMilesMenuOption.invalidateAll();
        promotionalCodeMenuOption.invalidateAll();
        hotelsMenuOption.invalidateAll();
        carRentalMenuOption.invalidateAll();
        airportTransferMenuOption.invalidateAll();
        toursAttractionsMenuOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first; the includes are then asked in the same
        // order, and the first true answer ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (redeemMilesMenuOption.hasPendingBindings()) {
            return true;
        }
        if (promotionalCodeMenuOption.hasPendingBindings()) {
            return true;
        }
        if (hotelsMenuOption.hasPendingBindings()) {
            return true;
        }
        if (carRentalMenuOption.hasPendingBindings()) {
            return true;
        }
        if (airportTransferMenuOption.hasPendingBindings()) {
            return true;
        }
        if (toursAttractionsMenuOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id even though this binding stores no variable; the includes'
        // variables must be set on the includes themselves.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to every include lets LiveData bound inside the rows follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        redeemMilesMenuOption.setLifecycleOwner(lifecycleOwner);
        promotionalCodeMenuOption.setLifecycleOwner(lifecycleOwner);
        hotelsMenuOption.setLifecycleOwner(lifecycleOwner);
        carRentalMenuOption.setLifecycleOwner(lifecycleOwner);
        airportTransferMenuOption.setLifecycleOwner(lifecycleOwner);
        toursAttractionsMenuOption.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Example: localFieldId 2 with BR._all sets bit 0x4 and returns true. An id of 6 or more, or a
     * change to any single property, returns false and leaves the flags alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include marks its own dirty bit when it changes as a whole.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a change during their bind marks this
        // binding dirty again rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's bindings in the same order as invalidateAll and hasPendingBindings.
        executeBindingsOn(redeemMilesMenuOption);
        executeBindingsOn(promotionalCodeMenuOption);
        executeBindingsOn(hotelsMenuOption);
        executeBindingsOn(carRentalMenuOption);
        executeBindingsOn(airportTransferMenuOption);
        executeBindingsOn(toursAttractionsMenuOption);
    }

    /**
     * Bits 0 to 5 track the six local fields and bit 6 this binding; the constructor's
     * invalidateAll narrows the starting all-ones value to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
