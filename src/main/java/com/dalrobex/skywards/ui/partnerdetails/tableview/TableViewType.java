/*
 * Row type codes returned by BaseTableItem.getViewType and switched on in TableAdapter. SOURCE
 * retention drops the annotation after compiling.
 */
package com.dalrobex.skywards.ui.partnerdetails.tableview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TableViewType {
    int TITLE_ITEM = 0;
    int CONTENT_ITEM = 1;
}
