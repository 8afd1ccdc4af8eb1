package com.dalrobex.skywards.ui.partnerdetails.tableview;

/**
 * A section title row of the table, shown by TableTitleViewHolder.
 */
public class TableTitleItem implements BaseTableItem {

    private String title;

    /**
     * Constructor for TableTitleItem
     *
     * @param title the section title shown on the row
     */
    public TableTitleItem(String title) {
        this.title = title;
    }

    /**
     * @return the section title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return item view type set to TITLE_ITEM
     */
    @Override
    public int getViewType() {
        return TableViewType.TITLE_ITEM;
    }
}
