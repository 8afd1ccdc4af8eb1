/*
 * Groups a list of transactions with two miles totals and an id, with equality based on the values
 * of all four fields.
 */
package com.dalrobex.internal.data.skywards.entity;

import java.util.List;

public class Statements {

    private Integer id;
    private List<TransactionDb> transactions;
    private int skywardsMiles;
    private int tierMiles;

    /**
     * Compares only against the exact same class, so a subclass instance never equals a
     * Statements.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        Statements that = (Statements) o;

        if (skywardsMiles != that.skywardsMiles)
            return false;

        if (tierMiles != that.tierMiles)
            return false;

        // A null id equals only another null id; otherwise Integer.equals decides.
        if (id != null ? !id.equals(that.id) : that.id != null)
            return false;

        return transactions != null ? transactions.equals(that.transactions) : that.transactions == null;
    }

    /**
     * Uses the same four fields as equals, so equal objects get equal hashes. For example, a null
     * id, 100 skywards miles, 5 tier miles and null transactions give 0, then 100, then 3105, then
     * 96255.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + skywardsMiles;
        result = 31 * result + tierMiles;
        result = 31 * result + (transactions != null ? transactions.hashCode() : 0);
        return result;
    }

    public Integer getId() {
        return id;
    }

    public int getSkywardsMiles() {
        return skywardsMiles;
    }

    public int getTierMiles() {
        return tierMiles;
    }

    public List<TransactionDb> getTransactions() {
        return transactions;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSkywardsMiles(int skywardsMiles) {
        this.skywardsMiles = skywardsMiles;
    }

    public void setTierMiles(int tierMiles) {
        this.tierMiles = tierMiles;
    }

    public void setTransactions(List<TransactionDb> transactions) {
        this.transactions = transactions;
    }
}
