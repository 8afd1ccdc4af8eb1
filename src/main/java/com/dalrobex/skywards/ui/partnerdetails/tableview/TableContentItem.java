package com.dalrobex.skywards.ui.partnerdetails.tableview;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.List;

/**
 * A block of title/content pairs, shown as stacked rows inside one TableContentViewHolder.
 */
public class TableContentItem implements BaseTableItem {

    /**
     * Order within each pair matters: first is the row title, second is the row content.
     */
    private List<Pair<String, String>> tableValues;

    /**
     * Constructor for TableContentItem
     *
     * @param tableValues set the list of title and list of content value for TableContentItem
     */
    public TableContentItem(@NonNull List<Pair<String, String>> tableValues) {
        this.tableValues = tableValues;
    }

    /**
     * @return list of title and list of content value
     */
    public List<Pair<String, String>> getTableValues() {
        return tableValues;
    }

    /**
     * @return item view type set to CONTENT_ITEM
     */
    @Override
    public int getViewType() {
        return TableViewType.CONTENT_ITEM;
    }
}
