/*
 * Mutable holder of one voucher row: twelve fields set and read through plain getters and setters
 * with no checks. The product list is stored and returned as the same reference, so edits made to
 * it after setVoucherProducts show in the held voucher.
 */
package com.dalrobex.internal.data.skywards.entity;

import com.dalrobex.network.skywards.models.VoucherProduct;

import java.util.List;

/**
 * A partner's voucher with the products it can be redeemed for (kept as JSON text in the products
 * column), stored with the id of its partner and when it was fetched.
 */
public class VoucherDb {

    /**
     * Nullable string; nothing here requires it to be set or unique.
     */
    private String id;
    private String logo;
    private String activityCode;
    private String activityType;
    private String partnerCode;
    /**
     * Links the voucher to its partner; nothing here checks it against a stored partner.
     */
    private String partnerId;
    private String title;
    private String description;
    /**
     * A typed list in memory while its column holds JSON text, so row code has to convert it both
     * ways.
     */
    private List<VoucherProduct> voucherProducts;
    /**
     * Kept as one unparsed string.
     */
    private String termsAndConditions;
    private String type;
    /**
     * Primitive long, so an unset fetch time reads as 0 rather than null.
     */
    private long timestamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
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

    public List<VoucherProduct> getVoucherProducts() {
        return voucherProducts;
    }

    public void setVoucherProducts(List<VoucherProduct> voucherProducts) {
        this.voucherProducts = voucherProducts;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
