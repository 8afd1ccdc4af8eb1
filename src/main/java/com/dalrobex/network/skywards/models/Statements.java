package com.dalrobex.network.skywards.models;

import java.util.List;

import common.ApiField;

/**
 * Miles are boxed Integers and transactions starts null, so callers must null-check before
 * unboxing or iterating.
 */
public class Statements {
    @ApiField(name = "skywardsMiles")
    private Integer skywardsMiles;
    @ApiField(name = "tierMiles")
    private Integer tierMiles;
    @ApiField(name = "transactions") private List<Transaction> transactions = null;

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
