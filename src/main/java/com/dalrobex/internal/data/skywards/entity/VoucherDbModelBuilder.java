package com.dalrobex.internal.data.skywards.entity;

import com.dalrobex.network.skywards.models.VoucherProduct;

import java.util.List;

/**
 * Collects voucher fields through chained with-calls and copies them onto a new VoucherDb in
 * build. Calls may come in any order, and any field left unset reaches the VoucherDb as null.
 */
public final class VoucherDbModelBuilder {
    private String activityCode;
    private String activityType;
    private String description;
    private String id;
    private String logo;
    private String partnerCode;
    private String partnerId;
    private String termsAndConditions;
    private String title;
    private String type;
    private List<VoucherProduct> voucherProducts;

    /**
     * Creates a fresh VoucherDb on every call and copies the builder's current values into it.
     * This lets one builder be reused: a later with-call changes only later builds. The product
     * list is handed over as the same reference the caller passed in.
     */
    public VoucherDb build() {
        VoucherDb voucherDb = new VoucherDb();
        voucherDb.setId(this.id);
        voucherDb.setLogo(this.logo);
        voucherDb.setActivityCode(this.activityCode);
        voucherDb.setActivityType(this.activityType);
        voucherDb.setPartnerCode(this.partnerCode);
        voucherDb.setPartnerId(this.partnerId);
        voucherDb.setTitle(this.title);
        voucherDb.setType(this.type);
        voucherDb.setDescription(this.description);
        voucherDb.setTermsAndConditions(this.termsAndConditions);
        voucherDb.setVoucherProducts(this.voucherProducts);
        return voucherDb;
    }

    public VoucherDbModelBuilder withActivityCode(String activityCode) {
        this.activityCode = activityCode;
        return this;
    }

    public VoucherDbModelBuilder withActivityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    public VoucherDbModelBuilder withDescription(String description) {
        this.description = description;
        return this;
    }

    public VoucherDbModelBuilder withId(String id) {
        this.id = id;
        return this;
    }

    public VoucherDbModelBuilder withLogo(String logo) {
        this.logo = logo;
        return this;
    }

    public VoucherDbModelBuilder withPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
        return this;
    }

    public VoucherDbModelBuilder withPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    /**
     * Named for a product list but stores into voucherProducts, which build passes to
     * setVoucherProducts.
     */
    public VoucherDbModelBuilder withProductList(List<VoucherProduct> voucherProducts) {
        this.voucherProducts = voucherProducts;
        return this;
    }

    public VoucherDbModelBuilder withTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
        return this;
    }

    public VoucherDbModelBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public VoucherDbModelBuilder withType(String type) {
        this.type = type;
        return this;
    }
}
