/*
 * Renders one transaction row: the whole TransactionDb goes to the layout's binding, and two child
 * containers are refilled with one inflated row per bonus. One container holds the tier bonuses
 * and the other the skywards bonuses, and both use the inflater built once in the constructor.
 */
package com.dalrobex.skywards.ui.statements.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwItemStatementTransactionBinding;
import com.dalrobex.ek.android.databinding.SwTransactionItemValueBinding;
import com.dalrobex.internal.data.skywards.entity.BonusDb;
import com.dalrobex.internal.data.skywards.entity.TransactionDb;
import com.dalrobex.skywards.ui.helpers.ListItem;

import java.util.List;

class TransactionViewHolder extends TransactionBaseViewHolder {

    private SwItemStatementTransactionBinding binding;
    private LayoutInflater inflater;

    TransactionViewHolder(SwItemStatementTransactionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The inflater is built once from the row's own context and reused on every bind.
        this.inflater = LayoutInflater.from(binding.subtitle.getContext());

    }

    @Override
    public void bind(ListItem listItem) {
        TransactionItem transactionItem = (TransactionItem) listItem;
        TransactionDb transaction = transactionItem.getTransactionDb();
        binding.setTransaction(transaction);

        // getTier() and getSkywards() are dereferenced without checks, so both must be non-null
        // for every transaction.
        populateBonuses(transaction.getTier().getBonuses(), inflater, binding.tierBonuses);

        populateBonuses(transaction.getSkywards().getBonuses(), inflater, binding.skywardsBonuses);
    }

    private void populateBonuses(List<BonusDb> bonuses, LayoutInflater inflater, ViewGroup parent) {
        // Holders are recycled, so rows left from the previously bound transaction must be cleared
        // first, or bonuses would pile up across binds.
        parent.removeAllViews();

        // A null list leaves the container empty; an empty list does the same through the loop.
        if (bonuses == null) {
            return;
        }

        for (BonusDb bonus : bonuses) {
            // Each row is inflated with attachToParent false and added explicitly below, so it is
            // added exactly once.
            SwTransactionItemValueBinding bonusBinding =
                    DataBindingUtil
                            .inflate(inflater, R.layout.sw_transaction_item_value, parent, false);
            bonusBinding.setTitle(bonus.getTitle());
            bonusBinding.setMiles(bonus.getAmount());
            // The value is passed to the layout as a plain string binding variable.
            bonusBinding.setFontFamily("ROBOTO_REGULAR_FONT");
            parent.addView(bonusBinding.getRoot());
        }
    }

}
