package com.dalrobex.internal.data.skywards.entity;

/**
 * One bonus of a statement transaction's tier or Skywards miles, stored inside the transaction's
 * JSON column.
 */
public class BonusDb {
    private Integer amount;
    private String title;

    public Integer getAmount() {
        return this.amount;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
