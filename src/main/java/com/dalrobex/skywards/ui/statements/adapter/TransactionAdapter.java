/*
 * Feeds one mixed list of date headers, transactions and miles totals to a RecyclerView and
 * answers the sticky-header queries of HeaderViewItemDecoration. Each entry's getType picks the
 * holder in onCreateViewHolder, and onBindViewHolder hands the entry to that holder's bind. For
 * the sticky header, the decoration asks for the header position of a row, then the layout for
 * that position, then binds the date text into it.
 */
package com.dalrobex.skywards.ui.statements.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwItemStatementSkywardsMilesBinding;
import com.dalrobex.ek.android.databinding.SwItemStatementTransactionBinding;
import com.dalrobex.ek.android.databinding.SwListHeaderItemBinding;
import com.dalrobex.skywards.ui.decorators.HeaderViewItemDecoration;
import com.dalrobex.skywards.ui.helpers.ListItem;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionBaseViewHolder> implements HeaderViewItemDecoration.StickyHeaderInterface {

    /**
     * The constructor stores the caller's list directly, so the caller and this adapter share it;
     * changes to it show only after the adapter is notified.
     */
    private List<ListItem> consolidatedTransactionList;

    public TransactionAdapter(List<ListItem> transactionDbList) {
        consolidatedTransactionList = transactionDbList;
    }

    @Override
    public TransactionBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TransactionBaseViewHolder viewHolder = null;
        // The cases match the getType values of DateItem (0), TransactionItem (1) and
        // SkywardsMilesItem (2).
        switch (viewType) {
            case 0:
                SwListHeaderItemBinding binding = SwListHeaderItemBinding.inflate(inflater, parent, false);
                viewHolder = new DateViewHolder(binding);
                break;

            case 1:
                SwItemStatementTransactionBinding transactionBinding = SwItemStatementTransactionBinding.inflate(inflater, parent, false);
                viewHolder = new TransactionViewHolder(transactionBinding);
                break;

            case 2:
                SwItemStatementSkywardsMilesBinding statementSkywardsMilesBinding = SwItemStatementSkywardsMilesBinding.inflate(inflater, parent, false);
                viewHolder = new SkywardsViewHolder(statementSkywardsMilesBinding);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return consolidatedTransactionList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(TransactionBaseViewHolder holder, int position) {
        holder.bind(consolidatedTransactionList.get(position));

    }

    @Override
    public int getItemCount() {
        return consolidatedTransactionList.size();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walk back to the nearest header; fall back to the first position
        int headerPosition = 0;
        // Example: if positions 0 and 3 are headers, item 4 is checked first, then 3, which is a
        // header, so the result is 3; item 2 walks back to 0.
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);

        return headerPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Position 0 is also the fallback from getHeaderPositionForItem, and it gets the layout
        // R.layout.empty instead of the date header layout.
        return headerPosition == 0 ? R.layout.empty : R.layout.sw_list_header_item;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {

        // If the header layout has no view with the id text_header, nothing is bound.
        TextView headerTextView = header.findViewById(R.id.text_header);
        if (headerTextView != null) {
            // Assumes the entry at every header position is a DateItem.
            headerTextView.setText(((DateItem) consolidatedTransactionList.get(headerPosition)).getDate());
            headerTextView.invalidate();

        }
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return consolidatedTransactionList.get(itemPosition).isHeader();
    }
}
