/*
 * Common type for every table row. TableAdapter reads getViewType to choose which holder and
 * layout to create, so each implementation must return a TableViewType constant.
 */
package com.dalrobex.skywards.ui.partnerdetails.tableview;

public interface BaseTableItem {
    int getViewType();
}
