/*
 * Binds one statement transaction to a list-item layout: title, subtitle, date, and two nested
 * miles rows built from the same included layout. setTransaction stores the entity, marks bit 0x1
 * dirty and requests a rebind; invalidateAll sets bit 0x2 and also invalidates both nested
 * bindings. executeBindings later takes and clears the dirty bits under the lock, reads the entity
 * once, and pushes values into the views. It finishes by running the nested bindings in the same
 * pass, so the miles rows are current whenever this row is.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.helpers.BindingHelpers;

public class SwItemStatementTransactionBindingImpl extends com.dalrobex.ek.android.databinding.SwItemStatementTransactionBinding {

    /**
     * Slot layout shared with mapBindings: nine slots in total; slot 4 is the container holding
     * the two included rows, and slots 7 and 8 are id-only views with no expressions.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both included rows use the same sw_transaction_item_value layout, placed in slots 5 and
        // 6, so they differ only in the title and miles this class gives them.
        sIncludes.setIncludes(4, 
            new String[] {"sw_transaction_item_value", "sw_transaction_item_value"},
            new int[] {5, 6},
            new int[] {com.dalrobex.ek.android.R.layout.sw_transaction_item_value,
                com.dalrobex.ek.android.R.layout.sw_transaction_item_value});
        // Views listed here are captured by id so the superclass can expose them, even though no
        // binding expression writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.tier_bonuses, 7);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.skywards_bonuses, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.dalrobex.ek.android.databinding.SwTransactionItemValueBinding mboundView41;
    @Nullable
    private final com.dalrobex.ek.android.databinding.SwTransactionItemValueBinding mboundView42;

    /**
     * Bit 0x1 means the transaction changed and bit 0x2 means a full refresh; starting at -1 marks
     * every bit dirty before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SwItemStatementTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SwItemStatementTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: slot 8, 3, 7, 2, 1. Swapping
        // slots would cast the wrong view or bind text to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so a later bind on the same tree
        // does not treat it as unmapped.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.dalrobex.ek.android.databinding.SwTransactionItemValueBinding) bindings[5];
        // Registering the included binding ties it to this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.dalrobex.ek.android.databinding.SwTransactionItemValueBinding) bindings[6];
        setContainedBinding(this.mboundView42);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.transactionDate.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply both the constant titles (0x2) and the transaction values
        // (0x3 mask).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is dropped, but the 0x3 mask in
                // executeBindings still matches 0x2, so transaction values are rebound anyway.
                mDirtyFlags = 0x2L;
        }
        // The nested rows are invalidated too, because their own dirty state is separate from this
        // one.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either nested row still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 104 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (104 == variableId) {
            setTransaction((com.dalrobex.internal.data.skywards.entity.TransactionDb) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable com.dalrobex.internal.data.skywards.entity.TransactionDb Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Only the transaction bit is set, so the next pass skips the 0x2 block that reapplies
            // fonts and titles.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Dirty bits are copied and cleared under the lock; a setter that runs during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionDate = null;
        com.dalrobex.internal.data.skywards.entity.TierSkywardsDb transactionSkywards = null;
        java.lang.Integer transactionSkywardsMiles = null;
        com.dalrobex.internal.data.skywards.entity.TransactionDb transaction = mTransaction;
        java.lang.Integer transactionTierMiles = null;
        java.lang.String transactionSubtitle = null;
        java.lang.String transactionTitle = null;
        com.dalrobex.internal.data.skywards.entity.TierSkywardsDb transactionTier = null;

        // Runs on either bit: after invalidateAll (0x2) or setTransaction (0x1), for example 0x1 &
        // 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null transaction leaves every local null, so the views are cleared and both
                // miles rows receive null.
                if (transaction != null) {
                    // read transaction.date
                    transactionDate = transaction.getDate();
                    // read transaction.skywards
                    transactionSkywards = transaction.getSkywards();
                    // read transaction.subtitle
                    transactionSubtitle = transaction.getSubtitle();
                    // read transaction.title
                    transactionTitle = transaction.getTitle();
                    // read transaction.tier
                    transactionTier = transaction.getTier();
                }


                // Nested reads are guarded separately; a transaction with a null tier still fills
                // the skywards miles, and the other way round.
                if (transactionSkywards != null) {
                    // read transaction.skywards.miles
                    transactionSkywardsMiles = transactionSkywards.getMiles();
                }
                if (transactionTier != null) {
                    // read transaction.tier.miles
                    transactionTierMiles = transactionTier.getMiles();
                }
        }
        // Fonts and resource titles never depend on the transaction, so they are written only on a
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView41.setFontFamily("ROBOTO_MEDIUM_FONT");
            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.sw_tier_miles));
            this.mboundView42.setFontFamily("ROBOTO_MEDIUM_FONT");
            this.mboundView42.setTitle(getRoot().getResources().getString(R.string.sw_skywards_miles));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView41.setMiles(transactionTierMiles);
            this.mboundView42.setMiles(transactionSkywardsMiles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, transactionSubtitle);
            // Subtitle visibility is passed to a helper with the same string, so it follows
            // whatever value was just set.
            BindingHelpers.textVisibility(this.subtitle, transactionSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, transactionTitle);
            BindingHelpers.formatDateWithFixedTimezone(this.transactionDate, transactionDate);
        }
        // Nested rows run after their inputs are set above, so the miles written in this pass show
        // up at once.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
