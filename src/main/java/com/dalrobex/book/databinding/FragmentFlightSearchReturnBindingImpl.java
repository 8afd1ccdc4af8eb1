/*
 * Connects an inflated layout to typed fields: it resolves 25 view slots once from the root, hands
 * them to the abstract parent and links four included sub-layouts as child bindings. It evaluates
 * no expressions itself, so its methods pass each call on to those children in a fixed order. A
 * long of dirty bits, guarded by synchronized(this), records whether a rebind is owed, and
 * executeBindings clears it before the children run.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.BR;
import com.dalrobex.book.R;

public class FragmentFlightSearchReturnBindingImpl extends FragmentFlightSearchReturnBinding {

    /**
     * Lists the four included layouts inside the slot-1 view, the slots 2 to 5 they fill and their
     * layout resources, so mapBindings builds a child binding for each instead of a plain View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-bearing view a fixed slot from 6 to 24; for example, the view with id
     * formContent lands in slot 6 and the constructor casts it to ScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[]{"operational_message", "exclusive_offer_view", "card_promo_code", "jf_child_message_restriction"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.operational_message, R.layout.exclusive_offer_view, R.layout.card_promo_code, R.layout.jf_child_message_restriction});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formContent, 6);
        sViewsWithIds.put(R.id.error_dialog, 7);
        sViewsWithIds.put(R.id.skywards_miles_header_section, 8);
        sViewsWithIds.put(R.id.partner_redemption_container, 9);
        sViewsWithIds.put(R.id.stations_from_to_selector_panel, 10);
        sViewsWithIds.put(R.id.travel_dates_container, 11);
        sViewsWithIds.put(R.id.travel_date_title, 12);
        sViewsWithIds.put(R.id.start_end_date_container, 13);
        sViewsWithIds.put(R.id.start_date, 14);
        sViewsWithIds.put(R.id.date_separator, 15);
        sViewsWithIds.put(R.id.end_date, 16);
        sViewsWithIds.put(R.id.date, 17);
        sViewsWithIds.put(R.id.select_dates_hint, 18);
        sViewsWithIds.put(R.id.passenger_list_container, 19);
        sViewsWithIds.put(R.id.passengers_separator, 20);
        sViewsWithIds.put(R.id.passengers_container, 21);
        sViewsWithIds.put(R.id.cabin_separator, 22);
        sViewsWithIds.put(R.id.cabin_container, 23);
        sViewsWithIds.put(R.id.skywards_miles_footer_section, 24);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 (the root) and slot 1 (the include host) are kept here because neither is in
     * sViewsWithIds, so the parent has no field for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Fills the 25-slot array once (0 root, 1 include host, 2 to 5 child bindings, 6 to 24 id
     * views) and hands it to the private constructor.
     */
    public FragmentFlightSearchReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFlightSearchReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one observable slot per case in onFieldChange; each slot is
        // cast to its parent field's type, so a view of another class there fails with
        // ClassCastException.
        super(bindingComponent, root, 4
            , (com.dalrobex.book.widget.TitleWithBoldSubtitleView) bindings[23]
            , (android.view.View) bindings[22]
            , (com.dalrobex.book.databinding.JfChildMessageRestrictionBinding) bindings[5]
            , (com.dalrobex.book.widget.DateWithDayView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.dalrobex.book.widget.DateWithDayView) bindings[16]
            , (com.dalrobex.userinterface.widget.InformationCard) bindings[7]
            , (com.dalrobex.book.databinding.ExclusiveOfferViewBinding) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (com.dalrobex.book.databinding.OperationalMessageBinding) bindings[2]
            , (com.dalrobex.book.widget.PartnerSelectionView) bindings[9]
            , (com.dalrobex.book.widget.TitleWithBoldSubtitleView) bindings[19]
            , (com.dalrobex.book.widget.TitleWithBoldSubtitleView) bindings[21]
            , (android.view.View) bindings[20]
            , (com.dalrobex.book.databinding.CardPromoCodeBinding) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (com.dalrobex.book.widget.RedeemMilesFooterView) bindings[24]
            , (com.dalrobex.book.widget.RedeemMilesHeaderView) bindings[8]
            , (com.dalrobex.book.widget.DateWithDayView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dalrobex.book.widget.StationsFromToSelector) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Contained children route their rebind requests up to this binding, so one pass here
        // refreshes them too.
        setContainedBinding(this.childMessage);
        setContainedBinding(this.exclusiveOfferContainer);
        // Slots 0 and 1 have no public field, so they are cast here and their tags are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.operationalMessage);
        setContainedBinding(this.promoCodeCard);
        setRootTag(root);
        // Field initializers ran after super and left mDirtyFlags all ones; this call narrows it
        // to 0x10 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 4, which tracks no child, and invalidates every child before requestRebind so
     * the one scheduled pass covers them all.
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
     * Checks its own bits first, under the lock, then each child in turn, returning at the first
     * one with work; the result is false only when all five are clean.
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
     * Passes the same owner down to each child.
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
     * Local slot N goes to the handler that sets bit N: 0 exclusive offer, 1 child message, 2
     * promo code, 3 operational message. An unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExclusiveOfferContainer((com.dalrobex.book.databinding.ExclusiveOfferViewBinding) object, fieldId);
            case 1 :
                return onChangeChildMessage((com.dalrobex.book.databinding.JfChildMessageRestrictionBinding) object, fieldId);
            case 2 :
                return onChangePromoCodeCard((com.dalrobex.book.databinding.CardPromoCodeBinding) object, fieldId);
            case 3 :
                return onChangeOperationalMessage((com.dalrobex.book.databinding.OperationalMessageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change of every property, sets bit 0 and returns true to request a rebind;
     * any other field id returns false.
     */
    private boolean onChangeExclusiveOfferContainer(com.dalrobex.book.databinding.ExclusiveOfferViewBinding ExclusiveOfferContainer, int fieldId) {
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
    private boolean onChangeChildMessage(com.dalrobex.book.databinding.JfChildMessageRestrictionBinding ChildMessage, int fieldId) {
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
    private boolean onChangePromoCodeCard(com.dalrobex.book.databinding.CardPromoCodeBinding PromoCodeCard, int fieldId) {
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
    private boolean onChangeOperationalMessage(com.dalrobex.book.databinding.OperationalMessageBinding OperationalMessage, int fieldId) {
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
     * Clears the bits before running the children, so a change reported mid-pass sets a fresh bit
     * rather than being wiped; no view is set here, and each child runs its own pending work.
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
        flag 0 (0x1L): exclusiveOfferContainer
        flag 1 (0x2L): childMessage
        flag 2 (0x4L): promoCodeCard
        flag 3 (0x8L): operationalMessage
        flag 4 (0x10L): null
    flag mapping end*/
}
