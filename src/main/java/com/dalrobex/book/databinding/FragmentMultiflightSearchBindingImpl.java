/*
 * Links an inflated layout's eight view slots to its abstract parent and treats four included
 * sub-layouts as child bindings. With no expressions of its own, it forwards invalidation,
 * pending-work checks, the lifecycle owner and execution to those children. Its dirty bits follow
 * a different order from the include slots: local field and bit 0 is the child message, 1 the
 * promo code, 2 the operational message and 3 the exclusive offer, while invalidateAll sets bit 4.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.BR;
import com.dalrobex.book.R;

public class FragmentMultiflightSearchBindingImpl extends FragmentMultiflightSearchBinding {

    /**
     * The included layouts inside the slot-1 view fill slots 2 to 5 in the order operational
     * message, exclusive offer, promo code, child message.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only two views are found by id: nestedScrollView in slot 6 and recyclerView in slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 matches the slot count given to mapBindings, slots 0 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"operational_message", "exclusive_offer_view", "card_promo_code", "jf_child_message_restriction"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.operational_message, R.layout.exclusive_offer_view, R.layout.card_promo_code, R.layout.jf_child_message_restriction});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root (slot 0) and the include host (slot 1) are kept privately because neither has an id
     * entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks the view tree once to fill the 8-slot array before the private constructor casts its
     * entries.
     */
    public FragmentMultiflightSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMultiflightSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 5 comes first
        // because the child message is the parent's first field.
        super(bindingComponent, root, 4
            , (com.dalrobex.book.databinding.JfChildMessageRestrictionBinding) bindings[5]
            , (com.dalrobex.book.databinding.ExclusiveOfferViewBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.dalrobex.book.databinding.OperationalMessageBinding) bindings[2]
            , (com.dalrobex.book.databinding.CardPromoCodeBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Contained children forward their rebind requests to this binding.
        setContainedBinding(this.childMessage);
        setContainedBinding(this.exclusiveOfferContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.operationalMessage);
        setContainedBinding(this.promoCodeCard);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x10 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Bit 4 alone marks the whole binding stale; each child is invalidated before requestRebind so
     * the one pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        operationalMessage.invalidateAll();
        exclusiveOfferContainer.invalidateAll();
        promoCodeCard.invalidateAll();
        childMessage.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any of its own bits or any child still has work, checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (operationalMessage.hasPendingBindings()) {
            return true;
        }
        if (exclusiveOfferContainer.hasPendingBindings()) {
            return true;
        }
        if (promoCodeCard.hasPendingBindings()) {
            return true;
        }
        if (childMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Gives the same owner to this binding and all four children.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        operationalMessage.setLifecycleOwner(lifecycleOwner);
        exclusiveOfferContainer.setLifecycleOwner(lifecycleOwner);
        promoCodeCard.setLifecycleOwner(lifecycleOwner);
        childMessage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * For example, the exclusive offer reporting BR._all arrives as local slot 3, reaches
     * onChangeExclusiveOfferContainer and sets 0x8; slots outside 0 to 3 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildMessage((com.dalrobex.book.databinding.JfChildMessageRestrictionBinding) object, fieldId);
            case 1 :
                return onChangePromoCodeCard((com.dalrobex.book.databinding.CardPromoCodeBinding) object, fieldId);
            case 2 :
                return onChangeOperationalMessage((com.dalrobex.book.databinding.OperationalMessageBinding) object, fieldId);
            case 3 :
                return onChangeExclusiveOfferContainer((com.dalrobex.book.databinding.ExclusiveOfferViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets the bit and asks for a rebind; any other field id returns false and
     * changes nothing.
     */
    private boolean onChangeChildMessage(com.dalrobex.book.databinding.JfChildMessageRestrictionBinding ChildMessage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, bit 1 (0x2).
     */
    private boolean onChangePromoCodeCard(com.dalrobex.book.databinding.CardPromoCodeBinding PromoCodeCard, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, bit 2 (0x4).
     */
    private boolean onChangeOperationalMessage(com.dalrobex.book.databinding.OperationalMessageBinding OperationalMessage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, bit 3 (0x8).
     */
    private boolean onChangeExclusiveOfferContainer(com.dalrobex.book.databinding.ExclusiveOfferViewBinding ExclusiveOfferContainer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits are cleared under the lock before the children run, so a change reported during the
     * pass is kept; each child then executes its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(operationalMessage);
        executeBindingsOn(exclusiveOfferContainer);
        executeBindingsOn(promoCodeCard);
        executeBindingsOn(childMessage);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childMessage
        flag 1 (0x2L): promoCodeCard
        flag 2 (0x4L): operationalMessage
        flag 3 (0x8L): exclusiveOfferContainer
        flag 4 (0x10L): null
    flag mapping end*/
}
