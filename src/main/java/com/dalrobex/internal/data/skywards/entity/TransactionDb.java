/*
 * Holds one transaction with a string date and two TierSkywardsDb mile breakdowns. Its natural
 * ordering parses the dates with Joda-Time, so sorting a list puts the newest transaction first.
 */
package com.dalrobex.internal.data.skywards.entity;

import org.joda.time.DateTime;

public class TransactionDb implements Comparable<TransactionDb> {
    private String category;
    private String date;
    private Integer id;
    /**
     * Shares its type with tier; the two fields hold separate breakdowns of the same transaction.
     */
    private TierSkywardsDb skywards;
    private Integer statementId;
    private String subtitle;
    private TierSkywardsDb tier;
    private String title;
    private String type;

    /**
     * Orders by date descending: the argument's date is compared to this one, the reverse of the
     * usual order. For example, for an earlier transaction a and a later one b, a.compareTo(b)
     * compares b's date to a's, gives a positive value, and places a after b. Joda parses each
     * string as an ISO instant, so a malformed date throws IllegalArgumentException during the
     * sort, and a null date is taken as the current time.
     */
    @Override
    public int compareTo(TransactionDb transaction) {
        return new DateTime(transaction.getDate()).compareTo(new DateTime(getDate()));
    }

    public String getCategory() {
        return this.category;
    }

    public String getDate() {
        return this.date;
    }

    public Integer getId() {
        return this.id;
    }

    public TierSkywardsDb getSkywards() {
        return this.skywards;
    }

    public Integer getStatementId() {
        return this.statementId;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public TierSkywardsDb getTier() {
        return this.tier;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSkywards(TierSkywardsDb skywards) {
        this.skywards = skywards;
    }

    public void setStatementId(Integer statementId) {
        this.statementId = statementId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTier(TierSkywardsDb tier) {
        this.tier = tier;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
