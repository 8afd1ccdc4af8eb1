/*
 * Binds a TableTitleItem by putting its title into the title layout's binding.
 */
package com.dalrobex.skywards.ui.partnerdetails.tableview;

import com.dalrobex.ek.android.databinding.SwTableTitleItemViewBinding;

public class TableTitleViewHolder extends BaseTableViewHolder {

    private SwTableTitleItemViewBinding viewBinding;

    public TableTitleViewHolder(SwTableTitleItemViewBinding itemViewBinding) {
        super(itemViewBinding.getRoot());
        viewBinding = itemViewBinding;
    }

    /**
     * Set the details to viewBinding variable
     *
     * @param tableItem set the details to viewBinding variable
     */
    @Override
    public void onBind(BaseTableItem tableItem) {
        // Safe only because TableAdapter pairs this holder with TITLE_ITEM; any other item type
        // throws ClassCastException.
        TableTitleItem titleItem = (TableTitleItem) tableItem;
        viewBinding.setTitle(titleItem.getTitle());
        // Forces the title into the view now instead of on the next frame, so a recycled holder
        // does not briefly show the old title.
        viewBinding.executePendingBindings();
    }
}
