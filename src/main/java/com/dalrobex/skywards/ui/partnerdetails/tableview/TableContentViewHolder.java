/*
 * Binds a TableContentItem by inflating one row view for each title/content pair into the holder's
 * rowLayout. The rows are rebuilt from scratch on every bind.
 */
package com.dalrobex.skywards.ui.partnerdetails.tableview;

import android.view.LayoutInflater;

import androidx.core.util.Pair;

import com.dalrobex.ek.android.databinding.SwTableContentItemViewBinding;
import com.dalrobex.ek.android.databinding.SwTableRowItemViewBinding;

public class TableContentViewHolder extends BaseTableViewHolder {

    private SwTableContentItemViewBinding viewBinding;

    public TableContentViewHolder(SwTableContentItemViewBinding itemViewBinding) {
        super(itemViewBinding.getRoot());
        viewBinding =itemViewBinding;
    }


    /**
     * Set the details to viewBinding variable
     *
     * @param item set the details to viewBinding variable
     */
    @Override
    public void onBind(BaseTableItem item) {
        // The cast throws if any other item type arrives. TableAdapter creates this holder only
        // for CONTENT_ITEM, which is what TableContentItem returns.
        TableContentItem contentItem = (TableContentItem) item;
        // Holders are recycled across positions, so rows from the previous item must be cleared
        // first. Otherwise they would pile up under the new ones.
        viewBinding.rowLayout.removeAllViews();
        for(Pair<String, String> data : contentItem.getTableValues()){
            // The parent is passed so the row gets its layout params, and attachToRoot is false
            // because addView attaches the row below.
            SwTableRowItemViewBinding itemViewBinding = SwTableRowItemViewBinding.inflate(LayoutInflater.from(itemView.getContext()),viewBinding.rowLayout,false);
            itemViewBinding.setTitle(data.first);
            itemViewBinding.setContent(data.second);
            viewBinding.rowLayout.addView(itemViewBinding.getRoot());
        }
        // Applies the pending binding values at once, so the rows show their text before the next
        // layout pass.
        viewBinding.executePendingBindings();
    }
}
