/*
 * Mutable holder of one benefit row with getters and setters only; the nested category object is
 * shared by reference, so changing the object returned by getCategory also changes this benefit's
 * category.
 */
package com.dalrobex.internal.data.skywards.entity;

/**
 * One benefit of a Skywards tier, stored in the tier benefits table. The analytics value is kept
 * in the analytics_key column, the category as JSON text.
 */
public class TierBenefitsDbModel {

    private String id;
    private String icon;
    private String image;
    private String title;
    private String description;
    /**
     * An object in memory but text in the table, so the code that reads and writes rows must
     * convert it as JSON in both directions.
     */
    private TierBenefitsCategoryDbModel category;
    private String tier;
    private String analyticsValue;
    /**
     * Primitive long, so an unset timestamp reads as 0, never null.
     */
    private long timestamp;
    /**
     * Primitive int, so an unset order reads as 0.
     */
    private int order;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TierBenefitsCategoryDbModel getCategory() {
        return category;
    }

    public void setCategory(TierBenefitsCategoryDbModel category) {
        this.category = category;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public String getAnalyticsValue() {
        return analyticsValue;
    }

    public void setAnalyticsValue(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
