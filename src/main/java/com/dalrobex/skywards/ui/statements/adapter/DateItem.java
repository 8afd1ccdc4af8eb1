/*
 * List entry carrying a date label for the statement list; its view type 0 makes
 * TransactionAdapter build a DateViewHolder for it.
 */
package com.dalrobex.skywards.ui.statements.adapter;

import com.dalrobex.skywards.ui.helpers.ListItem;

public class DateItem extends ListItem {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getType() {
        return 0;
    }
}
