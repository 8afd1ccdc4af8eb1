/*
 * Carries statement totals and a transaction list mapped by Gson's SerializedName; the totals are
 * boxed Integers, so fields missing from the payload stay null.
 */
package com.dalrobex.network.skywards.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Statements {
    @SerializedName("skywardsMiles")
    private Integer skywardsMiles;
    @SerializedName("tierMiles")
    private Integer tierMiles;
    /**
     * Null until set or deserialized, not an empty list; the getter returns the stored list
     * itself.
     */
    @SerializedName("transactions") private List<Transaction> transactions = null;

    public Integer getSkywardsMiles() {
        return skywardsMiles;
    }

    public void setSkywardsMiles(Integer skywardsMiles) {
        this.skywardsMiles = skywardsMiles;
    }

    public Integer getTierMiles() {
        return tierMiles;
    }

    public void setTierMiles(Integer tierMiles) {
        this.tierMiles = tierMiles;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }
}
