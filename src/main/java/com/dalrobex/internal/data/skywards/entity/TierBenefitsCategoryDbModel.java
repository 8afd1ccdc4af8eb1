package com.dalrobex.internal.data.skywards.entity;

/**
 * The category of a tier benefit: its name, description and place among the categories. Stored as
 * JSON text in the category column of the tier benefits table.
 */
public class TierBenefitsCategoryDbModel {

    private String value;
    private String description;
    private int order;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
