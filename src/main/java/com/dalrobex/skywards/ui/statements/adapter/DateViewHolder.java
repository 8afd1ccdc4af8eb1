/*
 * Binds a DateItem into a header row and collapses the row when the entry has no date, so blank
 * headers take up no vertical space.
 */
package com.dalrobex.skywards.ui.statements.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.dalrobex.ek.android.databinding.SwListHeaderItemBinding;
import com.dalrobex.skywards.ui.helpers.ListItem;

class DateViewHolder extends TransactionBaseViewHolder {
    private SwListHeaderItemBinding binding;

    public DateViewHolder(SwListHeaderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(ListItem listItem) {
        DateItem dateItem = (DateItem) listItem;
        // A null or empty date sets the height to 0, and any other date sets it to WRAP_CONTENT;
        // the cast above relies on the adapter pairing this holder only with view type 0.
        binding.getRoot().getLayoutParams().height = TextUtils.isEmpty(dateItem.getDate()) ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.setHeaderText(dateItem.getDate());
    }
}
