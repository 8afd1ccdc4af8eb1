/*
 * List entry wrapping one TransactionDb record; its view type 1 makes TransactionAdapter build a
 * TransactionViewHolder for it.
 */
package com.dalrobex.skywards.ui.statements.adapter;

import com.dalrobex.internal.data.skywards.entity.TransactionDb;
import com.dalrobex.skywards.ui.helpers.ListItem;

public class TransactionItem extends ListItem {
    private TransactionDb transactionDb;

    public TransactionDb getTransactionDb() {
        return transactionDb;
    }

    public void setTransactionDb(TransactionDb transactionDb) {
        this.transactionDb = transactionDb;
    }

    @Override
    public int getType() {
        return 1;
    }
}
